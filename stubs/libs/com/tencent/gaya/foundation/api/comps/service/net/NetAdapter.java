// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net;

/** Performs network requests. */
public interface NetAdapter {

    /** Cancels the running request with this id; false if there is none. */
    boolean cancel(long requestId);

    /** Runs the request (blocking) and returns its response. */
    NetResponse doConnect(NetRequest request);
}
