/*
 * A settings row that inflates its layout into itself and applies the menuText, menuIcon, showIcon
 * and showArrow attributes once, in the constructor.
 */
package com.sydafen.yz.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydafen.yz.R
import com.sydafen.yz.databinding.ViewMenuItemBinding

/**
 * A settings row: icon, text and an arrow, from the menuIcon/menuText/showIcon/showArrow attributes.
 */
class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        binding.tvText.text = a.getString(R.styleable.MenuItemView_menuText)
        val icon = a.getResourceId(R.styleable.MenuItemView_menuIcon, 0)
        if (icon != 0) binding.ivIcon.setImageResource(icon)
        // The icon shows only when a resource was given and showIcon is not false. A missing
        // menuIcon reads as 0 and hides the icon even when showIcon is true. The arrow defaults to
        // visible.
        binding.ivIcon.visibility = if (icon != 0 && a.getBoolean(R.styleable.MenuItemView_showIcon, true)) View.VISIBLE else View.GONE
        binding.ivArrow.visibility = if (a.getBoolean(R.styleable.MenuItemView_showArrow, true)) View.VISIBLE else View.GONE
        // The TypedArray goes back to its pool after the last read, so it must not be read after
        // this call.
        a.recycle()
    }
}
