/*
 * Shows toast messages from any thread by doing the Toast work on the main thread. One shared
 * toast field holds the current toast. Each new request cancels that toast before creating and
 * showing its replacement, so fast calls replace each other rather than queue. The text variants
 * all go through toastMessage. showCustomToast inflates layout_custom_toast as a short, centered
 * toast. Every entry point returns at once while enableToast is false.
 */
package com.sydafen.yz.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.sydafen.yz.R

/**
 * @description toast弹框封装
 */
object ToastUtil {
    /**
     * Read and replaced only inside blocks run on the main thread, so the cancel and the replace
     * never race with each other.
     */
    private var toast: Toast? = null
    /**
     * Tied to the main looper, so a block posted from a background thread still runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * When false, each show method returns before posting anything; a toast already on screen is
     * not cancelled.
     */
    private var enableToast = true // 默认值，可通过外部修改
    fun setEnableToast(enable: Boolean) {
        enableToast = enable
    }
    fun toastLongMessage(message: String?) {
        toastMessage(message, true, Gravity.BOTTOM)
    }
    fun toastLongMessageCenter(message: String?) {
        toastMessage(message, true, Gravity.CENTER)
    }
    fun toastShortMessage(message: String?) {
        toastMessage(message, false, Gravity.BOTTOM)
    }
    fun toastShortMessageCenter(message: String?) {
        toastMessage(message, false, Gravity.CENTER)
    }

    /**
     * message: 提示内容
     * isLong: 是否长时间显示
     * gravity: 显示位置，如 Gravity.BOTTOM
     */
    fun show(message: String?, isLong: Boolean, gravity: Int) {
        toastMessage(message, isLong, gravity)
    }

    private fun toastMessage(message: String?, isLong: Boolean, gravity: Int) {
        if (!enableToast) return
        // The block is posted even when the caller is already on the main thread, so the toast
        // appears on a later loop pass, not before this call returns.
        handler.post {
            // Cancelling the previous toast first means a new message takes its place at once
            // instead of waiting for it to time out.
            if (toast != null) {
                toast!!.cancel()
                toast = null
            }
            toast = Toast.makeText(
                Utils.getApp(),
                message,
                if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            )
            toast!!.setGravity(gravity,0,0)
            // 让文本在 Toast 内居中
            val toastView = toast!!.view
            // When the toast has no view to return, the safe calls skip the text centering and the
            // toast still shows.
            toastView?.findViewById<TextView?>(android.R.id.message)?.run {
                setGravity(Gravity.CENTER)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30
                toast!!.addCallback(object : Toast.Callback() {
                    override fun onToastShown() {
                    }

                    override fun onToastHidden() {
                    }
                })
            }
            toast!!.show()
        }
    }

    fun showCustomToast(message: String?) {
        if (!enableToast) return
        handler.post {
            if (toast != null) {
                toast!!.cancel()
                toast = null
            }
            // Inflates with the application context, so this overload needs no Activity.
            val inflater: LayoutInflater = Utils.getApp().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null root, so the layout is attached as the toast's own view, not
            // added to a parent.
            val layout = inflater.inflate(R.layout.layout_custom_toast, null)
            val textView = layout.findViewById<TextView>(R.id.textToast)
            textView.text = message
            toast = Toast(Utils.getApp())
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.view = layout
            toast!!.show()
        }
    }
    fun showCustomToast(context: Context,message: String?) {
        if (!enableToast) return
        // An AppCompatActivity context uses runOnUiThread, which runs the block right away when
        // already on the UI thread and posts it otherwise; any other context always goes through
        // the main-thread handler.
        if (context is AppCompatActivity){
            context.runOnUiThread{
                if (toast != null) {
                    toast!!.cancel()
                    toast = null
                }
                val inflater: LayoutInflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.layout_custom_toast, null)
                val textView = layout.findViewById<TextView>(R.id.textToast)
                textView.text = message
                // Built with the caller's context, so the custom layout takes that context's
                // resources and theme.
                toast = Toast(context)
                toast!!.setGravity(Gravity.CENTER, 0, 0)
                toast!!.duration = Toast.LENGTH_SHORT
                toast!!.view = layout
                toast!!.show()
            }
        }else {
            handler.post {
                if (toast != null) {
                    toast!!.cancel()
                    toast = null
                }
                val inflater: LayoutInflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.layout_custom_toast, null)
                val textView = layout.findViewById<TextView>(R.id.textToast)
                textView.text = message
                toast = Toast(context)
                toast!!.setGravity(Gravity.CENTER, 0, 0)
                toast!!.duration = Toast.LENGTH_SHORT
                toast!!.view = layout
                toast!!.show()
            }
        }
    }
}
