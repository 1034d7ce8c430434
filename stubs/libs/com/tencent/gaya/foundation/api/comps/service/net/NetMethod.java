// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net;

/** HTTP method of a NetRequest (its name() is sent as the request method). */
public enum NetMethod {
    GET, POST
}
