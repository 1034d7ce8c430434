package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetMethod;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import stubserver.StubServer;

/**
 * Example (not a unit test: surefire's default includes skip it): does the map SDK's part as the
 * caller of NetUrlConnector, a GET and a POST to the backend replacement on loopback, and prints
 * each reply. Run: mvn -q test -Dtest=NetUrlConnectorExample
 */
public class NetUrlConnectorExample {
    @Test
    public void getAndPost() throws Exception {
        // Port 0 lets the system pick a free port; port() reads it back.
        StubServer server = StubServer.start(0);
        try {
            String base = "http://127.0.0.1:" + server.port();
            NetUrlConnector connector = new NetUrlConnector();
            print(connector.doConnect(new NetRequest.Builder().url(base + "/h5/mobile/privacy-agreement")
                    .method(NetMethod.GET).timeOut(5000).retryNum(1).build()));
            print(connector.doConnect(new NetRequest.Builder().url(base + "/api/app/getMultiple")
                    .method(NetMethod.POST).postData("a=1".getBytes(StandardCharsets.UTF_8))
                    .header("Content-Type", "application/x-www-form-urlencoded").timeOut(5000).retryNum(1).build()));
        } finally {
            // Stops the server even when a request throws.
            server.stop();
        }
    }

    private static void print(NetResponse response) throws Exception {
        NetRequest request = response.getRequest();
        // One header line per request: method, URL and the status the connector reports.
        System.out.println("== " + request.getMethod() + " " + request.getUrl() + " -> status " + response.getStatus());
        try (InputStream in = response.getDataStream()) {
            // Decodes with the charset the response reports, not a fixed one.
            System.out.println(new String(in.readAllBytes(), response.getCharset()));
        }
    }
}
