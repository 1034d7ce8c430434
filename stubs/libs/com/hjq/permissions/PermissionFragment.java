// Stand-in for XXPermissions (not served by the registry): only the members the app calls.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Headless fragment that asks for the permissions once it is created and removes itself when the
 * result arrives. If it is recreated (e.g. after a configuration change) the callback is gone, so it
 * just removes itself.
 */
public final class PermissionFragment extends Fragment {

    static final String TAG = "com.hjq.permissions.PermissionFragment";

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onResult);

    private String[] permissions;
    private XXPermissions.ResultSink sink;
    private boolean launched;

    public PermissionFragment() {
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
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> results) {
        XXPermissions.ResultSink s = sink;
        sink = null;
        removeSelf();
        if (s != null) {
            s.onResult(results);
        }
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
