// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

/** Makes the (empty) NetResponse for a request; the connector fills it in through getBuilder(). */
public class ResponseBuilder {

    private final NetRequest request;

    public ResponseBuilder(NetRequest request) {
        this.request = request;
    }

    public NetResponse build() {
        return new NetResponse(request);
    }
}
