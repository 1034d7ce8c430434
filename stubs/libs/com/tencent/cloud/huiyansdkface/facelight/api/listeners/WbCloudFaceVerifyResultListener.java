// Stand-in for the Tencent Cloud face-verify SDK (WbCloudFaceLiveSdk, not served by any registry): only the members the app calls.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
