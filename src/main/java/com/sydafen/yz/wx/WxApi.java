/*
 * Holds the process-wide WeChat API handle, created on the first getApi call if init has not run.
 * It also holds the payment listener that WXEntryActivity reads when a mini program reply arrives.
 */
package com.sydafen.yz.wx;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat registration and the listener that waits for a mini program payment's result.
 */
public class WxApi {
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    private static IWXAPI api;

    public static PayListener payListener;

    public static void init() {
        api = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static IWXAPI getApi() {
        // init both creates and registers the handle; calling init again replaces it.
        if (api == null) init();
        return api;
    }

    public static String getWxAppId(Context context) {
        return WX_APP_ID;
    }

    /**
     * The last listener set is the one called; it stays in place until another replaces it.
     */
    public static void setPayListener(PayListener listener) {
        payListener = listener;
    }

    public interface PayListener {
        void onPaySuccess(String orderNo);

        void onPayFail();
    }
}
