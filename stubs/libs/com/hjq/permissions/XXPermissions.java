// Stand-in for XXPermissions (not served by the registry): only the members the app calls.
// It asks Android for real: isGranted uses ContextCompat.checkSelfPermission, request() asks through
// a headless androidx Fragment (activity result API, RequestMultiplePermissions) added to the
// FragmentActivity (a headless framework Fragment for a plain Activity), then calls back
// onGranted/onDenied. Adaptations: NOTIFICATION_SERVICE is POST_NOTIFICATIONS on Android 13+ and
// "notifications enabled" below; on Android 13+ READ/WRITE_EXTERNAL_STORAGE are asked for as
// READ_MEDIA_IMAGES (and count as granted when either the old or the new permission is granted).
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    /** True when every given permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings so the user can turn permissions on. */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * No check is made that the asked permissions are declared in the manifest, which the library
     * makes and, in debug mode, throws for.
     */
    public void request(final OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        final List<String> asked = new ArrayList<>(permissions);
        Set<String> toRequest = new LinkedHashSet<>();
        for (String p : asked) {
            if (!isGranted(activity, p)) {
                toRequest.addAll(androidPermissions(p));
            }
        }
        if (toRequest.isEmpty() || activity.isFinishing() || activity.isDestroyed()) {
            deliver(activity, asked, Collections.<String, Boolean>emptyMap(), callback);
            return;
        }
        String[] names = toRequest.toArray(new String[0]);
        ResultSink sink = results -> deliver(activity, asked, results, callback);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionFragment fragment = new PermissionFragment();
            fragment.setRequest(names, sink);
            fm.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
        } else {
            PlatformPermissionFragment fragment = new PlatformPermissionFragment();
            fragment.setRequest(names, sink);
            activity.getFragmentManager().beginTransaction()
                    .add(fragment, PlatformPermissionFragment.TAG).commitAllowingStateLoss();
        }
    }

    /** Receives the per-Android-permission results of one request. */
    interface ResultSink {
        void onResult(Map<String, Boolean> results);
    }

    static void deliver(Activity activity, List<String> asked, Map<String, Boolean> results,
                        OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : asked) {
            List<String> mapped = androidPermissions(p);
            boolean ok = isGranted(activity, p);
            if (!ok && !mapped.isEmpty()) {
                ok = true;
                for (String m : mapped) {
                    if (!Boolean.TRUE.equals(results.get(m))) {
                        ok = false;
                        break;
                    }
                }
            }
            if (ok) {
                granted.add(p);
                continue;
            }
            denied.add(p);
            if (mapped.isEmpty()) {
                never = true; // cannot be asked for: only the settings can turn it on
            } else {
                for (String m : mapped) {
                    if (ContextCompat.checkSelfPermission(activity, m) != PackageManager.PERMISSION_GRANTED
                            && !Boolean.TRUE.equals(results.get(m))
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, m)) {
                        never = true;
                    }
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            if (sdk >= 33) {
                return check(context, Permission.POST_NOTIFICATIONS);
            }
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (sdk >= 33 && (Permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
            return check(context, permission) || check(context, Permission.READ_MEDIA_IMAGES);
        }
        return check(context, permission);
    }

    /** The Android permissions to ask for; empty when the permission cannot be asked for. */
    static List<String> androidPermissions(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        // Below Android 13 the list is empty, so request() neither prompts nor opens a settings
        // page, and deliver() reports the permission denied with never set; the library instead
        // opens the app's notification settings for this permission.
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            return sdk >= 33 ? Collections.singletonList(Permission.POST_NOTIFICATIONS)
                    : Collections.<String>emptyList();
        }
        if (sdk >= 33 && (Permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
            return Collections.singletonList(Permission.READ_MEDIA_IMAGES);
        }
        return Collections.singletonList(permission);
    }

    private static boolean check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
