package com.sydafen.yz.utils

import android.content.Context
import com.blankj.utilcode.util.Utils

object DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    fun getIntDip(dip: Float): Int {
        // Truncates toward zero instead of rounding, unlike dip2px.
        return getFloatDip(dip).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    fun getFloatDip(dip: Float): Float {
        val scale = Utils.getApp().resources.displayMetrics.density
        return dip * scale
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = Utils.getApp().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example
        // 10dp at density 2.75 gives 28 px instead of 27.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = Utils.getApp().resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font size setting, so sp values scale with it while dp
        // values do not.
        val fontScale = Utils.getApp().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 转成为 px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = Utils.getApp().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
