/*
 * Sets up process-wide state once at startup: it publishes itself as instance, initializes the
 * utility library, enables logging only in debug builds, installs a default refresh footer and
 * starts tracking activities through lifecycle callbacks.
 */
package com.sydafen.yz.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.sydafen.yz.BuildConfig
import com.sydafen.yz.utils.extension.logEnabled

class MyApplication : Application() {
    // The open activities in creation order; requests use the first one for toasts and the login screen.
    private val activities = mutableListOf<Activity>()

    /**
     * Returns the live list itself, not a copy, so a reference kept by a caller also sees later
     * creations and destructions.
     */
    fun getActivities(): List<Activity> = activities

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        logEnabled = BuildConfig.DEBUG
        // The lists' pull-up footer: SmartRefreshLayout loads the next page only through a footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(View(context)) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Paired with the removal below, so the list holds only activities not yet
                // destroyed, oldest first.
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        /**
         * Assigned in onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
    }
}
