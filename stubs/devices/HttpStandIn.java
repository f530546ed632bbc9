/*
 * Shared base of the small HTTP stand-ins for outside web services (Plex, LRCLIB, YouTube Data API):
 * a JDK HttpServer bound to a loopback address, that records every request it receives and hands
 * GETs to the subclass. Not a stand-in for anything by itself.
 */
package devices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class HttpStandIn implements Closeable {

    /** One received request: path (decoded), query parameters (decoded) and headers (case-insensitive names). */
    public record Request(String method, String path, Map<String, String> query, Map<String, String> headers) {
        public String header(String name) {
            return headers.get(name);
        }

        public String param(String name) {
            return query.get(name);
        }
    }

    /** What a handler answers: status, content type and body. */
    protected record Response(int status, String contentType, byte[] body) {
        static Response json(int status, Object json) {
            return new Response(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer server;
    private final String host;
    private final List<Request> requests = new ArrayList<>();

    /** Binds host:port (port 0 = any free port); host must be a loopback address. */
    protected HttpStandIn(String host, int port) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IllegalArgumentException("stand-ins listen on loopback only: " + host);
        }
        this.host = host;
        server = HttpServer.create(new InetSocketAddress(address, port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Answers one GET; the request is already recorded. */
    protected abstract Response handle(Request request) throws Exception;

    /** "127.0.0.1:PORT", the form the app keeps for a server's address. */
    public String hostAndPort() {
        return host + ":" + port();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", with no trailing slash. */
    public String baseUrl() {
        return "http://" + hostAndPort();
    }

    /** A copy of every request received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received for one path, oldest first. */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path().equals(path)) out.add(r);
        }
        return out;
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), headers);
            synchronized (requests) {
                requests.add(request);
            }
            Response response;
            try {
                response = "GET".equals(request.method())
                        ? handle(request)
                        : new Response(405, "text/plain", new byte[0]);
            } catch (Exception e) {
                // A handler bug shows up as a 500 with its message rather than a dropped connection.
                response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", response.contentType());
            byte[] body = response.body();
            ex.sendResponseHeaders(response.status(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
