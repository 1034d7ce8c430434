// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Response to a NetRequest. A connector fills it in through getBuilder() while it works; callers read
 * it with the getters. errorCode is a NetworkError code (NO_ERROR until set); on success it is
 * HTTP_OK, status is 200 and getDataStream() is the open body stream.
 */
public class NetResponse {

    /** errorCode of a response nobody has filled in yet. */
    public static final int NO_ERROR = -1;

    private final NetRequest request;
    private final Builder builder = new Builder();
    private int status;
    private String charset = "UTF-8";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int contentLength = -1;
    private String contentEncoding;
    private InputStream dataStream;
    private int errorCode = NO_ERROR;
    private NetErrorException exception;
    private int networkStatus = NetworkStatus.NORMAL.getStatus();

    public NetResponse(NetRequest request) {
        this.request = request;
    }

    public NetRequest getRequest() {
        return request;
    }

    /** The builder that fills in this response. */
    public Builder getBuilder() {
        return builder;
    }

    /** HTTP status code, 0 when no status was received. */
    public int getStatus() {
        return status;
    }

    public String getCharset() {
        return charset;
    }

    /** Response headers (multi-valued headers joined by ","), read-only. */
    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    /** A response header by name (case-insensitive), or null. */
    public String getHeader(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    public int getContentLength() {
        return contentLength;
    }

    public String getContentEncoding() {
        return contentEncoding;
    }

    /** The open body stream on success, else null. The reader closes it. */
    public InputStream getDataStream() {
        return dataStream;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public NetErrorException getException() {
        return exception;
    }

    /** A NetworkStatus status value. */
    public int getNetworkStatus() {
        return networkStatus;
    }

    public boolean isSuccess() {
        return errorCode == NetworkError.HTTP_OK.getCode() && exception == null;
    }

    public boolean isCanceled() {
        return networkStatus == NetworkStatus.CANCEL.getStatus();
    }

    @Override
    public String toString() {
        return "NetResponse{request=" + request + ", status=" + status + ", errorCode=" + errorCode
                + ", networkStatus=" + networkStatus + ", exception=" + exception + "}";
    }

    /** Fills in the enclosing response; every method returns this builder. */
    public class Builder {

        public Builder status(int status) {
            NetResponse.this.status = status;
            return this;
        }

        public Builder charset(String charset) {
            NetResponse.this.charset = charset;
            return this;
        }

        /** Adds a header; a null name (the HTTP status line) is ignored. */
        public Builder header(String name, String value) {
            if (name != null) headers.put(name, value);
            return this;
        }

        public Builder content(int contentLength, String contentEncoding) {
            NetResponse.this.contentLength = contentLength;
            NetResponse.this.contentEncoding = contentEncoding;
            return this;
        }

        public Builder dataStream(InputStream dataStream) {
            NetResponse.this.dataStream = dataStream;
            return this;
        }

        public Builder errorCode(int errorCode) {
            NetResponse.this.errorCode = errorCode;
            return this;
        }

        public Builder exception(NetErrorException exception) {
            NetResponse.this.exception = exception;
            return this;
        }

        public Builder networkStatus(int networkStatus) {
            NetResponse.this.networkStatus = networkStatus;
            return this;
        }

        public NetResponse build() {
            return NetResponse.this;
        }
    }

    /** Where a request failed (or HTTP_OK). */
    public enum NetworkError {
        HTTP_OK(0),
        URL_FORMAT(1),
        OPEN_CONNECT_IO(2),
        OPEN_CONNECT_SECURITY(3),
        OPEN_CONNECT_ILLEGAL_ARGUMENT(4),
        OPEN_CONNECT_UNSUPPORTED_OPERATION(5),
        SET_REQUEST_METHOD_PROTOCOL(6),
        SET_REQUEST_METHOD_SECURITY(7),
        WRITE_POST_DATE_UNKNOWN_HOST(8),
        WRITE_POST_DATA_IO(9),
        CANCEL_CONNECT(10),
        CONNECTING_TIMEOUT(11),
        CONNECTING_IO(12),
        GET_RESP_CODE_IO(13),
        READ_DATE_IO(14),
        HTTP_NOT_OK(15),
        OTHERS(99);

        private final int code;

        NetworkError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** Overall state of the request. */
    public enum NetworkStatus {
        NORMAL(0),
        CANCEL(1);

        private final int status;

        NetworkStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
