// Stand-in for XXPermissions (not served by the registry): only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/** Result of XXPermissions.request(). Called on the main thread. */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted ones among those asked for
     * @param allGranted  true when every permission asked for is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the denied ones among those asked for
     * @param doNotAskAgain true when at least one of them can no longer be asked for (the user
     *                      must turn it on in the system settings)
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
