/*
 * Shows up to three overlapping circular avatars for the heroes whose selected flag is 1, or a
 * single plus image when none are selected. The view inflates its layout once in init, and each
 * setData call clears the avatar container and rebuilds its children from the given list.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sydafen.yz.R
import com.sydafen.yz.bean.HeroBean
import com.sydafen.yz.utils.DensityUtil
import com.sydafen.yz.utils.ImageLoaderUtil

class SelectHeroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Assigned in init from the inflated layout, and it holds every avatar or placeholder this
     * view adds.
     */
    private val avatarContainer: FrameLayout

    // 头像尺寸
    private val avatarSize = DensityUtil.getIntDip(16f)
    // 重叠偏移量
    private val avatarOffset = DensityUtil.getIntDip(14f)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_select_hero, this, true)
        avatarContainer = findViewById(R.id.avatarContainer)
    }

    /**
     * selected == 1 的英雄列表
     */
    fun setData(list: List<HeroBean>) {
        // Clearing first makes each call replace the previous avatars instead of adding to them.
        avatarContainer.removeAllViews()
        // 这里过滤出selected = 1的数据，最多显示3个
        val selectedList = list.filter { it.selected == 1 }

        // An empty list, or one with no selected heroes, ends here with only the plus placeholder
        // in the container.
        if (selectedList.isEmpty()) {
            addPlusView()
            return
        }
        // 渲染头像（最多3个，多余的截断）
        val finalList = selectedList.take(3) // take方法：超过上限自动截断
        finalList.forEachIndexed { index, heroBean ->
            val avatarView = CircleImageView(context)
            // Avatars are 16dp wide but step only 14dp, so each overlaps the one before by 2dp;
            // the third sits at 28dp and ends at 44dp.
            val layoutParams = FrameLayout.LayoutParams(avatarSize, avatarSize)
            // 重叠偏移
            layoutParams.leftMargin = index * avatarOffset
            avatarView.layoutParams = layoutParams
            avatarView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            avatarView.setBorderWidth(DensityUtil.getIntDip(1f))
            avatarView.setBorderColor(ContextCompat.getColor(avatarView.context, R.color.white))

            ImageLoaderUtil.load(avatarView, heroBean.img,
                R.mipmap.ic_default_head,)
            avatarContainer.addView(avatarView)
        }
    }

    /**
     * 选中人数为0时，添加加号图片
     */
    private fun addPlusView() {
        // The placeholder gets only the shared size, with no margin, border or scale type.
        val plusView = CircleImageView(context)
        plusView.layoutParams = FrameLayout.LayoutParams(avatarSize, avatarSize)
        plusView.setImageResource(R.mipmap.ic_ticket_add_hero)
        avatarContainer.addView(plusView)
    }
}
