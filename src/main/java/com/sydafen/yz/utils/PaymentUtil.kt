/*
 * Starts payment flows outside the app. The WeChat helpers open a mini program page whose query
 * string carries an order code or trade number and a type tag, while the Alipay helpers open a URL
 * through ACTION_VIEW. Every WeChat call creates a fresh IWXAPI with the app id from WxApi. The
 * two train-order variants register a PayListener on WxApi before calling sendReq.
 */
package com.sydafen.yz.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sydafen.yz.bean.CreateRechargeBean
import com.sydafen.yz.wx.WxApi

object PaymentUtil {
    private const val SDK_PAY_FLAG = 1
    private const val GH_ID = "MINI_PROGRAM_ID_PLACEHOLDER"
    const val WECHAT_PAY = "WECHAT_PAY"
    const val ALIPAY_PAY = "ALIPAY_PAY"

    fun wxPay(mContext: Context, data: CreateRechargeBean?) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(mContext, WxApi.getWxAppId(mContext))

        // 调起小程序
        val req = WXLaunchMiniProgram.Req().apply {
            userName = GH_ID // 填小程序原始id
            // A null data puts the literal text "null" into the code parameter, because Kotlin
            // string templates print null that way.
            path = "pages/app-pay/app-pay?code=${data?.code}&type=recharge"  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        }
        wxapi.sendReq(req)
    }

    fun wxPayForTrainOrder(
        mContext: Context,
        appId: String?,
        code: String?,
        payListener: WxApi.PayListener
    ) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(mContext, WxApi.getWxAppId(mContext))

        WxApi.setPayListener(payListener)

        // 调起小程序
        val req = WXLaunchMiniProgram.Req().apply {
            // A null appId falls back to GH_ID, so callers can override which mini program is
            // opened.
            userName =
                appId ?: GH_ID // 填小程序原始id
            path =
                "pages/app-pay/app-pay?code=$code&type=orderPay"  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        }
        wxapi.sendReq(req)
    }

    fun wxPayForTrainOrderContiune(
        mContext: Context,
        appId: String?,
        outTradeNo: String?,
        payListener: WxApi.PayListener
    ) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(mContext, WxApi.getWxAppId(mContext))

        WxApi.setPayListener(payListener)

        // 调起小程序
        val req = WXLaunchMiniProgram.Req().apply {
            userName =
                appId ?: GH_ID // 填小程序原始id
            // Differs from wxPayForTrainOrder only in sending outTradeNo with type scatterPay
            // instead of code with orderPay.
            path =
                "pages/app-pay/app-pay?outTradeNo=$outTradeNo&type=scatterPay"  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        }
        wxapi.sendReq(req)
    }

    fun aliPayForTrainOrder(url: String?) {
        // Null or empty URLs are ignored; launch failures, such as no app handling the URI, are
        // caught and only logged.
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("SameParameterValue")
    fun aliPay(
        activity: Activity,
        orderInfo: String,
        callback: (String) -> Unit
    ) {

        // The order string is parsed as a URI and opened with ACTION_VIEW from a newly started
        // thread.
        Thread {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("$orderInfo"));
            activity.startActivity(intent)
        }.start()

    }

}
