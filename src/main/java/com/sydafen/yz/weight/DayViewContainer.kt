/*
 * Holds one calendar day cell's views, looked up once when the cell is created, plus the day it
 * currently shows.
 */
package com.sydafen.yz.weight

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.sydafen.yz.R

/**
 * One day cell of the booking calendar (item_calendar_day).
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    val tvDay: TextView = view.findViewById(R.id.tvDay)
    val bgView: View = view.findViewById(R.id.bgView)
    val ivHeroSelectDay: ImageView = view.findViewById(R.id.ivHeroSelectDay)
    /**
     * This is set through setDay. Reading it before setDay has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var day: CalendarDay

    fun setDay(day: CalendarDay) {
        this.day = day
    }
}
