// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.api.comps.service.net.processor;

/** A hook run around a network request: a RequestProcessor, a ResponseProcessor, or both. */
public interface HttpProcessor {
}
