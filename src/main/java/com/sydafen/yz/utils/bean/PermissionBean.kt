/*
 * Holds one title and content pair, both defaulting to empty strings.
 */
package com.sydafen.yz.utils.bean

class PermissionBean {
    var title: String = ""
    var content: String = ""
}
