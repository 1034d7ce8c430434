// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

/** Runs before the request is sent; it may change the request (URL, headers, body...). */
public interface RequestProcessor extends HttpProcessor {
    void onRequest(NetRequest request) throws Exception;
}
