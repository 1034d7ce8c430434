/*
 * Sends HTTP requests through HttpURLConnection for the NetAdapter interface, retrying failed
 * attempts and letting another thread cancel one in flight. executeRequest runs the request's
 * processors and opens one connection per attempt. It writes headers and body and fills a single
 * NetResponse, whose error code, status, headers and data stream reflect the latest attempt;
 * response processors run after every attempt. Each attempt registers a ConnectionTask under the
 * request id in activeConnections, and cancel looks it up there to flag the task, stop the
 * RetryCounter and disconnect. RetryCounter bounds the attempts, and the static debuggable flag,
 * overwritten by every request, gates all logging.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.service.net.NetAdapter;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The only instance state is activeConnections, a concurrent map, so executeRequest and cancel may
 * run on different threads against the same instance.
 */
public class NetUrlConnector
        implements NetAdapter {

    public static final String logTag =
            CommonLogTags.NET_URL_CONNECTOR.name();

    /**
     * Static, so every instance shares it; each executeRequest call overwrites it with its own
     * request's setting, and cancel reads whatever value was written last.
     */
    public static boolean debuggable = false;

    /**
     * Links one attempt's connection to the request's RetryCounter so cancel can reach both from
     * the request id. Both are held weakly: the request thread's locals keep them alive during an
     * attempt, and once those are dropped the getters may return null.
     */
    public static class ConnectionTask {
        public final WeakReference<HttpURLConnection> connectionRef;
        /**
         * Atomic so that a flag set by the canceling thread is seen by the request thread at its
         * check before connect.
         */
        public final AtomicBoolean canceled =
                new AtomicBoolean(false);
        public final WeakReference<RetryCounter> retryCounterRef;

        public ConnectionTask(
                HttpURLConnection connection,
                RetryCounter retryCounter) {
            connectionRef = new WeakReference<HttpURLConnection>(connection);
            retryCounterRef = new WeakReference<RetryCounter>(retryCounter);
        }

        public final HttpURLConnection getConnection() {
            return connectionRef.get();
        }

        public final void setCanceled(boolean isCanceled) {
            canceled.set(isCanceled);
        }

        public final RetryCounter getRetryCounter() {
            return retryCounterRef.get();
        }

        public final boolean isCanceled() {
            return canceled.get();
        }
    }

    /**
     * Counts total attempts, not extra retries: retriesLeft starts clamped to 1..3 and the loop
     * runs while canRetry holds. Example: a request asking for 5 gets 3 attempts, and one asking
     * for 0 or a negative number gets 1.
     */
    public static class RetryCounter {
        /**
         * Volatile because cancel clears it from another thread through markSuccess, while the
         * request thread reads it in canRetry.
         */
        public volatile boolean shouldRetry = true;
        public static final int MAX_RETRY = 3;
        /**
         * Decremented only after a failed attempt, so after a success it still shows the attempts
         * left unused.
         */
        public int retriesLeft;

        public RetryCounter(int maxRetry) {
            retriesLeft = maxRetry;
            if (retriesLeft > MAX_RETRY) {
                retriesLeft = MAX_RETRY;
            }
            if (retriesLeft <= 0) {
                retriesLeft = 1;
            }
        }

        /**
         * Ends the loop without touching retriesLeft, so it serves both a successful attempt and a
         * cancel.
         */
        public void markSuccess() {
            shouldRetry = false;
        }

        public void consumeRetry() {
            retriesLeft--;
        }

        /**
         * True only while neither a success nor a cancel has been marked and attempts remain.
         */
        public boolean canRetry() {
            return shouldRetry && retriesLeft > 0;
        }
    }

    /**
     * Keyed by request id and holding the task of the attempt in progress; the entry is removed
     * when executeRequest finishes. Request ids must be unique among in-flight requests, since a
     * second request with the same id replaces the entry and its removal drops the other's.
     */
    public final Map<Long, ConnectionTask> activeConnections
            = new ConcurrentHashMap<Long, ConnectionTask>();

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean cancel(long requestId) {
        // No entry means the request is not running: it never reached an open connection, or it
        // has already finished.
        ConnectionTask connectionTask =
                activeConnections.get(requestId);
        if (connectionTask == null) {
            if (debuggable) {
                Log.e(logTag, "cancel not contains: " + requestId);
            }
            return false;
        }
        HttpURLConnection connection =
                connectionTask.getConnection();
        final RetryCounter retryCounter =
                connectionTask.getRetryCounter();
        // The weak references may already be cleared if the attempt that registered them has
        // ended; nothing is canceled then.
        if (connection == null
                || retryCounter == null) {
            return false;
        }
        // markSuccess clears shouldRetry, so the loop in executeRequest stops after the pass in
        // progress fails from the disconnect, and no new connection is opened for a canceled
        // request. Both flags are set before the disconnect, which the request thread sees at once.
        connectionTask.setCanceled(true);
        retryCounter.markSuccess();
        connection.disconnect();
        // True means only that the flags were set and disconnect was called; the request thread
        // marks the response with network status CANCEL after its loop.
        return true;
    }

    @Override
    public NetResponse doConnect(NetRequest request) {
        // All work runs in executeRequest on the calling thread, which blocks until the last
        // attempt ends.
        return executeRequest(request);
    }

    /**
     * Network failures are not thrown to the caller; they are recorded as an error code and
     * exception on the returned response.
     */
    public final NetResponse executeRequest(final NetRequest request) {
        try {
            // Request processors run before any field is read below, so the values used are those
            // left after the processors ran; if one throws, the ones after it are skipped and the
            // request still goes out.
            runRequestProcessors(request);
        } catch (Exception e) {
            // Ignored.
        }
        // One response object collects the result of every attempt and is returned on every path,
        // including a malformed URL.
        final NetResponse response = new ResponseBuilder(request).build();
        final String url = request.getUrl();
        final int maxRetry = request.getRetryNum();
        final int timeOut = request.getTimeOut();
        final byte[] postData = request.getPostData();
        final Map<String, String> headers = request.getHeaders();
        final Proxy proxy = request.getProxy();
        final Set<String> respHeaders = request.getRespHeaders();

        // Written before the URL is parsed so that the malformed-URL log below follows this
        // request's setting.
        debuggable = request.isDebuggable();
        URL finalURL = null;
        try {
            // Only a MalformedURLException is handled here; it leaves finalURL null, which skips
            // the connection loop entirely and returns the URL_FORMAT error.
            finalURL = new URL(url);
            if (debuggable) {
                StringBuilder sb = new StringBuilder();
                sb.append("[").append(request.getMethod().name())
                        .append("]").append("Url:")
                        .append(finalURL).append(" <= ")
                        .append(request.getOriginalUrl()).append(" ");
                if (!headers.isEmpty()) {
                    sb.append(headers);
                }
                if (!respHeaders.isEmpty()) {
                    sb.append(respHeaders);
                }
                if (postData != null) {
                    sb.append("Post#")
                            .append(TextUtils.humanSize(postData.length));
                }
                sb.append(" | ")
                        .append("TimeOut:").append(timeOut)
                        .append("|").append("RetryN:")
                        .append(maxRetry);
                Log.i(logTag, sb.toString());
            }
        } catch (MalformedURLException urlE) {
            // No more retry cause of error with URL format.
            response.getBuilder()
                    .errorCode(
                            NetResponse.NetworkError.URL_FORMAT.getCode()
                    ).exception(new NetErrorException(
                    0, urlE
            ));
            if (debuggable) {
                Log.e(logTag, "The url is not a http/https! " + url, urlE);
            }
        }


        if (finalURL != null) {
            ConnectionTask connectionTask = null;
            // Example: getRetryNum() of 2 allows two attempts; the same counter is shared with
            // cancel through each ConnectionTask.
            final RetryCounter retryCounter = new RetryCounter(maxRetry);
            while (retryCounter.canRetry()) {
                HttpURLConnection connection = null;
                OutputStream os = null;
                try {
                    try {
                        // A null proxy becomes Proxy.NO_PROXY, so the connection goes direct and
                        // ignores any system proxy settings.
                        Proxy finalProxy = proxy == null
                                ? Proxy.NO_PROXY
                                : proxy;
                        // A URL whose scheme yields a non-HTTP connection fails this cast with
                        // ClassCastException, which falls to the generic catch as an OTHERS error
                        // and uses up an attempt.
                        connection =
                                (HttpURLConnection) finalURL.openConnection(finalProxy);
                    } catch (IOException ioE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.OPEN_CONNECT_IO.getCode(),
                                ioE
                        );
                    } catch (SecurityException securityE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.OPEN_CONNECT_SECURITY.getCode(),
                                securityE
                        );
                    } catch (IllegalArgumentException illegalA) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.OPEN_CONNECT_ILLEGAL_ARGUMENT.getCode(),
                                illegalA
                        );
                    } catch (UnsupportedOperationException opInvokeE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.OPEN_CONNECT_UNSUPPORTED_OPERATION.getCode(),
                                opInvokeE
                        );
                    }
                    connectionTask =
                            new ConnectionTask(connection, retryCounter);
                    // Registered before anything that can block, so cancel can disconnect this
                    // attempt; each attempt replaces the previous attempt's task under the same
                    // id.
                    activeConnections.put(request.getRequestId(), connectionTask);
                    try {
                        connection.setRequestMethod(request.getMethod().name());
                    } catch (ProtocolException protocolE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.SET_REQUEST_METHOD_PROTOCOL.getCode(),
                                protocolE);
                    } catch (SecurityException secE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.SET_REQUEST_METHOD_SECURITY.getCode(),
                                secE);
                    }
                    connection.setUseCaches(false);
                    // The same value is used for both connect and read; zero or negative leaves
                    // the connection's own defaults.
                    if (timeOut > 0) {
                        connection.setConnectTimeout(timeOut);
                        connection.setReadTimeout(timeOut);
                    }
                    final String host = finalURL.getHost();
                    if (!TextUtils.isEmpty(host)) {
                        // Taken from the parsed URL and added before the caller's headers;
                        // addRequestProperty appends values instead of replacing them.
                        connection.addRequestProperty("HOST", host);
                    }
                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String k = entry.getKey();
                            String v = entry.getValue();
                            // Entries with an empty key or an empty value are skipped without
                            // notice.
                            if (!TextUtils.isEmpty(k)
                                    && !TextUtils.isEmpty(v)) {
                                connection.addRequestProperty(k, v);
                            }
                        }
                    }
                    // A null or empty body sends no output at all, and setDoOutput is set only
                    // when there are bytes to write.
                    if (postData != null
                            && postData.length > 0) {
                        connection.setDoOutput(true);
                        try {
                            // Getting the output stream opens the connection implicitly, which is
                            // why a host lookup failure can surface here rather than at connect().
                            os = connection.getOutputStream();
                        } catch (UnknownHostException unknownHostE) {
                            throw new NetErrorException(
                                    NetResponse.NetworkError
                                            .WRITE_POST_DATE_UNKNOWN_HOST.getCode(),
                                    unknownHostE
                            );
                        } catch (IOException ioE) {
                            throw new NetErrorException(
                                    NetResponse.NetworkError
                                            .WRITE_POST_DATA_IO.getCode(),
                                    ioE
                            );
                        }
                        Streams.pipe(postData, os);
                    }
                    // The only point where the flag is checked, after the body is written and
                    // before connect(). A cancel that lands before this point ends the loop here
                    // with CANCEL_CONNECT and no further attempt.
                    if (connectionTask.isCanceled()) {
                        if (debuggable) {
                            Log.e(logTag, "cancel and exception: "
                                    + request.getRequestId());
                        }
                        response.getBuilder()
                                .exception(
                                        new NetErrorException(
                                                NetResponse.NetworkError
                                                        .CANCEL_CONNECT.getCode(),
                                                "current request has been canceled!"
                                        ));
                        break;
                    }
                    if (debuggable) {
                        Log.i(logTag, "do connect: " + request.getRequestId());
                    }
                    try {
                        // When a body was written the connection is already open, and connect()
                        // does nothing further.
                        connection.connect();
                    } catch (SocketTimeoutException timeOutE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.CONNECTING_TIMEOUT.getCode(),
                                timeOutE
                        );
                    } catch (IOException connectIOE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.CONNECTING_IO.getCode(),
                                connectIOE
                        );
                    }
                    final int responseCode;
                    try {
                        responseCode =
                                connection.getResponseCode();
                    } catch (IOException respCodeE) {
                        throw new NetErrorException(
                                NetResponse.NetworkError.GET_RESP_CODE_IO.getCode(),
                                respCodeE
                        );
                    }
                    // Status and charset are recorded for any response code, so a failing final
                    // attempt still reports them.
                    response.getBuilder()
                            .status(responseCode)
                            .charset(parseCharset(connection.getContentType()))
                    ;
                    // Every response header is copied into the response, with each key's values
                    // flattened into one string by StringUtils.flatToString.
                    Map<String, List<String>> respHeaderMap =
                            connection.getHeaderFields();
                    if (!respHeaderMap.isEmpty()) {
                        for (String key : respHeaderMap.keySet()) {
                            String value = StringUtils.flatToString(respHeaderMap.get(key));
                            response.getBuilder().header(key, value);
                        }
                    }
                    // On success the connection's input stream is handed to the response unread,
                    // with content length and encoding taken straight from the connection.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        try {
                            // A failure of an earlier pass no longer holds once a retry succeeds.
                            response.getBuilder().errorCode(
                                    NetResponse.NetworkError.HTTP_OK.getCode()
                            ).exception(null).content(
                                    connection.getContentLength(),
                                    connection.getContentEncoding()
                            ).dataStream(
                                    connection.getInputStream()
                            );
                        } catch (IOException ioE) {
                            throw new NetErrorException(
                                    NetResponse.NetworkError.READ_DATE_IO.getCode(),
                                    ioE
                            );
                        }
                        // Reached only after the data stream is set; clearing shouldRetry ends the
                        // loop once the finally block has run.
                        retryCounter.markSuccess();
                        if (debuggable) {
                            Log.i(logTag, "[" + responseCode + "]"
                                    + "service success..." + url);
                        }
                    } else {
                        if (debuggable) {
                            Log.e(logTag, "[" + responseCode + "]" + "service error to retry..." + url);
                        }
                        // Any status other than 200 counts as a failure, including other 2xx and
                        // 3xx codes, and uses up one attempt. The error stream goes with the
                        // exception to the caller; a pass that is retried closes it.
                        throw new NetErrorException(
                                NetResponse.NetworkError.HTTP_NOT_OK.getCode(),
                                connection.getErrorStream()
                        );
                    }
                } catch (NetErrorException e) {
                    // Each failed attempt overwrites the response's error code and exception, so
                    // after the loop they describe the last attempt.
                    response.getBuilder().errorCode(e.getErrorCode()).exception(e);
                    if (debuggable) {
                        Log.e(logTag, "[t=" + Thread.currentThread().getName() + "]"
                                + "connect error to retry..." + url, e);
                    }
                    // canRetry is checked after the decrement. Example: with one attempt left,
                    // retriesLeft drops to 0, canRetry is false, and the error stream stays with
                    // the exception.
                    retryCounter.consumeRetry();
                    if (retryCounter.canRetry()) {
                        Streams.safeClose(e.getErrorStream());
                    }
                } catch (Exception e) {
                    // Failures not wrapped as NetErrorException, such as the ClassCastException
                    // from the cast above, are reported as OTHERS; they carry no error stream, so
                    // nothing extra is closed.
                    response.getBuilder().errorCode(NetResponse.NetworkError.OTHERS.getCode())
                            .exception(new NetErrorException(NetResponse.NetworkError.OTHERS.getCode(), e));
                    if (debuggable) {
                        Log.e(logTag, "[t=" + Thread.currentThread().getName() + "]"
                                + "other error to retry..." + url, e);
                    }
                    retryCounter.consumeRetry();
                } finally {
                    try {
                        // Runs after every attempt, failed ones included, so response processors
                        // may see one request's response several times, some in a failed
                        // intermediate state; their exceptions are dropped.
                        runResponseProcessors(response);
                    } catch (Exception e) {
                        // Ignored.
                    }
                    // Only the body stream is closed; the connection is not disconnected here, so
                    // a data stream placed in the response stays readable after return.
                    Streams.safeClose(os);
                }
            }
            // Removed once, after the loop, so cancel returns false for this id from here on.
            activeConnections.remove(request.getRequestId());
            // connectionTask is the last attempt's task, or null if no connection was ever opened,
            // in which case no CANCEL status is set.
            if (connectionTask != null
                    && connectionTask.isCanceled()) {
                response.getBuilder().networkStatus(
                        NetResponse.NetworkStatus.CANCEL.getStatus()
                );
            }
            if (connectionTask != null
                    && debuggable) {
                // retriesLeft here is the unused count: with 3 attempts allowed, a failure
                // followed by a success logs 2.
                Log.i(logTag, MessageBuilder.start("request retry : ")
                        .append(request.getRequestId())
                        .append(" times:")
                        .append(retryCounter.retriesLeft)
                        .toString()
                );
            }
        }
        return response;
    }

    /**
     * Returns the value of the first ';'-separated part containing "charset", else UTF-8. Example:
     * "text/html; charset=gbk" splits into "text/html" and " charset=gbk", whose '=' split gives
     * "gbk" after trim. The match is case-sensitive, and a matching part with no '=' stops the
     * search and keeps UTF-8.
     */
    public final String parseCharset(String contentType) {
        String charset = "UTF-8";
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (String param : params) {
                if (param.contains("charset")) {
                    String[] contents = param.split("=");
                    if (contents.length > 1) {
                        charset = contents[1].trim();
                    }
                    break;
                }
            }
        }
        return charset;
    }

    /**
     * Takes the request-side list from a ProcessingNetRequest, otherwise the request's full
     * processor list, and calls onRequest in list order only on entries that are
     * RequestProcessors. The first exception stops the loop and propagates to executeRequest,
     * which ignores it.
     */
    public final void runRequestProcessors(NetRequest request)
            throws Exception {
        List<HttpProcessor> processors = null;
        if (request instanceof ProcessingNetRequest) {
            processors = ((ProcessingNetRequest) request).getRequestProcessors();
        } else {
            processors = request.getProcessors();
        }
        for (HttpProcessor f : processors) {
            if (f instanceof RequestProcessor) {
                ((RequestProcessor) f).onRequest(request);
            }
        }
    }

    /**
     * Mirrors runRequestProcessors for the response side: the list comes from the request the
     * response holds, and only ResponseProcessor entries get onResponse.
     */
    public final void runResponseProcessors(NetResponse response)
            throws Exception {
        List<HttpProcessor> processors = null;
        if (response.getRequest() instanceof ProcessingNetRequest) {
            processors = ((ProcessingNetRequest) response.getRequest())
                    .getResponseProcessors();
        } else {
            processors = response.getRequest().getProcessors();
        }
        for (HttpProcessor f : processors) {
            if (f instanceof ResponseProcessor) {
                ((ResponseProcessor) f).onResponse(response);
            }
        }
    }
}
