// Stand-in for VAP (not served by the registry): only the members the app calls.
package com.tencent.qgame.animplayer.inter;

/** Playback events of AnimView, delivered on the main thread. */
public interface IAnimListener {

    void onVideoStart();

    void onVideoComplete();

    void onFailed(int errorType, String errorMsg);
}
