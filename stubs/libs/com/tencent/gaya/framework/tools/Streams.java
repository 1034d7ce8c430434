// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.framework.tools;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class Streams {

    private Streams() {
    }

    /** Writes all of {@code data} to {@code out} and flushes it. Null data writes nothing. */
    public static void pipe(byte[] data, OutputStream out) throws IOException {
        if (data == null || out == null) {
            return;
        }
        out.write(data);
        out.flush();
    }

    /** Closes {@code closeable} if not null, ignoring any IOException. */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Ignored.
        }
    }
}
