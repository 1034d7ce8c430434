/*
 * Named integer codes for a seat's status, running from 0 for unopened to 3 for locked.
 */
package com.sydafen.yz.bean

object SeatStatus {
     const val AVAILABLE = 1
     const val BOOKED = 2
     const val LOCKED = 3
     const val UNOPENED = 0
}
