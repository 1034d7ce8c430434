package com.sydafen.yz

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL

/** The backend replacement on the port that environment.properties names, started once per JVM. */
object Backend {
    /**
     * Must match the port that environment.properties names.
     */
    const val PORT = 8866

    fun start() {
        try {
            // A BindException means the server is already listening; any other failure ends the
            // test.
            StubServer.start(PORT)
        } catch (_: BindException) {
            // already running (started by an earlier Robolectric sandbox of this JVM)
        }
    }

    /** A test hook of the replacement, e.g. admin("smsCode?phone=…"). */
    fun admin(call: String): String {
        val c = URL("http://127.0.0.1:$PORT/admin/$call").openConnection() as HttpURLConnection
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs the main looper until [done] holds: replies arrive on OkHttp's threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs the tasks that OkHttp callbacks posted to the main thread; the sleep gives
            // those threads time to reply.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // The default gives up after 10 s.
        throw AssertionError("timed out")
    }
}
