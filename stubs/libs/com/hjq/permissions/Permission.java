// Stand-in for XXPermissions (not served by the registry): only the members the app calls.
package com.hjq.permissions;

/** Permission names accepted by XXPermissions. All but NOTIFICATION_SERVICE are Android's own. */
public final class Permission {

    private Permission() {
    }

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    /**
     * Not an Android permission: "notifications enabled". On Android 13+ it is asked for as
     * POST_NOTIFICATIONS; below 13 it cannot be asked for and is granted when notifications are on.
     */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    // Android permissions the names above are mapped to on newer systems.
    static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
}
