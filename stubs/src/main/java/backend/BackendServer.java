package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend server (https://api.service.example/), which cannot be had:
 * a small HTTP server on a loopback port that answers the app's form-encoded POSTs and GETs with
 * {@code {"result":1000,"msg":..,"info":..}} (BaseResponseWrapper; 9000 = session expired, other
 * codes = failure), keeps in memory what the app sends (see {@link Endpoints}) and stores files
 * put to it as the OSS endpoint. Start by hand: {@code main([port])}; from tests and the app's
 * start command: {@link #start(int)} / {@link #stop()}.
 */
public final class BackendServer {

    /** One endpoint's behaviour: returns the info (any object Gson can write), or null for an empty one. */
    interface Handler {
        Object on(Req r);
    }

    /** A failure result (code, msg) for the app. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static BackendServer running;

    final Gson gson = new Gson();
    final Shapes shapes = new Shapes();
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, JsonElement> catalogue = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    Endpoints endpoints;
    /** The data file as read: what reset() goes back to. */
    private final JsonObject data;
    final String url;
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("catalogue").entrySet()) {
            catalogue.put(e.getKey(), e.getValue());
        }
        endpoints = new Endpoints(this, data.deepCopy());
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port), or resets it when it runs already; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
            log("listening on " + running.url + " (" + running.shapes.byPath.size() + " paths read from the app's Retrofit interfaces)");
        } else {
            reset();
        }
        return running.url;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /**
     * Forgets what the app sent (users, lists, files) and goes back to the data file. The tests of
     * one run share the stand-in: each test class that starts it again starts from the data file.
     */
    private static synchronized void reset() {
        if (running != null) {
            synchronized (running) {
                running.handlers.clear();
                running.files.clear();
                running.endpoints = new Endpoints(running, running.data.deepCopy());
            }
        }
    }

    /** The base URL of the running stand-in, or null. */
    public static synchronized String url() {
        return running == null ? null : running.url;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body = x.getRequestBody().readAllBytes();
        try {
            if (!path.startsWith("/app/")) {
                file(x, path, body);
                return;
            }
            Map<String, String> form = new LinkedHashMap<>();
            parse(x.getRequestURI().getRawQuery(), form);
            parse(new String(body, StandardCharsets.UTF_8), form);
            JsonObject out = answer(path, form);
            reply(x, 200, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error on " + path + ": " + e);
            reply(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The wrapped answer for one API call. */
    JsonObject answer(String path, Map<String, String> form) {
        List<Shapes.Ep> eps = shapes.byPath.getOrDefault(path, Collections.emptyList());
        Handler h = lookup(handlers, path, eps);
        JsonElement given = lookup(catalogue, path, eps);
        JsonObject out = new JsonObject();
        if (h == null && given == null && eps.isEmpty()) {
            log("unknown path " + path + " " + form.keySet());
            out.addProperty("result", 404);
            out.addProperty("msg", "unknown path " + path);
            return out;
        }
        JsonElement info;
        try {
            synchronized (this) {
                info = h != null ? gson.toJsonTree(h.on(new Req(this, path, form, eps))) : given != null ? given.deepCopy() : null;
            }
        } catch (Fail f) {
            log(path + " -> " + f.code + " " + f.getMessage());
            out.addProperty("result", f.code);
            out.addProperty("msg", f.getMessage());
            return out;
        }
        for (Shapes.Ep ep : eps) {
            JsonElement fitted = info == null || info.isJsonNull() ? null : Shapes.fit(info, ep.type);
            info = fitted != null ? fitted : Shapes.empty(ep.type);
        }
        out.addProperty("result", 1000);
        out.addProperty("msg", "success");
        out.add("info", info == null ? JsonNull.INSTANCE : info);
        return out;
    }

    /** By path, else by "Interface.method", else by method name (for interfaces whose paths were restored later). */
    static <T> T lookup(Map<String, T> m, String path, List<Shapes.Ep> eps) {
        T v = m.get(path);
        for (int i = 0; v == null && i < eps.size(); i++) {
            v = m.get(eps.get(i).iface + "." + eps.get(i).method);
        }
        for (int i = 0; v == null && i < eps.size(); i++) {
            v = m.get(eps.get(i).method);
        }
        return v;
    }

    /** OSS stand-in: PUT/POST keeps the file under its path, GET gives it back. */
    private void file(HttpExchange x, String path, byte[] body) throws IOException {
        String method = x.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            files.put(path, body);
            log("stored " + body.length + " bytes at " + path);
            x.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            x.getResponseHeaders().add("x-oss-request-id", "backend-" + files.size());
            reply(x, 200, "text/plain", new byte[0]);
        } else if (path.startsWith("/h5/")) {
            // the H5 pages getAppConfig points at: a tiny page each, titled from the data file
            String name = path.substring(4);
            JsonElement title = endpoints.data.getAsJsonObject("pages").get(name);
            String t = title == null ? name : title.getAsString();
            reply(x, 200, "text/html; charset=utf-8", ("<html><head><title>" + t + "</title></head><body><h1>" + t
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if ((path.startsWith("/img/") || path.startsWith("/apk/")) && BackendServer.class.getResource("/backend" + path) != null) {
            // the pictures the data file points at (placeholders: one plain shape each), and the
            // package its version names (a placeholder standing for it)
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend" + path)) {
                reply(x, 200, path.startsWith("/img/") ? "image/png" : "application/vnd.android.package-archive",
                        "HEAD".equals(method) ? new byte[0] : in.readAllBytes());
            }
        } else if (files.containsKey(path)) {
            reply(x, 200, "application/octet-stream", "HEAD".equals(method) ? new byte[0] : files.get(path));
        } else {
            log("unknown path " + method + " " + path);
            reply(x, 404, "text/plain", new byte[0]);
        }
    }

    private static void reply(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Form or query fields; the first value of a name wins (APIClient appends its common fields after the call's own). */
    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** One API call as a handler sees it. */
    static final class Req {
        final BackendServer server;
        final String path;
        final Map<String, String> form;
        final List<Shapes.Ep> eps;

        Req(BackendServer server, String path, Map<String, String> form, List<Shapes.Ep> eps) {
            this.server = server;
            this.path = path;
            this.form = form;
            this.eps = eps;
        }

        /** The field by name, else the field the Retrofit method sends at that position (-1: none). */
        String str(String name, int pos) {
            String v = name == null ? null : form.get(name);
            for (int i = 0; v == null && pos >= 0 && i < eps.size(); i++) {
                List<String> f = eps.get(i).fields;
                if (pos < f.size() && f.get(pos) != null) {
                    v = form.get(f.get(pos));
                }
            }
            return v == null ? "" : v;
        }

        String str(String name) {
            return str(name, -1);
        }

        long num(String name, int pos) {
            try {
                return (long) Double.parseDouble(str(name, pos).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long num(String name) {
            return num(name, -1);
        }

        /** The calling user (by the common field userid), or a 9000 result when it is not known. */
        JsonObject me() {
            JsonObject u = server.endpoints.users.get(num("userid"));
            if (u == null) {
                throw new Fail(9000, "登录已过期，请重新登录");
            }
            return u;
        }

        long myId() {
            return me().get("userid").getAsLong();
        }
    }
}
