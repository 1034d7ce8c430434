/*
 * Runs one shared ticker on the main looper that passes the milliseconds elapsed since the latest
 * start call to every registered listener every intervalMillis. register only adds a listener, so
 * start must be called for ticks to arrive, and the loop stops itself once no listeners remain.
 */
package com.sydafen.yz.weight

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet

object CountdownManager {

    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var intervalMillis = 1000L
    private var startTime = 0L

    interface CountdownListener {
        fun onCountdownTick(elapsedMillis: Long = 0L)
    }

    /**
     * The copy-on-write set ignores duplicates and lets listeners unregister during a tick without
     * breaking the iteration.
     */
    private val listeners = CopyOnWriteArraySet<CountdownListener>()

    private val runnable = object : Runnable {
        override fun run() {
            // 如果没有任何监听器，自动停止
            if (listeners.isEmpty()) {
                stop()
                return
            }
            // Passes the milliseconds elapsed since start.
            val time = System.currentTimeMillis() - startTime
            listeners.forEach {
                it.onCountdownTick(time)
            }
            handler.postDelayed(this, intervalMillis)
        }
    }

    /**
     * 开始计时
     */
    fun start(intervalMillis: Long = 1000) {
        // Calling start while running resets the elapsed base and interval but posts no second
        // runnable, because isRunning is already set.
        startTime = System.currentTimeMillis()
        this.intervalMillis = intervalMillis
        if (!isRunning) {
            handler.post(runnable)
            isRunning = true
        }
    }

    fun stop() {
        handler.removeCallbacks(runnable)
        isRunning = false
    }

    fun register(listener: CountdownListener, triggerNow: Boolean = true) {
        listeners.add(listener)
    }

    fun unregister(listener: CountdownListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) stop()
    }
}
