package com.sydafen.yz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What a user reads on a screen, and the way from one screen to the next. */
object Screens {
    /**
     * Depth-first with each parent before its children; a hidden view drops its whole subtree,
     * since isShown is false under a hidden parent.
     */
    fun texts(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val own = if (v is TextView && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
    }

    fun texts(a: Activity): List<String> = texts(a.window.decorView)

    /** The text of the last toast (the app's toasts are custom views). */
    fun lastToast(): String? {
        // A toast posted on the main looper appears only once queued work has run.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textToast)?.text?.toString()
    }

    /** Starts the activity that [from] asked for last, as the system would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the next
        // one or null.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        check(intent.component!!.className == cls.name) { "started ${intent.component!!.className}" }
        // setup() runs create, start and resume, so the screen is laid out when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
