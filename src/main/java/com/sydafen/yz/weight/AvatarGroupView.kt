/*
 * Shows up to maxCount avatar images in one row, each a CircleImageView with the configured
 * border, every one shifted right by a fixed step so neighbours overlap. setAvatarUrls reuses
 * children by index, adds or trims them to fit the list, has Glide load each URL and requests
 * layout; setConfig stores new settings and requests layout too. onMeasure and onLayout both use
 * the step avatarSize * overlapRatio, which keeps the measured width equal to the right edge of
 * the last child.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sydafen.yz.R
import kotlin.math.min

class AvatarGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var avatarSize = dp(18f)           // 圆形头像大小
    private var overlapRatio = 0.7f            // 重叠比例 0.0f~1.0f
    private var mBorderWidth = dp(1f)       // 圆形头像描边宽度
    private var mBorderColor = Color.WHITE // 圆形头像描边颜色

    /**
     * Outer side of one child: the avatar plus a border on each side, e.g. 36px plus 2 * 2px gives
     * 40px.
     */
    private val avatarViewSize:Int
    get() = (avatarSize + mBorderWidth*2).toInt()

    private var maxCount = 5

    init {
        // 读取自定义属性
        attrs?.let {
            // Each attribute falls back to the value already in its field when the XML leaves it
            // out.
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AvatarGroupView,
                0, 0
            )

            avatarSize = typedArray.getDimension(
                R.styleable.AvatarGroupView_agv_avatarSize,
                avatarSize
            )

            overlapRatio = typedArray.getFloat(
                R.styleable.AvatarGroupView_agv_overlapRatio,
                overlapRatio
            )

            mBorderWidth = typedArray.getDimension(
                R.styleable.AvatarGroupView_agv_borderWidth,
                mBorderWidth
            )

            mBorderColor = typedArray.getColor(
                R.styleable.AvatarGroupView_agv_borderColor,
                mBorderColor
            )

            typedArray.recycle()
        }
    }


    /**
     * 统一设置所有头像属性
     */
    fun setConfig(
        avatarSize: Float = this.avatarSize,
        overlapRatio: Float = this.overlapRatio,
        borderWidth: Float = this.mBorderWidth,
        borderColor: Int = this.mBorderColor,
        maxCount: Int = this.maxCount
    ) {
        this.avatarSize = avatarSize
        this.overlapRatio = overlapRatio
        this.mBorderWidth = borderWidth
        this.mBorderColor = borderColor
        this.maxCount = maxCount
        requestLayout() // 重新触发测量、布局。
    }

    /**
     * 设置头像数据
     */
    fun setAvatarUrls(urls: List<String>) {
        // With 7 URLs and maxCount 5 only the first 5 show; an empty list removes every child, and
        // onMeasure then reports 0x0.
        val validCount = min(urls.size, maxCount)

        // 移除多余的子View
        while (childCount > validCount) {
            removeViewAt(childCount - 1)
        }

        // 更新/创建需要的子View
        urls.take(validCount).forEachIndexed { index, url ->
            val iv = getOrCreateImageView(index)
            loadAvatar(iv, url)
        }

        requestLayout()
    }

    /**
     * 获取或创建头像视图
     */
    private fun getOrCreateImageView(index: Int): ImageView {
        return if (index < childCount) {
            // 使用已存在的View
            getChildAt(index) as ImageView
        } else {
            // 创建新View
            createAvatarView().also { addView(it) }
        }
    }

    /**
     * 创建头像视图
     */
    private fun createAvatarView(): CircleImageView {
        return CircleImageView(context).apply {
            // 设置固定尺寸
            layoutParams = LayoutParams(
                avatarSize.toInt(),
                avatarSize.toInt()
            )
            setBorderWidth(mBorderWidth.toInt())
            setBorderColor(mBorderColor)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalCount = childCount
        if (totalCount == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        // 计算总尺寸
        // 如果你改动了这里的子View的位置相关的数学逻辑，那么new ViewGroup的子类的时候，就得顺便调整onMeasure, onLayout方法的逻辑实现
        val totalWidth = (avatarViewSize + (totalCount - 1) * avatarSize * overlapRatio).toInt()
        setMeasuredDimension(totalWidth, avatarViewSize)

        // 测量子View
        val childSpec = MeasureSpec.makeMeasureSpec(avatarViewSize, MeasureSpec.EXACTLY)
        for (i in 0 until totalCount) {
            getChildAt(i).measure(childSpec, childSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val totalCount = childCount
        for (i in 0 until totalCount) {
            // For the example above the left edges are 0, 25 and 50, so the last right edge, 90,
            // matches the measured width; later children draw over earlier ones.
            val left = (i * avatarSize * overlapRatio).toInt()
            val right = left + avatarViewSize
            getChildAt(i).layout(left, 0, right, avatarViewSize)
        }
    }

    /**
     * 加载头像图片
     */
    private fun loadAvatar(iv: ImageView, url: String) {
        // Glide binds the request to the view, so a new URL loaded into a reused child replaces
        // its earlier request.
        Glide.with(iv).load(url)
            .dontAnimate() // 关闭淡入动画
            .into(iv)
    }

    /**
     * dp转px
     */
    private fun dp(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}
