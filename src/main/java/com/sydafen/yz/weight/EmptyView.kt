package com.sydafen.yz.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.sydafen.yz.databinding.EmptyViewBinding

/**
 * The view a list shows when it has nothing: an optional image and a line of text.
 */
class EmptyView(context: Context, parent: ViewGroup, @DrawableRes image: Int? = null, text: String = "暂无数据") {
    /**
     * With attachToParent false, the parent only supplies layout params; the caller decides where
     * the view goes.
     */
    private val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), parent, false)
    val view: View get() = binding.root

    init {
        binding.tvContent.text = text
        // Without an image the image view is GONE, so the text takes its space.
        if (image != null) binding.ivImage.setImageResource(image) else binding.ivImage.visibility = View.GONE
    }
}
