/*
 * Supplies the photo picker's ImageEngine with Glide calls: photos, GIFs as still bitmaps or
 * animated, and a sized bitmap for the cache. One shared instance is created lazily and returned
 * by getInstance.
 */
package com.sydafen.yz.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The album picker's image loading, done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView)
    }

    /**
     * submit(width, height).get() blocks until Glide has decoded the bitmap, so this must be
     * called off the main thread.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(uri).submit(width, height).get()

    companion object {
        // Created on the first getInstance call. JvmStatic lets Java callers use
        // GlideEngine.getInstance().
        private val INSTANCE by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = INSTANCE
    }
}
