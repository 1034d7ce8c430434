package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Indexed by dayOfWeek.value - 1: Monday (1) is index 0, Sunday (7) is index 6.
 */
private val WEEK_DAYS = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/**
 * "2025-01-05T10:30:00" → "2025-01-05 周日 10:30"; text that is not such a time stays as it is.
 */
fun String.toWeekDate(): String = runCatching {
    // Only the ISO form with a "T" parses. "2025-01-05 10:30" throws, and the text is returned as
    // it is.
    val time = LocalDateTime.parse(this)
    "${time.toLocalDate()} ${WEEK_DAYS[time.dayOfWeek.value - 1]} ${time.format(DateTimeFormatter.ofPattern("HH:mm"))}"
}.getOrDefault(this)
