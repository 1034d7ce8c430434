/*
 * Runs as a foreground service that lays a draggable badge over other apps and keeps the badge's
 * text equal to RequestCounter.count. onCreate works in this order: it moves the service to the
 * foreground, inflates the badge, and sets a touch listener that moves the window by rewriting the
 * shared params and calling updateViewLayout. It then adds the view and only then starts observing
 * the counter. onDestroy removes the observer before it removes the view.
 */
package com.sydafen.yz.weight

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.sydafen.yz.R
import com.sydafen.yz.databinding.LayoutFloatingButtonWithBadgeBinding

/**
 * The debug floating button: an overlay that shows how many requests the app has made
 * (RequestCounter) and can be dragged around.
 */
class FloatingService : Service() {
    private lateinit var windowManager: WindowManager
    private lateinit var binding: LayoutFloatingButtonWithBadgeBinding
    /**
     * One LayoutParams instance serves addView and every drag update. With gravity TOP|START, its
     * x and y are the window's offset from the top-left corner. FLAG_NOT_FOCUSABLE leaves key
     * input to whatever is underneath.
     */
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }
    /**
     * This observer is registered with observeForever, which has no lifecycle owner to detach it,
     * so onDestroy has to remove it by hand.
     */
    private val countObserver = Observer<Int> { binding.badgeText.text = it.toString() }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // startForeground comes first in onCreate; notification() builds the notification it
        // requires.
        startForeground(1, notification())
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        binding = LayoutFloatingButtonWithBadgeBinding.inflate(LayoutInflater.from(this))
        // The grab offset between the finger and the window corner, kept across events by the
        // listener's closure. Example: with the window at x=100 and the finger down at rawX=130,
        // downX is 30. A move to rawX=200 puts the window at 170, so the same point stays under
        // the finger.
        var downX = 0f
        var downY = 0f
        binding.root.setOnTouchListener { _, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.rawX - params.x
                    downY = e.rawY - params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (e.rawX - downX).toInt()
                    params.y = (e.rawY - downY).toInt()
                    windowManager.updateViewLayout(binding.root, params)
                }
            }
            // The listener consumes every event, including actions it ignores, so it keeps
            // receiving the rest of the gesture; the view's own click handling never runs.
            true
        }
        windowManager.addView(binding.root, params)
        RequestCounter.count.observeForever(countObserver)
    }

    private fun notification(): Notification {
        val channel = "floating"
        // Notification channels exist from API 26. Below that, the channel-less builder is the
        // only form, which is why its deprecation warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_LOW))
            return Notification.Builder(this, channel).setSmallIcon(R.mipmap.ic_launcher).build()
        }
        @Suppress("DEPRECATION")
        return Notification.Builder(this).setSmallIcon(R.mipmap.ic_launcher).build()
    }

    override fun onDestroy() {
        RequestCounter.count.removeObserver(countObserver)
        windowManager.removeView(binding.root)
        super.onDestroy()
    }
}
