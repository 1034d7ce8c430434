/*
 * Turns an EditText into a six-box numeric code entry: the real text stays as the input buffer but
 * is hidden, and onDraw paints a white rounded box per digit, the typed digits, and a fading
 * cursor in the next empty box. The text watcher repaints on every edit and calls the completion
 * listener once the length reaches six, which the length filter also caps. A ValueAnimator drives
 * the cursor alpha; it is restarted on focus gain and cancelled on focus loss and on detach.
 */
package com.sydafen.yz.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    // ===== 配置 =====
    private val codeLength = 6
    /**
     * Sizes are converted to pixels with dp, which works in property initializers because the
     * superclass constructor has already set up resources.
     */
    private val boxWidth = dp(42)
    private val boxHeight = dp(52)
    private val boxSpace = dp(20)
    private val cornerRadius = dp(4)
    private val borderWidth = dp(1)

    private val cursorWidth = dp(2)
    private val cursorHeight = dp(16)

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Cursor opacity from 0 to 255, written by the blink animator and read in onDraw.
     */
    private var cursorAlpha = 255
    private var cursorAnimator: ValueAnimator? = null

    private var onComplete: ((String) -> Unit)? = null

    init {
        background = null           // ⭐ 去掉 EditText 自带下划线
        isCursorVisible = false     // ⭐ 禁用系统光标
        setTextColor(Color.TRANSPARENT) // ⭐ 不显示系统字
        isLongClickable = false
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter keeps the text at six characters or fewer, so onDraw never needs more
        // boxes than codeLength.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit that leaves exactly six characters, e.g. deleting the sixth
                // digit and typing it again calls the listener a second time.
                if (s?.length == codeLength) {
                    onComplete?.invoke(s.toString())
                }
                invalidate()
            }
        })

        startCursorBlink()
    }

    override fun onDraw(canvas: Canvas) {
        // 不调用 super.onDraw，避免系统绘制字
        val text = this.text?.toString().orEmpty()

        for (i in 0 until codeLength) {
            // Boxes sit side by side with a gap; at density 2, box 2 starts at 2 × (84 + 40) = 248
            // px.
            val left = i * (boxWidth + boxSpace)

            // 背景（白色填充）
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            val rect = RectF(left, 0f, left + boxWidth, boxHeight)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            // 文本
            if (i < text.length) {
                paint.style = Paint.Style.FILL
                paint.color = Color.parseColor("#245858")
                paint.textSize = dp(20)
                paint.textAlign = Paint.Align.CENTER
                val x = left + boxWidth / 2
                // Adding textBaselineOffset to the box's vertical middle places the baseline so
                // the glyph's font box is centred in the box.
                val y = boxHeight / 2 + textBaselineOffset
                canvas.drawText(text[i].toString(), x, y, paint)
            }
        }

        // 光标（没输完 & 有焦点）
        if (hasFocus() && text.length < codeLength) {
            // The cursor goes in the middle of the first empty box, so with three digits typed it
            // sits in box index 3.
            val x = text.length * (boxWidth + boxSpace) + boxWidth / 2
            val y = (boxHeight - cursorHeight) / 2
            paint.color = Color.parseColor("#245858")
            paint.strokeWidth = cursorWidth
            paint.strokeCap = Paint.Cap.ROUND
            paint.alpha = cursorAlpha
            canvas.drawLine(x, y, x, y + cursorHeight, paint)
            // Restores full opacity because the same paint is reused for the next frame's boxes.
            paint.alpha = 255
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Size is fixed by the box layout and ignores the parent's measure specs: 6 × 42 dp + 5 ×
        // 20 dp = 352 dp wide, 52 dp tall.
        val width = (boxWidth * codeLength + boxSpace * (codeLength - 1)).toInt()
        val height = boxHeight.toInt()
        setMeasuredDimension(width, height)
    }

    // ======== 光标呼吸动画 ========
    private fun startCursorBlink() {
        cursorAnimator?.cancel()
        // Alpha runs from 255 to 0 in 500 ms and back, forever, so a full fade cycle takes one
        // second; each step forces a redraw.
        cursorAnimator = ValueAnimator.ofInt(255, 0).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                cursorAlpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            startCursorBlink()
        } else {
            cursorAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        cursorAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        this.onComplete = listener
    }

    /*获取输入框是否完全输入*/
    fun isInputComplete(): Boolean {
        return text?.length == codeLength
    }

    /*获取输入内容*/
    fun getCode(): String {
        return text?.toString().orEmpty()
    }

    private val textBaselineOffset: Float
        get() {
            val fm = paint.fontMetrics
            // Half the font box height minus its descent, taken from the paint's current text
            // size, so it must be read after textSize is set, as onDraw does.
            return (fm.bottom - fm.top) / 2 - fm.bottom
        }

    private fun dp(value: Int): Float {
        return value * resources.displayMetrics.density
    }

    /**
     * 聚焦并弹出键盘
     */
    fun requestFocusAndShowKeyboard() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()

        // Showing the keyboard is posted so it runs on a later pass of the main thread, after the
        // focus request above has been handled.
        post {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
