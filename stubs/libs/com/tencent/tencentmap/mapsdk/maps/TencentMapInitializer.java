// Stand-in for the Tencent Map SDK 6.x (not served by the registry): only the members the app calls.
// A renderer/service: plain. It only records the privacy consent and that start() ran.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public final class TencentMapInitializer {

    private static volatile boolean agreePrivacy;
    private static volatile boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void start(Context context) {
        started = true;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    public static boolean isStarted() {
        return started;
    }
}
