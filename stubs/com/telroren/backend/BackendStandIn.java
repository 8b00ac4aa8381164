package com.telroren.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain stand-in for the app's server, for the tests and README's start command; not part of
 * the app. One HTTP server on the loopback address and port of the app's base-URL setting (system
 * property pimenton.baseUrl). It keeps what it is sent in a small in-memory store of JSON values and
 * answers from that store in the app's envelope {"code":200,"msg":"...","data":...}. Each endpoint
 * is a handler registered by its path (relative to the base URL); the *Endpoints classes hold them,
 * one class per area. A file put at a path (putFile) is served as its own bytes, as a file server
 * serves the app's downloads. A path with neither answers HTTP 404.
 */
public final class BackendStandIn {

    /** The envelope code of success, the one the app's converter accepts. */
    public static final int SUCCESS = 200;

    private static final Gson GSON = new Gson();

    /** One endpoint: answers the envelope's data, or refuses with another code. */
    public interface Handler {
        Object answer(Call call) throws Refusal;
    }

    /** An answer with a non-200 envelope code and its msg. */
    public static final class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as it arrived: its path relative to the base URL, headers and JSON body. */
    public static final class Call {
        public final String path;
        private final Map<String, String> headers;
        public final JsonElement body;
        private final String query;

        Call(String path, Map<String, String> headers, JsonElement body, String query) {
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.query = query == null ? "" : query;
        }

        /** The value of a query parameter of the URL, "" when the request did not carry it. */
        public String query(String name) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return "";
        }

        /** The header's value, "" when the request did not carry it. */
        public String header(String name) {
            return headers.getOrDefault(name.toLowerCase(Locale.ROOT), "");
        }

        /** The body as a JSON object; empty when the body is not one. */
        public JsonObject bodyObject() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private final HttpServer server;
    private final String basePath;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> store = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Call> received = new CopyOnWriteArrayList<>();

    private BackendStandIn(URI baseUrl) throws IOException {
        basePath = baseUrl.getPath() == null || baseUrl.getPath().isEmpty() ? "/" : baseUrl.getPath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(baseUrl.getHost()), baseUrl.getPort()), 0);
        server.createContext("/", this::serve);
    }

    /** Starts the stand-in at the base-URL setting, with the endpoints of every area registered. */
    public static BackendStandIn start() {
        try {
            BackendStandIn backend = new BackendStandIn(URI.create(System.getProperty("pimenton.baseUrl")));
            AppEndpoints.register(backend);
            UserEndpoints.register(backend);
            ConfigEndpoints.register(backend);
            ReportEndpoints.register(backend);
            RemarkEndpoints.register(backend);
            FeedbackEndpoints.register(backend);
            LoginEndpoints.register(backend);
            AccountEndpoints.register(backend);
            PayEndpoints.register(backend);
            RechargeRecordEndpoints.register(backend);
            WebEndpoints.register(backend);
            RoomEndpoints.register(backend);
            SeatEndpoints.register(backend);
            HomeEndpoints.register(backend);
            ImEndpoints.register(backend);
            ChatEndpoints.register(backend);
            GiftEndpoints.register(backend);
            GiftTabEndpoints.register(backend);
            MineEndpoints.register(backend);
            RankEndpoints.register(backend);
            RoomExtrasEndpoints.register(backend);
            MineEditEndpoints.register(backend);
            RoomTemplateEndpoints.register(backend);
            SeatScreenEndpoints.register(backend);
            HomePageEndpoints.register(backend);
            RoomShareEndpoints.register(backend);
            ImGlobalEndpoints.register(backend);
            Extras2Endpoints.register(backend);
            RoomPartsEndpoints.register(backend);
            RecommendEndpoints.register(backend);
            HomeListEndpoints.register(backend);
            OldMineEndpoints.register(backend);
            RecommendAnchorEndpoints.register(backend);
            MusicEndpoints.register(backend);
            CoupleEndpoints.register(backend);
            SeatsEndpoints.register(backend);
            GiftxEndpoints.register(backend);
            CheckUpdateEndpoints.register(backend);
            SearchEndpoints.register(backend);
            PermsEndpoints.register(backend);
            CoupleListEndpoints.register(backend);
            RoomHeaderEndpoints.register(backend);
            MicControlEndpoints.register(backend);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers the handler of a path such as "api2/user/obtain"; a later one replaces it. */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Puts a value (any object Gson can write) in the store under key. */
    public void put(String key, Object value) {
        store.put(key, GSON.toJsonTree(value));
    }

    /** Puts a file at path (such as "cdn/rose.mp4"): a download of it gets these bytes. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The stored value of key, or null. */
    public JsonElement get(String key) {
        return store.get(key);
    }

    /** The stored value of key, or fallback when nothing is stored under it. */
    public JsonElement get(String key, JsonElement fallback) {
        return store.getOrDefault(key, fallback);
    }

    /** The stored values whose keys start with prefix, by key. */
    public Map<String, JsonElement> entries(String prefix) {
        Map<String, JsonElement> found = new java.util.TreeMap<>();
        store.forEach((key, value) -> {
            if (key.startsWith(prefix)) {
                found.put(key, value);
            }
        });
        return found;
    }

    /** The requests received on path, oldest first. */
    public List<Call> received(String path) {
        List<Call> calls = new ArrayList<>();
        for (Call call : received) {
            if (call.path.equals(path)) {
                calls.add(call);
            }
        }
        return calls;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
            byte[] file = files.get(path);
            if (file != null) {
                reply(exchange, 200, "application/octet-stream", file);
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                reply(exchange, 404, "");
                return;
            }
            Map<String, String> headers = new ConcurrentHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(path, headers, text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text),
                    exchange.getRequestURI().getRawQuery());
            received.add(call);
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data = GSON.toJsonTree(handler.answer(call));
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
            } catch (Refusal refusal) {
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("msg", refusal.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            }
            reply(exchange, 200, envelope.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
