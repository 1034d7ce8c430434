/*
 * Shows a scrollable month calendar, running from the current month to twelve months later with
 * weeks starting on Monday, and paints each day from a map of training entries. setTrainData fills
 * that map keyed by date string and asks the calendar to rebind, and the day binder installed in
 * initCalendar reads the map to pick a text colour, a range background and a hero icon for each
 * day. Day taps, month scrolls and the count of upcoming selected-hero days leave through three
 * optional callbacks set by the setters, and the arrow views step one month from the first visible
 * month.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.sydafen.yz.R
import com.sydafen.yz.bean.TrainDayBean
import com.sydafen.yz.bean.TrainDayStatus
import com.sydafen.yz.utils.extension.clickDelay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class TrainCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val calendarView: CalendarView
    val tvMonthTitle: TextView
    val ivNext: ImageView
    val ivLast: ImageView

    /**
     * 回调：外部停留点击日期
     */
    private var onDateClick: ((date: LocalDate, train: TrainDayBean?,isBefore:Boolean) -> Unit)? =
        null

    /**
     * 回调：日历月份滑动监听
     */
    private var onMonthChange: ((yearMonth: YearMonth) -> Unit)? = null


    /*
    * 回调：给外部更新展示数量
    * */
    private var onHeroVisibleCountChanged: ((count: Int) -> Unit)? = null


    /**
     * Declared above init, so it exists before initCalendar installs the binder that reads it;
     * keys must be in yyyy-MM-dd form because the binder looks days up with LocalDate.toString().
     */
    private val trainMap = mutableMapOf<String, TrainDayBean>()


    fun setTrainData(list: List<TrainDayBean>) {

        trainMap.clear()
        // A later entry with the same trainDate replaces an earlier one.
        list.forEach { trainMap[it.trainDate] = it }
        // Rebinding every day matters because a day's range shape depends on its neighbours'
        // entries as well as its own.
        calendarView.notifyCalendarChanged()

        val today = LocalDate.now()
        // Counts today and later days that are available with selectedHero 1, e.g. such entries
        // for today and yesterday plus a booked one for tomorrow give 1; a trainDate not in ISO
        // form makes parse throw after the map is already refilled.
        val selectedCount = list.count {
            val date = LocalDate.parse(it.trainDate)
            !date.isBefore(today) && it.trainStatus == TrainDayStatus.available.value && it.selectedHero == 1
        }
        // Nothing is reported unless a listener was set before this call.
        onHeroVisibleCountChanged?.invoke(selectedCount)
    }

    /**
     * Property initializers and init blocks run in declaration order, so the views must be found
     * before initCalendar uses them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_train_calendar, this, true)
        calendarView = findViewById(R.id.calendarView)
        tvMonthTitle = findViewById(R.id.tv_month_title)//年月
        ivNext = findViewById(R.id.iv_next)
        ivLast = findViewById(R.id.iv_last)
        initCalendar()
    }

    fun setOnDateClickListener(listener: (LocalDate, TrainDayBean?,Boolean) -> Unit) {
        onDateClick = listener
    }

    fun setOnMonthChangeListener(listener: (YearMonth) -> Unit) {
        onMonthChange = listener
    }

    fun setOnHeroSelectDayCountChangeListener(listener: (Int) -> Unit) {
        onHeroVisibleCountChanged = listener
    }

    fun nextMonth() {
        // Steps from the first visible month; if no month is visible, nothing scrolls.
        val month = calendarView.findFirstVisibleMonth()?.yearMonth?.plusMonths(1)
        if (month != null) {
            calendarView.smoothScrollToMonth(month)
        }
    }

    fun lastMonth() {
        val month = calendarView.findFirstVisibleMonth()?.yearMonth?.minusMonths(1)
        if (month != null) {
            calendarView.smoothScrollToMonth(month)
        }
    }

    private fun updateLastButtonVisibility(currentMonth: YearMonth) {
        // The calendar starts at the current month, so the back arrow is hidden there and for
        // earlier months, e.g. it shows on the month after the current one and disappears on the
        // current one.
        val nowMonth = YearMonth.now()
        ivLast.visibility =
            if (currentMonth.isBefore(nowMonth) || currentMonth == nowMonth) View.GONE else View.VISIBLE
    }

    private fun initCalendar() {
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {

            override fun create(view: View) = DayViewContainer(view)

            // Containers are reused across days, so the text, backgrounds, icon and click listener
            // are reset first; without this a previous day's style or click would leak.
            override fun bind(container: DayViewContainer, data: CalendarDay) {

                container.setDay(data)

                val date = data.date

                val tvDay = container.tvDay
                val bgView = container.bgView
                val ivHeroSelectDay = container.ivHeroSelectDay

                tvDay.text = date.dayOfMonth.toString()
                tvDay.visibility = VISIBLE
                tvDay.background = null
                bgView.background = null
                ivHeroSelectDay.visibility = INVISIBLE
                
                container.view.setOnClickListener(null)

                // ==========================================
                // 🔥 核心拦截器：如果不是本月的日期，隐藏数字绝不画背景！
                // ==========================================
                if (data.position != DayPosition.MonthDate) {
                    // Days from neighbouring months that fill the grid stay blank and get no
                    // click.
                    tvDay.visibility = INVISIBLE
                    ivHeroSelectDay.visibility = INVISIBLE
                    return // 直接拦截，防止产生幽灵背景带
                }

                val today = LocalDate.now()

                val currentTrain = trainMap[date.toString()]
                val trainStatus = currentTrain?.trainStatus
                val prevStatus = trainMap[date.minusDays(1).toString()]?.trainStatus
                val nextStatus = trainMap[date.plusDays(1).toString()]?.trainStatus

                // Past days get a muted colour and no range, but stay clickable with isBefore
                // true; the entry passed on may be null.
                if (date.isBefore(today)) {
                    tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_99245858
                        )
                    )
                    tvDay.background = null
                    bgView.background = null
                    ivHeroSelectDay.visibility = INVISIBLE
                    container.view.clickDelay {
                        // 🌟 把选中的日期和提前算好的数据一起吐出去
                        onDateClick?.invoke(date,currentTrain,true)
                    }
                    return
                }else if(!(trainStatus == TrainDayStatus.available.value || trainStatus == TrainDayStatus.booked.value)){
                    tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_245858
                        )
                    )
                    tvDay.background = null
                    bgView.background = null
                    ivHeroSelectDay.visibility = INVISIBLE
                    return
                }

                // 整个日期容器加点击事件
                container.view.clickDelay {
                    // 🌟 把选中的日期和提前算好的数据一起吐出去
                    onDateClick?.invoke(date,currentTrain,false)
                }

                val prevDate = date.minusDays(1)
                val nextDate = date.plusDays(1)

                // A neighbour joins the range only with the same status and not in the past; a
                // missing neighbour has a null status, which never matches here. Example: if today
                // is the 11th and the 10th to 12th are available, the 11th starts a range and the
                // 12th ends it.
                var isSameAsPrev = prevStatus == trainStatus && !prevDate.isBefore(today)
                var isSameAsNext = nextStatus == trainStatus && !nextDate.isBefore(today)

                // 3️⃣ 背景样式
                val isAvailable = trainStatus == TrainDayStatus.available.value

                // Available and booked days each have their own drawable set of circle, left,
                // middle and right.
                val circleBg = if (isAvailable) {
                    R.drawable.bg_calendar_available_circle
                } else {
                    R.drawable.bg_calendar_booked_circle
                }

                val leftBg = if (isAvailable) {
                    R.drawable.bg_calendar_available_left
                } else {
                    R.drawable.bg_calendar_booked_left
                }

                val middleBg = if (isAvailable) {
                    R.drawable.bg_calendar_available_middle
                } else {
                    R.drawable.bg_calendar_booked_middle
                }

                val rightBg = if (isAvailable) {
                    R.drawable.bg_calendar_available_right
                } else {
                    R.drawable.bg_calendar_booked_right
                }

                // 4️⃣ 区间逻辑
                when {

                    // Days 5 to 7 with one status and different ones around them give left, middle
                    // and right; a lone day falls to the circle.
                    isSameAsPrev && isSameAsNext -> {
                        bgView.setBackgroundResource(middleBg)
                    }
                    !isSameAsPrev && isSameAsNext -> {
                        bgView.setBackgroundResource(leftBg)
                    }
                    isSameAsPrev && !isSameAsNext -> {
                        bgView.setBackgroundResource(rightBg)
                    }
                    else -> {
                        // The single-day circle goes on the number view, while range pieces go on
                        // the separate background view.
                        tvDay.setBackgroundResource(circleBg)
                    }
                }

                // White text sits on the coloured background that every remaining day receives.
                tvDay.setTextColor(Color.WHITE)

                // 已选英雄且可训练时显示小图标
                if (currentTrain != null && currentTrain.selectedHero == 1 && trainStatus == TrainDayStatus.available.value) {
                    ivHeroSelectDay.visibility = VISIBLE  // 显示
                } else {
                    ivHeroSelectDay.visibility = INVISIBLE // 隐藏
                }

            }
        }

        // The title shows the year, then 年, then the month value without a leading zero, e.g. 3
        // then 月; the month is also reported and the back arrow is updated.
        calendarView.monthScrollListener = { month ->

            tvMonthTitle.text = "${month.yearMonth.year}年${month.yearMonth.monthValue}月"
            onMonthChange?.invoke(month.yearMonth)
            updateLastButtonVisibility(month.yearMonth)

        }

        ivNext.clickDelay { nextMonth() }
        ivLast.clickDelay { lastMonth() }

        val currentMonth = YearMonth.now()
        // 往后12个月
        val endMonth = currentMonth.plusMonths(12)

        // The visible range runs from the current month to endMonth, twelve months later, with
        // Monday as the first column.
        calendarView.setup(
            currentMonth,
            endMonth,
            DayOfWeek.MONDAY
        )

        calendarView.scrollToMonth(currentMonth)
    }

}
