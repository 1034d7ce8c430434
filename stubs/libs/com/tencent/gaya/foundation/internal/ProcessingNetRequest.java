// Stand-in for the Tencent map "gaya" foundation library (com.tencent.openmap:foundation, not served by the registry): only the members the app's NetUrlConnector calls.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * A request with separate request-side and response-side processor lists (instead of the general
 * getProcessors() list). It copies the given request, so it has the same id.
 */
public class ProcessingNetRequest extends NetRequest {

    private final List<HttpProcessor> requestProcessors;
    private final List<HttpProcessor> responseProcessors;

    public ProcessingNetRequest(NetRequest request, List<HttpProcessor> requestProcessors,
                                List<HttpProcessor> responseProcessors) {
        super(request);
        this.requestProcessors = requestProcessors == null ? new ArrayList<>() : new ArrayList<>(requestProcessors);
        this.responseProcessors = responseProcessors == null ? new ArrayList<>() : new ArrayList<>(responseProcessors);
    }

    /** Splits the request's own processor list: RequestProcessors to one side, ResponseProcessors to the other. */
    public ProcessingNetRequest(NetRequest request) {
        super(request);
        this.requestProcessors = new ArrayList<>();
        this.responseProcessors = new ArrayList<>();
        for (HttpProcessor p : request.getProcessors()) {
            if (p instanceof RequestProcessor) requestProcessors.add(p);
            if (p instanceof ResponseProcessor) responseProcessors.add(p);
        }
    }

    /** Mutable. */
    public List<HttpProcessor> getRequestProcessors() {
        return requestProcessors;
    }

    /** Mutable. */
    public List<HttpProcessor> getResponseProcessors() {
        return responseProcessors;
    }
}
