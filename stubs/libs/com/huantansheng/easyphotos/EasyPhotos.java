// Stand-in for EasyPhotos (not served by the registry): only the members the app calls.
// The album picker and the camera are a device here: AlbumBuilder.start() "picks" the picture file
// the run provides (system property "easyphotos.pick", else <cacheDir>/pick.jpg) and reports it as
// one Photo on the main thread, or calls onCancel() when no such file exists.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /** Take one picture with the camera. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, false, useWidth, null);
    }

    /** Pick pictures from the album. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, useWidth, imageEngine);
    }
}
