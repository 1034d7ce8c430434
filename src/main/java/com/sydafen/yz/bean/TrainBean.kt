/*
 * Holds one train session as received, plus fields the app derives from it, and formats its times
 * for display. The derived fields stay at their defaults until prepare runs. prepare parses the
 * end time, tallies the seats, picks a status from the end time and the tallies, then builds the
 * display text from that status. The top-level helpers cut hour and minute out of date-time
 * strings at fixed offsets, so those strings must put the hour at index 11.
 */
package com.sydafen.yz.bean

import java.math.BigDecimal
import java.time.LocalDateTime

data class TrainBean(
    val cityCode: String,
    val endTime: String,
    val scatterTrainId: Int,
    val seatPrice: BigDecimal,
    val seats: List<SeatBean>,
    val selectedHero: Int,
    val shopCode: String,
    val startTime: String,
    val trainDate: String,
    val trainNo: String,
    val trainStatus: Int,

    // ===== 程序计算字段 =====
    var trainDetailStatus: TrainDetailStatus = TrainDetailStatus.AVAILABLE,
    var endDateTime: LocalDateTime? = null,
    var totalSeats: Int = 0,
    var bookedSeats: Int = 0,
    var femaleRemain: Int = 0,
    var maleRemain: Int = 0,
    var trainStatusText:String="",
    var trainSessionText:String="",
    var trainTimeRange:String="",
) {

    /**
     * The order matters: computeStatus reads endDateTime and the seat counts, and
     * computeDisplayInfo reads the status. A second call recounts the seats but keeps an
     * endDateTime that is already set.
     */
    fun prepare(now: LocalDateTime = LocalDateTime.now()) {
        parseTime()
        computeSeatInfo()
        computeStatus(now)
        computeDisplayInfo()
    }

    private fun parseTime() {
        if (endDateTime == null) {
            // endTime must be ISO local date-time text, or parse throws and prepare stops before
            // the seats are counted.
            endDateTime = LocalDateTime.parse(endTime)
        }
    }

    private fun computeSeatInfo() {
        totalSeats = seats.size

        var booked = 0
        var female = 0
        var male = 0

        for (seat in seats) {
            // Every seat that is not AVAILABLE counts as booked and is left out of both gender
            // tallies.
            if (seat.seatStatus != SeatStatus.AVAILABLE) {
                booked++
                continue
            }

            // heroSex 为 0 表示女
            if (seat.heroSex == 0) {
                female++
            } else {
                // Any heroSex other than 0 falls here.
                male++
            }
        }

        bookedSeats = booked
        femaleRemain = female
        maleRemain = male
    }

    private fun computeStatus(now: LocalDateTime) {
        trainDetailStatus = when {
            // FINISHED is checked before FULL, so an ended session with free seats still shows as
            // finished. An end time equal to now is not after it, so that session stays open.
            now.isAfter(endDateTime) ->
                TrainDetailStatus.FINISHED

            // With an empty seat list, 0 >= 0 marks the session FULL.
            bookedSeats >= totalSeats ->
                TrainDetailStatus.FULL

            else ->
                TrainDetailStatus.AVAILABLE
        }
    }
    private fun computeDisplayInfo() {

        // 时段
        trainSessionText = getTrainSession(startTime)

        // 时间段
        trainTimeRange =
            formatTrainTime(startTime, endTime)

        // 状态文字
        trainStatusText = when (trainDetailStatus) {

            TrainDetailStatus.FINISHED ->
                "已结束"

            TrainDetailStatus.FULL ->
                "已预约"

            // For example, 10 seats with 3 booked gives "有余位 7/10".
            TrainDetailStatus.AVAILABLE -> {
                val remain =
                    totalSeats - bookedSeats

                "有余位 $remain/$totalSeats"
            }
        }
    }
    private fun formatTime(value: String): String {

        // Characters 11 to 15 are the HH:mm part. A shorter string gives "", so the range can come
        // out as " - ".
        return if (value.length >= 16) {
            value.substring(11, 16)
        } else {
            ""
        }
    }

    private fun formatTrainTime(start: String,end: String): String {
        return "${formatTime(start)} - ${formatTime(end)}"
    }


}

/**
 * The hour is read from characters 11 and 12. A short or non-numeric value gives 0, which falls in
 * the first band. Hours below 12 take the first label, 12 to 17 the second, and 18 and later the
 * third; for example, hour 14 gives the second.
 */
fun getTrainSession(startTime: String): String {

        val hour = if (startTime.length >= 13) {
            startTime.substring(11, 13).toIntOrNull() ?: 0
        } else {
            0
        }

        return when {
            hour < 12 -> "早场车次"
            hour < 18 -> "午场车次"
            else -> "晚场车次"
        }
}

/**
 * 格式化去下单页面的车次
 */
fun formatTrainTimeOrderUi(start: String?,end: String?,isAddChinease:Boolean): String {
    if (start.isNullOrEmpty())
        return ""
    if (end.isNullOrEmpty())
        return ""

    // substring throws on strings shorter than 16 characters, and the catch turns that into "".
    // The date is the first 10 characters.
    return try {
        val date = start.substring(0, 10)
        val startTimeStr = start.substring(11, 16)
        val endTimeStr = end.substring(11, 16)

        val session = getTrainSession(start)
        ("$date $startTimeStr-$endTimeStr"+(if (isAddChinease) "（$session）" else ""))
    } catch (e: Exception) {
        ""
    }
}

/**
 * 格式化订单列表中的时间
 */
fun formatTrainTimeOrderListUi(
    start: String?,
    end: String?
): String {

    if (start.isNullOrBlank()) return ""
    if (end.isNullOrBlank()) return ""

    // Too-short strings return "" through the elvis operator rather than through an exception.
    val startTime =
        if (start.length >= 16) {
            start.substring(11, 16)
        } else {
            null
        } ?: return ""

    val endTime =
        if (end.length >= 16) {
            end.substring(11, 16)
        } else {
            null
        } ?: return ""

    val session =
        getTrainSession(start)

    return "$session（$startTime-$endTime）"
}
