package com.sydafen.yz.bean

/**
 * Plain Int constants rather than an enum, so an unlisted value can still arrive and must be
 * handled.
 */
object TrainStatus {
    const val NOTHING = 0   //无火车
    const val AVAILABLE = 1 //有票
    const val BOOKED = 2    //被预定
}
