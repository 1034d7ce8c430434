// Stand-in for VAP (not served by the registry): only the members the app calls.
// A renderer: this AnimView is a plain, empty FrameLayout. startPlay(file) "plays" the file by
// posting onVideoStart() and then onVideoComplete() on the main thread (onFailed(...) if the file
// does not exist); stopPlay() drops a pending playback without further callbacks.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

public class AnimView extends FrameLayout {

    /** Error type passed to onFailed when the file to play is missing. */
    public static final int ERROR_FILE_NOT_FOUND = 10001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private boolean running;
    private int playToken;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void startPlay(final File file) {
        final int token = ++playToken;
        running = true;
        if (file == null || !file.isFile()) {
            mainHandler.post(() -> {
                if (token != playToken) return;
                running = false;
                IAnimListener l = animListener;
                if (l != null) l.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file);
            });
            return;
        }
        mainHandler.post(() -> {
            if (token != playToken) return;
            IAnimListener l = animListener;
            if (l != null) l.onVideoStart();
            mainHandler.post(() -> {
                if (token != playToken) return;
                running = false;
                IAnimListener l2 = animListener;
                if (l2 != null) l2.onVideoComplete();
            });
        });
    }

    public void stopPlay() {
        playToken++;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
