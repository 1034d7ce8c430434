// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net.exception;

import java.io.InputStream;

/** A failed network step, with the NetResponse.NetworkError code and, for HTTP errors, the error body. */
public class NetErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int errorCode;
    private final transient InputStream errorStream;

    public NetErrorException(int errorCode, Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
        this.errorCode = errorCode;
        this.errorStream = null;
    }

    public NetErrorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.errorStream = null;
    }

    /** For HTTP errors: {@code errorStream} is the error body (may be null). */
    public NetErrorException(int errorCode, InputStream errorStream) {
        super("network error " + errorCode);
        this.errorCode = errorCode;
        this.errorStream = errorStream;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public InputStream getErrorStream() {
        return errorStream;
    }
}
