package com.sydafen.yz.weight

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/**
 * How many HTTP responses the app has had; the debug floating button shows it.
 */
object RequestCounter {
    private val counter = AtomicInteger()
    val count = MutableLiveData(0)

    fun increase() {
        // incrementAndGet gives each caller its own number on any thread. postValue may merge
        // quick updates, so observers can see only the latest.
        count.postValue(counter.incrementAndGet())
    }
}
