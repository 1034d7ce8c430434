/*
 * Declares a view model with no members beyond what IBaseViewModel provides.
 */
package com.sydafen.yz.ticket.viewmodel

import com.sydafen.yz.base.IBaseViewModel

class MapViewModel:IBaseViewModel() {
}
