package com.sydafen.yz.wx

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * WeChat authorisation: asks WeChat for an auth code; WXEntryActivity hands the answer back.
 */
object OneKeyLoginHelper {
    private var onCode: ((String) -> Unit)? = null

    fun wxLogin(activity: Activity, onCode: (code: String) -> Unit) {
        // Only one callback is kept; a second wxLogin before the answer replaces the first.
        this.onCode = onCode
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = activity.packageName
        }
        WxApi.getApi().sendReq(req)
    }

    fun onAuthCode(code: String) {
        onCode?.invoke(code)
        // Cleared after use, so a repeated answer is delivered only once.
        onCode = null
    }
}
