/*
 * Draws a row of overlapping circular avatars directly as children of this FrameLayout, one per
 * image address. setAvatars is the single entry point: it removes the existing children, trims the
 * list to maxCount and adds a bordered, centre-cropped avatar for each remaining address, falling
 * back to a default head image.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.sydafen.yz.R
import com.sydafen.yz.utils.DensityUtil
import com.sydafen.yz.utils.ImageLoaderUtil

// 自定义堆叠头像 FrameLayout 控件
class StackedAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 单个头像直径（px）
    private val avatarSize = DensityUtil.getIntDip(16f)
    // 每个头像偏移间距（px），形成重叠效果
    private val avatarOffset = DensityUtil.getIntDip(12f)

    // 可选：最多显示几个头像（默认不限制）
    private var maxAvatarCount: Int = Int.MAX_VALUE

    /**
     * 外部唯一调用方法：传入头像地址列表即可
     * @param avatarUrls 头像地址集合
     * @param maxCount 最多显示多少个头像，默认无限制
     */
    fun setAvatars(avatarUrls: List<String>, maxCount: Int = Int.MAX_VALUE) {
        // Each call rebuilds from scratch: the next step drops all earlier children, so repeated
        // calls never stack avatars.
        this.maxAvatarCount = maxCount
        // 清空旧头像
        removeAllViews()
        // 截断超出最大数量的头像
        val showAvatarList = if (avatarUrls.size > maxCount) {
            // Only a list longer than maxCount is trimmed, e.g. five addresses with maxCount 3
            // keep the first three; maxCount 0 leaves the view empty, and a negative value makes
            // take throw IllegalArgumentException.
            avatarUrls.take(maxCount)
        } else {
            avatarUrls
        }

        // 循环创建并添加头像
        if (showAvatarList.isNotEmpty()) {
            // With a 16dp avatar and a 12dp step, neighbours overlap by 4dp and N avatars span 16
            // + 12(N-1) dp, so four of them take 52dp.
            showAvatarList.forEachIndexed { index, imgUrl ->
                val circleImg = CircleImageView(context)
                // 布局参数
                val params = FrameLayout.LayoutParams(avatarSize, avatarSize)
                // 核心：重叠偏移，index越大，偏移越右
                params.leftMargin = index * avatarOffset
                circleImg.layoutParams = params
                circleImg.scaleType = ImageView.ScaleType.CENTER_CROP
                // 外层加描边
                circleImg.setBorderWidth(DensityUtil.getIntDip(1f))
                circleImg.setBorderColor(ContextCompat.getColor(circleImg.context, R.color.white))

                ImageLoaderUtil.load(circleImg, imgUrl,
                    R.mipmap.ic_default_head,)
                // 添加到容器
                addView(circleImg)
            }
        }
    }
}
