// Stand-in for the app's backend servers (REST, GraphQL, site session cookie, tus uploads) on one loopback root.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public class StubServer {
    /** A handler answers with a JsonElement (200 JSON), a Res, or null (204). */
    public interface H { Object handle(Req r) throws Exception; }

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    static final class Res {
        int status = 200;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";

        static Res json(int status, JsonElement e) {
            Res r = new Res();
            r.status = status;
            r.body = e.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res html(String html) {
            Res r = new Res();
            r.type = "text/html; charset=utf-8";
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        Res header(String k, String v) { headers.put(k, v); return this; }
    }

    public static final class Req {
        final String method, path;
        final Map<String, String> p = new HashMap<>(), q = new HashMap<>();
        final Headers headers;
        final byte[] raw;
        private JsonObject json;

        Req(HttpExchange ex, String path, byte[] raw) {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.raw = raw;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) { return headers.getFirst(name); }
        long id(String name) {
            try {
                return Long.parseLong(p.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "Not found");
            }
        }
        String text() { return new String(raw, StandardCharsets.UTF_8); }

        JsonObject body() {
            if (json == null) {
                try {
                    JsonElement e = raw.length == 0 ? null : JsonParser.parseString(text());
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException e) {
                    throw new HttpError(400, "Malformed JSON body");
                }
            }
            return json;
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, H handler) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final String url;
    Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(url, Store.loadSeed());
        control();
        Api.register(this);
        GraphQL.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return url; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Sets a config value (e.g. "min_android_version", a feature flag name) as POST /__stub/set does. */
    public synchronized void set(String key, Object value) {
        synchronized (store) { store.config.add(key, Store.j(value)); }
    }

    public static List<Store.Mail> mails() { return Store.mails(); }

    public static Store.Mail lastMail() {
        List<Store.Mail> m = Store.mails();
        return m.isEmpty() ? null : m.get(m.size() - 1);
    }

    /** The code of the last sign-in mail sent to this email, or null. */
    public static String lastCode(String email) {
        List<Store.Mail> m = Store.mails();
        for (int i = m.size() - 1; i >= 0; i--) if (m.get(i).to().equalsIgnoreCase(email)) return m.get(i).code();
        return null;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server on " + s.url());
    }

    /** Registers a route; {name} matches one path segment, a trailing /** matches the rest. */
    void on(String method, String template, H h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        String tail = template.substring(last);
        if (tail.endsWith("/**")) re.append(Pattern.quote(tail.substring(0, tail.length() - 3))).append("(?:/.*)?");
        else re.append(Pattern.quote(tail));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, h));
    }

    private void control() {
        // The /__stub/ routes exist only in this stub and imitate no backend endpoint: they let a
        // test change config values, reseed all state from the seed file, read every recorded
        // sign-in mail and dump the config with all tables.
        on("POST", "/__stub/set", r -> {
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) store.config.add(e.getKey(), e.getValue());
            return store.config;
        });
        on("POST", "/__stub/reset", r -> {
            store = new Store(url, Store.loadSeed());
            return Store.o("success", true);
        });
        on("GET", "/__stub/mail", r -> Store.j(Store.mails().stream()
                .map(m -> Store.o("to", m.to(), "code", m.code(), "token", m.token(), "text", m.text())).toList()));
        on("GET", "/__stub/state", r -> {
            JsonObject o = Store.o("config", store.config);
            store.tables.forEach(o::add);
            return o;
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try (ex) {
            byte[] raw = ex.getRequestBody().readAllBytes();
            URI uri = ex.getRequestURI(); // "//mobile/session" parses as authority "mobile"
            String path = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "")
                    + uri.getRawPath();
            path = path.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Req req = new Req(ex, URLDecoder.decode(path, StandardCharsets.UTF_8), raw);
            try {
                res = dispatch(req);
            } catch (HttpError e) {
                res = Res.json(e.status, Store.o("success", false, "status", e.status, "error", e.getMessage(), "message", e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                res = Res.json(500, Store.o("success", false, "status", 500, "error", String.valueOf(e)));
            }
            Headers h = ex.getResponseHeaders();
            res.headers.forEach(h::add);
            boolean empty = res.status == 204 || "HEAD".equals(ex.getRequestMethod());
            if (!empty) h.set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
            if (!empty) ex.getResponseBody().write(res.body);
        }
    }

    private Res dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            for (int i = 0; i < route.names.size(); i++) req.p.put(route.names.get(i), m.group(i + 1));
            Object out;
            synchronized (store) { out = route.handler.handle(req); }
            if (out instanceof Res r) return r;
            if (out == null) {
                Res r = new Res();
                r.status = 204;
                return r;
            }
            return Res.json(200, (JsonElement) out);
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + req.path);
    }
}
