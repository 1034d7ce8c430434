// Stand-in for EasyPhotos (not served by the registry): only the members the app calls.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Result of AlbumBuilder.start(). Called on the main thread. */
public abstract class SelectCallback {

    /**
     * @param photos     the picked pictures
     * @param isOriginal whether the user asked for the original pictures
     */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
