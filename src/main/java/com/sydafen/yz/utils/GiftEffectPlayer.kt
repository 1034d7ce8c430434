/*
 * Plays a remote VAP animation file on the AnimView it is given. play fetches the file on a new
 * background thread (or reuses the cached copy), then posts back to the main thread to attach the
 * listener and start playback. The caller's onStart, onComplete and onError callbacks are each
 * posted to the main thread. If the download fails, only onError runs.
 */
package com.sydafen.yz.utils

import android.os.Handler
import android.os.Looper
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Plays a big gift's VAP effect: the file is downloaded to the cache once, then played; the
 * callbacks arrive on the main thread.
 */
class GiftEffectPlayer(private val animView: AnimView) {
    private val main = Handler(Looper.getMainLooper())
    private val client = OkHttpClient()

    fun play(url: String, onStart: () -> Unit, onComplete: () -> Unit, onError: () -> Unit) {
        Thread {
            // Any exception from the download, such as a network error or a non-success code,
            // becomes a null file.
            val file = runCatching { download(url) }.getOrNull()
            main.post {
                if (file == null) {
                    onError()
                    return@post
                }
                animView.setAnimListener(object : IAnimListener {
                    // The player's callbacks are re-posted so the caller's code runs on the main
                    // thread.
                    override fun onVideoStart() {
                        main.post(onStart)
                    }

                    override fun onVideoComplete() {
                        main.post(onComplete)
                    }

                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        main.post(onError)
                    }
                })
                animView.startPlay(file)
            }
        }.start()
    }

    fun stopPlay() {
        animView.stopPlay()
    }

    private fun download(url: String): File {
        val file = File(animView.context.cacheDir, "vap_${url.hashCode()}.mp4")
        // A cached file is returned without any network request.
        if (file.exists()) return file
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "download failed: ${response.code}" }
            // Writing to a .tmp file first means an interrupted copy never sits under the final
            // name, so a later exists() check never finds a partial file.
            val tmp = File(file.path + ".tmp")
            tmp.outputStream().use { response.body!!.byteStream().copyTo(it) }
            tmp.renameTo(file)
        }
        return file
    }
}
