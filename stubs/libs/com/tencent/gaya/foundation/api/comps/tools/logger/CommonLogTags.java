// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.tools.logger;

/** Log tags of the foundation components (used by name). */
public enum CommonLogTags {
    NET_URL_CONNECTOR
}
