// Backend replacement for the app's REST API (Constant.BASE_URL), which cannot be had: a small HTTP
// server on 127.0.0.1 that does the work from stubs/server/data.json, for the start command and tests.
package com.altanix.RanKplus.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final String DIR = "stubs/server";
    public static final String OTP_SALT = "YOUR_OTP_SALT";

    public interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    public static class Request {
        public String method, path;
        public Map<String, String> params = new HashMap<>();
        public Map<String, byte[]> files = new HashMap<>();
        public JsonObject user;

        public String p(String name) {
            return params.get(name);
        }

        public int i(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
        }
    }

    static class Unauthorized extends Exception {
    }

    static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean auth;
        Handler handler;
    }

    public final JsonObject db;
    public final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> otpSent = new HashMap<>();
    private HttpServer http;

    public BackendServer() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        CatalogRoutes.register(this);
        TestRoutes.register(this);
        LectureRoutes.register(this);
        CommerceRoutes.register(this);
        SocialRoutes.register(this);
        AuthRoutes.register(this);
    }

    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String baseUrl() {
        return host() + "/api/";
    }

    /** The OTP last sent to a mobile number, as the SMS would carry it (the server prints it too). */
    public synchronized String otpFor(String mobile) {
        return otpSent.get(mobile);
    }

    public synchronized void markPaid(String merchantTransactionId) {
        find("payments", "merchantTransactionId", merchantTransactionId).addProperty("paid", true);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start();
        System.out.println("Backend replacement at " + s.baseUrl());
    }

    // ---- routing

    public void route(String method, String template, boolean auth, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.auth = auth;
        r.handler = handler;
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            r.names.add(m.group(1));
            m.appendReplacement(sb, "([^/]*)");
        }
        m.appendTail(sb);
        r.pattern = Pattern.compile(sb.toString());
        routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(DIR + "/files", new File(path.substring(7)).getName());
                if (!f.isFile()) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    byte[] b = Files.readAllBytes(f.toPath());
                    if (f.getName().endsWith(".html")) {
                        b = new String(b, StandardCharsets.UTF_8).replace("{host}", host()).getBytes(StandardCharsets.UTF_8);
                    }
                    send(ex, 200, contentType(f.getName()), b);
                }
                return;
            }
            if (path.startsWith("/uploads/")) {
                byte[] b = uploads.get(path.substring(9));
                send(ex, b == null ? 404 : 200, "image/jpeg", b == null ? new byte[0] : b);
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            path = path.substring(5);
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Request req = new Request();
                req.method = r.method;
                req.path = path;
                for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), decode(m.group(i + 1)));
                parseQuery(ex.getRequestURI().getRawQuery(), req.params);
                parseBody(ex, req);
                if (r.auth) req.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                JsonObject body;
                synchronized (this) {
                    body = r.handler.handle(req);
                }
                byte[] out = gson.toJson(body).replace("{host}", host()).getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json", out);
                return;
            }
            send(ex, 404, "application/json", "{\"status\":false,\"message\":\"Not found\"}".getBytes());
        } catch (Unauthorized u) {
            send(ex, 401, "application/json", "{\"status\":false,\"message\":\"Unauthorized\"}".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes());
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".html")) return "text/html";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) into.put(decode(kv), "");
            else into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private static void parseBody(HttpExchange ex, Request req) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) req.files.put(n.group(1), bytes);
                else req.params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- sessions: every answer carries a new token in data.token; each issued token stays valid

    public String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("id").getAsString());
        return t;
    }

    private JsonObject userOf(String header) throws Unauthorized {
        if (header == null || !header.startsWith("Bearer ")) throw new Unauthorized();
        String id = tokens.get(header.substring(7));
        if (id == null) throw new Unauthorized();
        JsonObject u = find("users", "id", id);
        if (u == null) throw new Unauthorized();
        return u;
    }

    // ---- data helpers

    public String saveUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
        return "{host}/uploads/" + name;
    }

    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    public JsonArray page(JsonArray all, int limit, int page) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, page * limit);
        for (int i = from; i < all.size() && i < from + limit; i++) out.add(all.get(i));
        return out;
    }

    public JsonObject ok(Request r, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("message", "Success");
        if (r.user != null) data.addProperty("token", issueToken(r.user));
        body.add("data", data);
        return body;
    }

    public JsonObject fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", false);
        body.addProperty("message", message);
        body.add("data", new JsonObject());
        return body;
    }
}
