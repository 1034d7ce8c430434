// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One network request. Make it with {@code new NetRequest.Builder().url(...)...build()}. The URL,
 * body, timeout and retry count can be changed afterwards (e.g. by a RequestProcessor), and
 * getHeaders() is the live, mutable header map.
 */
public class NetRequest {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private String url;
    private final String originalUrl;
    private NetMethod method;
    private byte[] postData;
    private final Map<String, String> headers;
    private final Set<String> respHeaders;
    private int timeOut;
    private int retryNum;
    private Proxy proxy;
    private final boolean debuggable;
    private final long requestId;
    private final List<HttpProcessor> processors;

    protected NetRequest(Builder b) {
        this.url = b.url;
        this.originalUrl = b.originalUrl != null ? b.originalUrl : b.url;
        this.method = b.method != null ? b.method : (b.postData != null ? NetMethod.POST : NetMethod.GET);
        this.postData = b.postData;
        this.headers = new LinkedHashMap<>(b.headers);
        this.respHeaders = new LinkedHashSet<>(b.respHeaders);
        this.timeOut = b.timeOut;
        this.retryNum = b.retryNum;
        this.proxy = b.proxy;
        this.debuggable = b.debuggable;
        this.requestId = b.requestId != null ? b.requestId : NEXT_ID.getAndIncrement();
        this.processors = new ArrayList<>(b.processors);
    }

    /** Copies {@code other} (same id; own copies of the header, response-header and processor lists). */
    protected NetRequest(NetRequest other) {
        this.url = other.url;
        this.originalUrl = other.originalUrl;
        this.method = other.method;
        this.postData = other.postData;
        this.headers = new LinkedHashMap<>(other.headers);
        this.respHeaders = new LinkedHashSet<>(other.respHeaders);
        this.timeOut = other.timeOut;
        this.retryNum = other.retryNum;
        this.proxy = other.proxy;
        this.debuggable = other.debuggable;
        this.requestId = other.requestId;
        this.processors = new ArrayList<>(other.processors);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The URL the request was made with, before any change. */
    public String getOriginalUrl() {
        return originalUrl;
    }

    public NetMethod getMethod() {
        return method;
    }

    public void setMethod(NetMethod method) {
        this.method = method;
    }

    public byte[] getPostData() {
        return postData;
    }

    public void setPostData(byte[] postData) {
        this.postData = postData;
    }

    /** Request headers (never null, mutable). */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Names of the response headers the caller is interested in (never null, mutable). */
    public Set<String> getRespHeaders() {
        return respHeaders;
    }

    /** Connect and read timeout in ms; 0 or less means the platform default. */
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /** Number of connection attempts asked for. */
    public int getRetryNum() {
        return retryNum;
    }

    public void setRetryNum(int retryNum) {
        this.retryNum = retryNum;
    }

    /** The proxy to use, or null for a direct connection. */
    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public long getRequestId() {
        return requestId;
    }

    /** Request and response processors (never null, mutable). */
    public List<HttpProcessor> getProcessors() {
        return processors;
    }

    @Override
    public String toString() {
        return "NetRequest{id=" + requestId + ", " + method + " " + url + "}";
    }

    public static class Builder {
        private String url;
        private String originalUrl;
        private NetMethod method;
        private byte[] postData;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Set<String> respHeaders = new LinkedHashSet<>();
        private int timeOut;
        private int retryNum = 1;
        private Proxy proxy;
        private boolean debuggable;
        private Long requestId;
        private final List<HttpProcessor> processors = new ArrayList<>();

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder originalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
            return this;
        }

        public Builder method(NetMethod method) {
            this.method = method;
            return this;
        }

        /** The body; the method defaults to POST when a body is given. */
        public Builder postData(byte[] postData) {
            this.postData = postData;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            if (headers != null) this.headers.putAll(headers);
            return this;
        }

        public Builder respHeader(String name) {
            respHeaders.add(name);
            return this;
        }

        public Builder timeOut(int timeOutMs) {
            this.timeOut = timeOutMs;
            return this;
        }

        public Builder retryNum(int retryNum) {
            this.retryNum = retryNum;
            return this;
        }

        public Builder proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        /** Defaults to a process-wide increasing id. */
        public Builder requestId(long requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder processor(HttpProcessor processor) {
            if (processor != null) processors.add(processor);
            return this;
        }

        public NetRequest build() {
            if (url == null) throw new IllegalStateException("url == null");
            return new NetRequest(this);
        }
    }
}
