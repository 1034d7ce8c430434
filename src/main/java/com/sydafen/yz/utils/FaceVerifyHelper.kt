/*
 * Starts Tencent Cloud face verification in two steps: initAdvSdk logs in with the caller's
 * credentials and fixed UI and upload options, and the verify screen is launched only after
 * onLoginSuccess. onResult receives the SDK result, or null when login fails. release runs after
 * it on both paths.
 */
package com.sydafen.yz.utils

import android.app.Activity
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

/**
 * 人脸识别工具
 */

object FaceVerifyHelper {

    /**
     * 启动腾讯云刷脸 SDK
     */
    fun startFaceVerify(
        activity: Activity,
        faceId: String,
        agreementNo: String,
        openApiAppId: String,
        openApiNonce: String,
        userId: String,
        userSign: String,
        keyLicence: String,
        onResult: (WbFaceVerifyResult?) -> Unit,
    ) {
        // Options are passed by string key; inputData packs the caller's credentials in the order
        // the InputData constructor takes them, with a fixed "1.0.0" and GRADE mode.
        val bundle = Bundle().apply {
            putSerializable(
                "inputData",
                WbCloudFaceVerifySdk.InputData(
                    faceId, agreementNo, openApiAppId, "1.0.0",
                    openApiNonce, userId, userSign, FaceVerifyStatus.Mode.GRADE, keyLicence
                )
            )
            putString("colorMode", "white")
            putString("customerTipsInUpload", "已提交审核，请等待结果")
            putInt("uiType", 1)
            putString("compareType", "idCard")
            // Video upload, video checking and voice prompts are all switched off.
            putBoolean("videoUpload", false)
            putBoolean("videoCheck", false)
            putBoolean("playVoice", false)
        }

        WbCloudFaceVerifySdk.getInstance().initAdvSdk(activity, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, object : WbCloudFaceVerifyResultListener {
                    override fun onFinish(result: WbFaceVerifyResult?) {
                        // Kotlin's nullable toString makes a null result log as "null" instead of
                        // throwing.
                        LoggerUtils.i(result.toString())
                        onResult(result)
                        release()
                    }
                })
            }

            override fun onLoginFailed(error: WbFaceError?) {
                // The login error is dropped; callers get null, the same value a null verify
                // result would give.
                onResult(null)
                release()
            }
        })
    }

    /**
     * Frees the shared SDK instance; both callbacks call it, so each attempt ends with the SDK
     * released.
     */
    internal fun release() {
        WbCloudFaceVerifySdk.getInstance().release()
    }
}
