/*
 * A horizontal title bar that inflates its own layout into itself, then applies the TopBarTitle
 * text and the optional title, back-icon and background colors from the XML attributes. Its back
 * button finishes the hosting screen.
 */
package com.sydafen.yz.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sydafen.yz.R

/**
 * The screens' title bar: a back button that closes the screen and a title from TopBarTitle.
 */
class CustomTopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val ivBack: ImageView
    val tvTitle: TextView

    init {
        orientation = HORIZONTAL
        // The layout is inflated into this view, so the lookups below find its children.
        LayoutInflater.from(context).inflate(R.layout.common_view_custom_top_bar, this)
        // The non-null assertion throws during construction if the layout lacks either ID.
        ivBack = findViewById(R.id.iv_back)!!
        tvTitle = findViewById(R.id.tvTitle)!!
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTopBar)
        tvTitle.text = a.getString(R.styleable.CustomTopBar_TopBarTitle)
        // Each color is applied only when it is set in XML, so the layout's own defaults stay
        // otherwise.
        if (a.hasValue(R.styleable.CustomTopBar_TopBarTitleColor)) {
            tvTitle.setTextColor(a.getColor(R.styleable.CustomTopBar_TopBarTitleColor, 0))
        }
        if (a.hasValue(R.styleable.CustomTopBar_TopBarBackColor)) {
            ivBack.setColorFilter(a.getColor(R.styleable.CustomTopBar_TopBarBackColor, 0))
        }
        if (a.hasValue(R.styleable.CustomTopBar_TopBarThemeColor)) {
            setBackgroundColor(a.getColor(R.styleable.CustomTopBar_TopBarThemeColor, 0))
        }
        // The attribute array is recycled only after every value has been read.
        a.recycle()
        // The back button finishes only when the context is an Activity. With a wrapped context,
        // tapping does nothing.
        ivBack.setOnClickListener { (context as? Activity)?.finish() }
    }
}
