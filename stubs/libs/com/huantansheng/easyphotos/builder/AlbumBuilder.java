// Stand-in for EasyPhotos (not served by the registry): only the members the app calls.
// start() does not open a picker: it takes the file named by the system property "easyphotos.pick"
// (or, if that is unset or empty, "pick.jpg" in the activity's cache dir). If the file exists, the
// callback gets onResult([Photo(path, Uri.fromFile(file))], false) posted on the main thread;
// otherwise onCancel() is posted.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class AlbumBuilder {

    /** System property naming the picture file the camera/album "returns". */
    public static final String PICK_PROPERTY = "easyphotos.pick";
    /** File in the cache dir used when the property is not set. */
    public static final String PICK_FILE_NAME = "pick.jpg";

    private final Activity activity;
    private final boolean camera;
    private final boolean showCamera;
    private final boolean useWidth;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, boolean camera, boolean showCamera, boolean useWidth,
                        ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        this.showCamera = showCamera;
        this.useWidth = useWidth;
        this.imageEngine = imageEngine;
    }

    /** Maximum number of pictures (this stand-in returns at most one). */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        // Kept but never read in this stub; the real EasyPhotos uses this authority for the
        // FileProvider that hands the camera its output file.
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(final SelectCallback callback) {
        final File file = pickedFile();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (file != null && count > 0) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(),
                        file.lastModified(), file.length(), mimeType(file.getName())));
                callback.onResult(photos, false);
            } else {
                callback.onCancel();
            }
        });
    }

    private File pickedFile() {
        String path = System.getProperty(PICK_PROPERTY);
        File file = (path == null || path.isEmpty())
                ? new File(activity.getCacheDir(), PICK_FILE_NAME)
                : new File(path);
        return file.isFile() ? file : null;
    }

    private static String mimeType(String name) {
        String n = name.toLowerCase(java.util.Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }
}
