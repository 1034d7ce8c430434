package com.sydafen.yz.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

object DialogUtils {
    /** Shows the dialog on the activity that is on top. */
    fun showDialogFragment(fragment: DialogFragment) {
        // Nothing is shown when there is no top activity or it is not a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // The class name is the tag, so one dialog class shares one tag.
        fragment.show(activity.supportFragmentManager, fragment.javaClass.name)
    }
}
