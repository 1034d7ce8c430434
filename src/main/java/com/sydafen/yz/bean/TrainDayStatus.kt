/*
 * Booking states for one day, each storing its own name as value.
 */
package com.sydafen.yz.bean

// 车次某天的预约状态
enum class TrainDayStatus(val value:String) {
    available("available"),
    booked("booked"),
    ended("ended"),
    nothing("nothing")

}
