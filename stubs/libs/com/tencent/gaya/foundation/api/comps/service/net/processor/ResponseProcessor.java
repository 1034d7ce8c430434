// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

/** Runs after each connection attempt with the response as filled in so far. */
public interface ResponseProcessor extends HttpProcessor {
    void onResponse(NetResponse response) throws Exception;
}
