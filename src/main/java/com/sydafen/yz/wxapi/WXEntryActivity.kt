package com.sydafen.yz.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sydafen.yz.wx.OneKeyLoginHelper
import com.sydafen.yz.wx.WxApi
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's callback screen: it receives the answers to the login and mini program payment requests.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent WeChat cannot handle closes this screen at once.
        if (!WxApi.getApi().handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the current intent, so later reads of intent see the newest answer.
        setIntent(intent)
        WxApi.getApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * A login answer other than ERR_OK is dropped. The login callback is not called and stays set.
     */
    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> if (resp.errCode == BaseResp.ErrCode.ERR_OK) OneKeyLoginHelper.onAuthCode(resp.code)
            // The payment mini program returns the paid order's number, or nothing when it was not paid.
            is WXLaunchMiniProgram.Resp -> {
                val listener = WxApi.payListener
                // ERR_OK without an order number counts as a failed payment. With no listener set,
                // the result is lost.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK && !resp.extMsg.isNullOrEmpty()) listener?.onPaySuccess(resp.extMsg)
                else listener?.onPayFail()
            }
        }
        // Every answer closes the screen, whatever its type.
        finish()
    }
}
