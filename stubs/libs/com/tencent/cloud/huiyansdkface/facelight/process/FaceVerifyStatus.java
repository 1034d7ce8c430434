// Stand-in for the Tencent Cloud face-verify SDK (WbCloudFaceLiveSdk, not served by any registry): only the members the app calls.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    /** Liveness check mode. */
    public enum Mode {
        GRADE
    }
}
