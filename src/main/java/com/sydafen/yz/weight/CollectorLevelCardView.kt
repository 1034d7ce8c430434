/*
 * Fills an inflated level card from one setData call: level text, remaining score, score ratio and
 * progress, then a theme from a fixed table of eight levels that sets the title, the background
 * image and a newly built progress drawable. Values come either from XML attributes at
 * construction or from callers later, and both paths go through setData. setData can be called any
 * number of times, since each call overwrites every shown value and rebuilds the drawable.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.sydafen.yz.R

/**
 * 收藏家等级卡片：
 * 根据等级动态切换背景图、标题和进度条颜色。
 */
class CollectorLevelCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 等级对应的主题（背景图、标题、进度条颜色）
    private val levelThemes = mapOf(
        1 to LevelTheme(R.mipmap.bg_actor_level_1, "小白典藏家", Color.parseColor("#C6D9AE")),
        2 to LevelTheme(R.mipmap.bg_actor_level_2, "初级典藏家", Color.parseColor("#AED1D9")),
        3 to LevelTheme(R.mipmap.bg_actor_level_3, "入门典藏家", Color.parseColor("#F1DFA6")),
        4 to LevelTheme(R.mipmap.bg_actor_level_4, "中级典藏家", Color.parseColor("#EFC2A6")),
        5 to LevelTheme(R.mipmap.bg_actor_level_5, "专业典藏家", Color.parseColor("#BBC3F1")),
        6 to LevelTheme(R.mipmap.bg_actor_level_6, "高级典藏家", Color.parseColor("#D1A6E4")),
        7 to LevelTheme(R.mipmap.bg_actor_level_7, "资深典藏家", Color.parseColor("#EFBABA")),
        8 to LevelTheme(R.mipmap.bg_actor_level_8, "殿堂典藏家", Color.parseColor("#E08308"))
    )

    private val flCardRoot: FrameLayout
    private val tvLevel: TextView
    private val tvNextNum: TextView
    private val tvTitle: TextView
    private val tvScore: TextView
    private val pbProgress: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.view_collector_level_card, this, true)

        // These lookups must follow the inflate call and come before the attribute read, because
        // setData writes to these views.
        flCardRoot = findViewById(R.id.fl_card_root)
        tvLevel = findViewById(R.id.tv_level)
        tvNextNum = findViewById(R.id.tv_next_num)
        tvTitle = findViewById(R.id.tv_title)
        tvScore = findViewById(R.id.tv_score)
        pbProgress = findViewById(R.id.pb_progress)

        // 读取自定义属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.CollectorLevelCardView, defStyleAttr, 0)
            try {
                // Missing attributes default to level 1, score 0, next score 0 and max progress
                // 100.
                val level = ta.getInt(R.styleable.CollectorLevelCardView_clc_level, 1)
                ta.getString(R.styleable.CollectorLevelCardView_clc_title)
                val score = ta.getInt(R.styleable.CollectorLevelCardView_clc_score, 0)
                val nextScore = ta.getInt(R.styleable.CollectorLevelCardView_next_score, 0)
                val progress = ta.getInt(R.styleable.CollectorLevelCardView_clc_progress, 0)
                val maxProgress = ta.getInt(R.styleable.CollectorLevelCardView_clc_max_progress, 100)

                setData(level, score, nextScore, progress, maxProgress)
            } finally {
                ta.recycle()
            }
        }
    }

    fun setData(level: Int, score: Int, nextScore: Int, progress: Int, maxProgress: Int = 100) {
        tvLevel.text = "Lv.$level"
        // A next score of 0 marks the top level; otherwise the gap is shown, e.g. score 120 and
        // next score 200 give 80.
        tvNextNum.text = if (nextScore == 0){ "已经是最高等级了" } else {"还差 ${nextScore - score} 达到下一等级"}
        tvScore.text = "$score/$nextScore"

        // Max is set before progress because ProgressBar clamps progress to the current max;
        // progress 150 with an old max of 100 would otherwise be cut to 100.
        pbProgress.max = maxProgress
        pbProgress.progress = progress

        applyTheme(level)
    }

    private fun applyTheme(level: Int) {
        // Out-of-range levels use the nearest theme: 0 gets level 1 and 12 gets level 8, while
        // tvLevel still shows the raw number.
        val theme = levelThemes[level.coerceIn(1, 8)] ?: return
        applyCardTitle(theme)
        applyCardBackground(theme)
        applyProgressDrawable(theme)
    }

    private fun applyCardTitle(theme: LevelTheme) {
        tvTitle.text = theme.title
    }

    // 应用卡片背景
    private fun applyCardBackground(theme: LevelTheme) {
        flCardRoot.setBackgroundResource(theme.backgroundResId)
    }

    // 应用与主题背景融为一体的圆角进度条
    private fun applyProgressDrawable(theme: LevelTheme) {
        // Corner radius in pixels, shared by both layers so the fill matches the track shape.
        val radius = dp2px(2f)

        // 底色：半透明白色
        val bgColor = Color.parseColor("#33FFFFFF")

        // 进度色：使用等级主题色
        val progressColor = theme.progressColor

        // 1. 构建底层背景 GradientDrawable
        val bgShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(bgColor)
        }

        // 2. 构建进度层 GradientDrawable
        val progressShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(progressColor)
        }

        // 3. 包装进度层，让它能动态缩放
        val scaleProgress = ScaleDrawable(progressShape, Gravity.START, 1f, -1f)

        // 4. 层叠合并
        val layerDrawable = LayerDrawable(arrayOf(bgShape, scaleProgress)).apply {
            // ProgressBar finds its layers by these ids: it draws the background layer whole and
            // sets the level on the progress layer.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }

        // 5. 设置给 XML 中的 ProgressBar
        pbProgress.progressDrawable = layerDrawable
    }

    // 颜色混合：按 overlay 的透明度将 overlay 叠加到 base 上
    private fun blendColor(base: Int, overlay: Int): Int {
        val ratio = Color.alpha(overlay) / 255f
        val r = Color.red(base) * (1 - ratio) + Color.red(overlay) * ratio
        val g = Color.green(base) * (1 - ratio) + Color.green(overlay) * ratio
        val b = Color.blue(base) * (1 - ratio) + Color.blue(overlay) * ratio
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    // 数据类
    private data class LevelTheme(
        val backgroundResId: Int,
        val title: String,
        val progressColor: Int
    )

    // dp转px
    private fun dp2px(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density
    }
}
