/*
 * Drives NetUrlConnector.doConnect against loopback servers and checks how each outcome shows up
 * on the NetResponse. StubServer supplies the success and 404 cases, a just-closed port gives a
 * connection failure, and a URL without a scheme gives a format error. A socket that never answers
 * is used for cancel, and a JDK HttpServer that fails once checks the retry. Each test binds port
 * 0 and shuts its server down in finally. The last two tests check NetLog's line splitting and its
 * logClassMethod return value.
 */
package com.tencent.gaya.foundation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.gaya.foundation.api.comps.service.net.NetMethod;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse.NetworkError;
import com.sun.net.httpserver.HttpServer;
import com.sydafen.yz.net.NetLog;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import stubserver.StubServer;

/** The map SDK's network adapter against servers on loopback; the app's network log. */
public class NetUrlConnectorTest {
    /**
     * JUnit 4 builds a fresh instance for each test method, so each test gets its own connector.
     * The cancel test relies on cancel being called on the same instance that runs the request.
     */
    private final NetUrlConnector connector = new NetUrlConnector();

    /**
     * A retryNum of 2 gives the retry test room for a second attempt after the first 503.
     */
    private static NetRequest get(String url) {
        return new NetRequest.Builder().url(url).method(NetMethod.GET).timeOut(10_000).retryNum(2).build();
    }

    @Test
    public void returnsTheServersBody() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through server.port().
        StubServer server = StubServer.start(0);
        try {
            NetResponse response = connector.doConnect(new NetRequest.Builder()
                    .url("http://127.0.0.1:" + server.port() + "/api/app/getMultiple").method(NetMethod.POST)
                    .postData("x=1".getBytes(StandardCharsets.UTF_8)).build());
            assertTrue(response.isSuccess());
            assertEquals(200, response.getStatus());
            // Lowercased so that "UTF-8" and "utf-8" both pass.
            assertEquals("utf-8", response.getCharset().toLowerCase());
            try (InputStream in = response.getDataStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true"));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void errorStatusUnreachableAndMalformedAddressesTakeTheirErrorPaths() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            // A 404 is expected to come back as a normal response carrying the status and
            // HTTP_NOT_OK, not as an exception.
            NetResponse notFound = connector.doConnect(get("http://127.0.0.1:" + server.port() + "/nothing/here"));
            assertEquals(404, notFound.getStatus());
            assertEquals(NetworkError.HTTP_NOT_OK.getCode(), notFound.getErrorCode());
            assertFalse(notFound.isSuccess());
        } finally {
            server.stop();
        }
        // Binds a port and closes it at once, so nothing listens there and the connection is
        // refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        assertEquals(NetworkError.CONNECTING_IO.getCode(),
                connector.doConnect(get("http://127.0.0.1:" + closed + "/")).getErrorCode());
        // Without a scheme the URL cannot be parsed, so URL_FORMAT is expected before any
        // connection is made.
        assertEquals(NetworkError.URL_FORMAT.getCode(), connector.doConnect(get("no-scheme/x")).getErrorCode());
    }

    @Test
    public void cancelStopsARunningRequest() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) { // accepts and never answers
            // The acceptor thread adds to this list while the test thread reads it, hence a
            // copy-on-write list.
            List<Socket> accepted = new CopyOnWriteArrayList<>();
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) accepted.add(silent.accept());
                } catch (Exception closed) {
                    // the test is over
                }
            });
            acceptor.start();
            // without a cancel this request would make three attempts of one second each
            NetRequest request = new NetRequest.Builder().url("http://127.0.0.1:" + silent.getLocalPort() + "/slow")
                    .method(NetMethod.GET).timeOut(1000).retryNum(3).build();
            // Runs the blocking call on the common pool so the test thread stays free to call
            // cancel.
            CompletableFuture<NetResponse> running = CompletableFuture.supplyAsync(() -> connector.doConnect(request));
            // Waits up to 5 s for the first connection, so the cancel hits an attempt that is in
            // progress.
            long end = System.currentTimeMillis() + 5000;
            while (accepted.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10);
            assertTrue(connector.cancel(request.getRequestId()));
            NetResponse response = running.get(5, TimeUnit.SECONDS);
            assertTrue(response.isCanceled());
            assertFalse(response.isSuccess());
            // 1.5 s is longer than one 1000 ms attempt. A single accepted socket afterwards shows
            // that no retry connected after the cancel.
            Thread.sleep(1500);
            assertEquals(1, accepted.size());
            for (Socket s : accepted) s.close();
        }
        // An id that never ran is expected to give false.
        assertFalse(connector.cancel(12345L));
    }

    @Test
    public void aRetryThatSucceedsReportsSuccess() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer flaky = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        flaky.createContext("/", exchange -> { // the first call fails, the next ones answer
            // Call 0 gets 503 and every later call gets 200. The length 2 matches the "ok" body.
            exchange.sendResponseHeaders(calls.getAndIncrement() == 0 ? 503 : 200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("ok".getBytes(StandardCharsets.UTF_8));
            }
        });
        flaky.start();
        try {
            NetResponse response = connector.doConnect(get("http://127.0.0.1:" + flaky.getAddress().getPort() + "/"));
            assertEquals(200, response.getStatus());
            assertTrue(response.isSuccess());
            try (InputStream in = response.getDataStream()) {
                assertEquals("ok", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            flaky.stop(0);
        }
    }

    @Test
    public void netLogSplitsLongTextKeepingEveryLineOnce() {
        // Three lines of 2000, 4000 and 10 characters. The joined pieces must equal the text plus
        // one trailing newline, so each line ends in "\n" and none is lost or repeated across
        // chunk boundaries.
        String text = "a".repeat(2000) + "\n" + "b".repeat(4000) + "\n" + "c".repeat(10);
        assertEquals(text + "\n", String.join("", NetLog.tag("t").splitString(text)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void netLogLogsTheMethodsOfAnObject() {
        // The cast only works because logClassMethod is expected to return the object it was
        // given.
        List<String> logged = (List<String>) NetLog.tag("t").logClassMethod(new ArrayList<>(List.of("x")));
        assertEquals("x", logged.get(0));
    }
}
