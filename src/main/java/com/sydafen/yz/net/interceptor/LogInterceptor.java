/*
 * Passes each OkHttp request through NetLog.req before proceeding and the response through
 * NetLog.resp, under the tag "OKHttp".
 */
package com.sydafen.yz.net.interceptor;

import com.sydafen.yz.net.NetLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {

    public static final String TAG = "OKHttp";
    private NetLog log;

    public LogInterceptor() {
        log = NetLog.tag(TAG);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Taken from the request before req runs, so resp gets the same key even if req returns
        // another object.
        int requestHash = request.hashCode();
        Response response = chain.proceed(log.req(request, requestHash));
        return log.resp(response, requestHash);
    }

}
