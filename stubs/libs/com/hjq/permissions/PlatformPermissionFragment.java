// Stand-in for XXPermissions (not served by the registry): only the members the app calls.
package com.hjq.permissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Headless framework fragment used when the activity is not a FragmentActivity. */
@SuppressWarnings("deprecation")
public final class PlatformPermissionFragment extends Fragment {

    static final String TAG = "com.hjq.permissions.PlatformPermissionFragment";
    private static final int REQUEST_CODE = 0x5A5A;

    private String[] permissions;
    private XXPermissions.ResultSink sink;
    private boolean launched;

    public PlatformPermissionFragment() {
    }

    void setRequest(String[] permissions, XXPermissions.ResultSink sink) {
        this.permissions = permissions;
        this.sink = sink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sink == null || permissions == null) {
            removeSelf();
            return;
        }
        if (!launched) {
            launched = true;
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Map<String, Boolean> results = new HashMap<>();
        for (int i = 0; i < names.length && i < grantResults.length; i++) {
            results.put(names[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        XXPermissions.ResultSink s = sink;
        sink = null;
        removeSelf();
        if (s != null) {
            s.onResult(results);
        }
    }

    private void removeSelf() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
