// Stand-in for the Tencent Cloud face-verify SDK (WbCloudFaceLiveSdk, not served by any registry): only the members the app calls.
// A sign-in/verification service: plain. initAdvSdk() logs in successfully (it fails only when the
// Bundle has no "inputData"), and startWbFaceVerifySdk() finishes with a successful
// WbFaceVerifyResult (orderNo = the agreement number). Callbacks are posted on the main thread.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    /** Bundle key of the InputData. */
    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;
    private boolean loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * The Context is ignored and no network login takes place, whereas the real SDK logs in with
     * its server before calling either listener method.
     */
    public void initAdvSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        if (input instanceof InputData) {
            inputData = (InputData) input;
            loggedIn = true;
            mainHandler.post(listener::onLoginSuccess);
        } else {
            loggedIn = false;
            final WbFaceError error = new WbFaceError("WBFaceErrorDomainParams", "11000",
                    "传入参数有误", "inputData missing");
            mainHandler.post(() -> listener.onLoginFailed(error));
        }
    }

    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        final WbFaceVerifyResult result;
        if (loggedIn && inputData != null) {
            // No face-capture screen is shown, unlike the real SDK, which opens a camera liveness
            // check; liveRate and similarity are the fixed string "99", and sign is copied from
            // the InputData.
            result = new WbFaceVerifyResult(true, inputData.agreementNo, inputData.sign, "99", "99", null);
        } else {
            result = new WbFaceVerifyResult(false, null, null, null, null,
                    new WbFaceError("WBFaceErrorDomainParams", "11001", "未登录", "initAdvSdk not done"));
        }
        mainHandler.post(() -> listener.onFinish(result));
    }

    public void release() {
        inputData = null;
        loggedIn = false;
    }

    public static class InputData implements Serializable {
        private static final long serialVersionUID = 1L;

        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String userId, String sign, FaceVerifyStatus.Mode mode,
                         String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = userId;
            this.sign = sign;
            this.verifyMode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
