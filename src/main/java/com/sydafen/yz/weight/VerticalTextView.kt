/*
 * Draws text vertically, one character per row, filling columns of up to five characters from left
 * to right. Content is either the single text string or, when textList is non-empty, each string
 * of the list in turn, each starting in a fresh column. onMeasure sizes the view from the column
 * count and the tallest column, and onDraw walks the strings through drawSingleText, which shares
 * a column counter across calls and bottom-aligns each string's block to the view's bottom edge.
 * Changing either content property triggers a new measure and redraw.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.sydafen.yz.R
import kotlin.jvm.internal.Ref

/**
 * 竖排自定义view
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used only while textList is empty; requestLayout is needed because its length changes the
     * measured width and height.
     */
    var text: String = ""
        set(value) {
            field = value
            requestLayout() // ⭐ 关键
            invalidate()
        }

    /**
     * Fallback values in pixels; the attribute values read in init replace them, also in pixels
     * since getDimension converts units.
     */
    private var textSizePx: Float = 42f
    private var textColor: Int = Color.parseColor("#2E2E2E")
    private var lineSpacing = 20f     // 行距（同一列）
    private var columnSpacing = 20f   // 列距

    /**
     * 竖向最多行数
     */
    private var maxLineCount = 5

    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
        }

    /**
     * When non-empty this takes precedence over text, in both measuring and drawing.
     */
    var textList: List<String> = emptyList()
        set(value) {
            field = value
            requestLayout() // ⭐ 关键
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalTextView,
            0,
            0
        )

        //设置字体样式
        val typeface = ResourcesCompat.getFont(context, R.font.fz_extrabold)
        // The typeface is set before any measuring, so charWidth and font metrics come from this
        // font.
        paint.typeface = typeface

        this.text = a.getString(
            R.styleable.VerticalTextView_vt_text
        ).orEmpty()

        textSizePx = a.getDimension(
            R.styleable.VerticalTextView_vt_textSize,
            42f
        )

        textColor = a.getColor(
            R.styleable.VerticalTextView_vt_textColor,
            Color.parseColor("#2E2E2E")
        )


        lineSpacing = a.getDimension(
            R.styleable.VerticalTextView_vt_lineSpacing,
            20f
        )

        columnSpacing = a.getDimension(
            R.styleable.VerticalTextView_vt_columnSpacing,
            20f
        )

        a.recycle()
    }

    /**
     * 计算总列数
     *
     * 示例：
     * A..R（18） -> 4列
     * A（1） -> 1列
     * C（1） -> 1列
     */
    private fun calculateColumnCount(): Int {
        // Each string needs ceil(length / maxLineCount) columns; e.g. ["AB", "CDEFGH"] gives 1 + 2
        // = 3.
        if (textList.isEmpty()) {
            // 当前单个文字
            if (text.isEmpty()) return 1
            return (text.length + maxLineCount - 1) / maxLineCount
        }

        // 多组文字
        var count = 0
        for (item in textList) {
            count += (item.length + maxLineCount - 1) / maxLineCount
        }
        // At least one column, so a list holding only empty strings still measures one character
        // wide.
        return count.coerceAtLeast(1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        paint.textSize = textSizePx
        val fm = paint.fontMetrics
        val textHeight = fm.bottom - fm.top

        val maxRow = if (textList.isNotEmpty()) {
            // Height follows the longest column of any string, capped at five rows.
            textList.maxOfOrNull { it.length.coerceAtMost(maxLineCount) } ?: 1
        } else if (text.isNotEmpty()) {
            text.length.coerceAtMost(maxLineCount)
        } else {
            1
        }

        val columnCount = calculateColumnCount()
        // Column width is taken from one full-width character, so every column gets the same width
        // whatever the glyphs.
        val charWidth = paint.measureText("正")

        val totalWidth =
            charWidth * columnCount + columnSpacing * (columnCount - 1)

        // Example: five rows of font height h with 20 px spacing give 5h + 80 px.
        val totalHeight =
            maxRow * textHeight + lineSpacing * (maxRow - 1)

        setMeasuredDimension(
            totalWidth.toInt(),
            totalHeight.toInt()
        )
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = textColor
        paint.textSize = textSizePx

        val fm = paint.fontMetrics
        val fontHeight = fm.bottom - fm.top
        val charWidth = paint.measureText("正")

        // A mutable int box passed by reference so each drawSingleText call continues in the
        // column where the previous one stopped.
        val columnIndex = Ref.IntRef()

        if (textList.isNotEmpty()) {
            for (item in textList) {
                drawSingleText(
                    fontHeight,
                    columnIndex,
                    charWidth,
                    fm,
                    canvas,
                    item
                )
            }
        } else {
            drawSingleText(
                fontHeight,
                columnIndex,
                charWidth,
                fm,
                canvas,
                text
            )
        }

    }

    /**
     * 绘制单组文字（单个或已分页的一组）
     */
    private fun drawSingleText(
        fontHeight: Float,
        columnIndex: Ref.IntRef,
        charWidth: Float,
        fm: Paint.FontMetrics,
        canvas: Canvas,
        text: String
    ) {
        var row = 0

        val itemRow = text.length.coerceAtMost(maxLineCount)
        val contentHeight =
            itemRow * fontHeight + lineSpacing * (itemRow - 1)

        // Bottom-aligns this string: with 3 rows its first row starts 3 font heights plus 2
        // spacings above the bottom edge, so shorter strings sit lower, and all columns of one
        // string share this top.
        val startY = height.toFloat() - contentHeight

        for (char in text) {
            val x =
                charWidth / 2 +
                        columnIndex.element * (charWidth + columnSpacing)

            val y =
                startY + row * (fontHeight + lineSpacing) - fm.top

            canvas.drawText(char.toString(), x, y, paint)

            row++
            if (row == maxLineCount) {
                row = 0
                columnIndex.element++
            }
        }

        // A partly filled last column still takes a column; a full one was already counted in the
        // loop, and an empty string advances nothing.
        if (row != 0) {
            columnIndex.element++
        }
    }
}
