/*
 * Feeds a banner from a list of image URL strings. onCreateHolder builds a plain ImageView for
 * each page, and onBindView loads that page's URL into it.
 */
package com.sydafen.yz.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.sydafen.yz.utils.ImageLoaderUtil

class ImageBannerAdapter(data: List<String>) :
    BannerAdapter<String, ImageBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)

        // Makes the image fill the banner page in both directions, and CENTER_CROP then scales the
        // picture to cover it, cropping any overflow.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        ImageLoaderUtil.load(holder.imageView, data)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes an ImageView as the holder's root view.
         * Building the holder with any other view type would throw ClassCastException here.
         */
        val imageView: ImageView = view as ImageView
    }
}
