/* Stand-in for the app's backend, which cannot be had: an HTTP server on this machine's loopback
 * address that serves the paths ahddNetApi declares from a store loaded from backend-data.json.
 * Every answer is computed from the store and the request; what is saved stays in the store while
 * the server runs. "{host}" in the data stands for this server's own address. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    /** rsp_code of a good answer, and of a request that needs a signed-in user. */
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_NOT_LOGGED_IN = 0;
    /** rsp_code of a request with a wrong or missing parameter. */
    public static final int CODE_BAD_PARAM = 400;

    private final HttpServer server;
    /** The data, as loaded from backend-data.json and changed by what requests save. */
    final JsonObject store;
    /** Path -> answer. Each area of the app registers its paths in the constructor. */
    final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    /** An answer: JSON, or a page (HTML) when it is a String. */
    interface Route {
        Object answer(Request request) throws ApiError;
    }

    /** A request's parameters (query and form body) and its user, found by the token header. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject user;

        String param(String name) {
            return params.get(name);
        }

        /** A whole-number parameter; the default when absent, an error when not a number. */
        int intParam(String name, int defaultValue) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_BAD_PARAM, "参数错误: " + name);
            }
        }
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("/api/splash/ads", request -> store.get("splash_ads"));
        routes.put("/api/user/info", request -> needUser(request).get("userinfo"));
        MineRoutes.register(this);
        DouyinRoutes.register(this);
        H5Routes.register(this);
        AddressRoutes.register(this);
        ZongdaiRoutes.register(this);
        GoodsDetailRoutes.register(this);
        GoodsSearchRoutes.register(this);
        HomeRoutes.register(this);
        OrderRoutes.register(this);
        RankingRoutes.register(this);
        BrandRoutes.register(this);
        HotRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Page `page` (from 1) of `size` items; past the end, an empty list. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    JsonObject needUser(Request request) throws ApiError {
        if (request.user == null) {
            throw new ApiError(CODE_NOT_LOGGED_IN, "请先登录");
        }
        return request.user;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            sendFile(exchange, "img/" + path.substring("/img/".length()), "image/png");
        } else if (path.equals("/version.txt")) {
            send(exchange, 200, store.get("version").getAsString(), "text/plain");
        } else if (path.startsWith("/h5/") && H5Routes.file(store, path.substring(4), getUrl()) != null) {
            send(exchange, 200, H5Routes.file(store, path.substring(4), getUrl()), path.endsWith(".zip") ? "application/zip" : "text/html");
        } else if (routes.containsKey(path)) {
            Request request = new Request();
            readParams(exchange.getRequestURI().getRawQuery(), request.params);
            readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), request.params);
            request.user = findUser(exchange.getRequestHeaders().getFirst("token"));
            JsonElement answer;
            try {
                Object result = routes.get(path).answer(request);
                if (result instanceof String) {
                    send(exchange, 200, (String) result, "text/html");
                    return;
                }
                answer = gson.toJsonTree(result);
                if (answer.isJsonObject()) {
                    answer = answer.deepCopy();
                    answer.getAsJsonObject().addProperty("rsp_code", CODE_SUCCESS);
                }
            } catch (ApiError error) {
                JsonObject failure = new JsonObject();
                failure.addProperty("rsp_code", error.code);
                failure.addProperty("rsp_msg", error.getMessage());
                answer = failure;
            }
            send(exchange, 200, gson.toJson(answer).replace("{host}", getUrl()), "application/json");
        } else {
            send(exchange, 404, "not found", "text/plain");
        }
    }

    private JsonObject findUser(String token) {
        if (token == null) {
            return null;
        }
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (token.equals(user.getAsJsonObject().getAsJsonObject("userinfo").get("token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user of the uid: pages in the web view carry the uid, not the token. */
    JsonObject userById(String uid) throws ApiError {
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (user.getAsJsonObject().getAsJsonObject("userinfo").get("uid").getAsString().equals(uid)) {
                return user.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_BAD_PARAM, "用户不存在");
    }

    private static void readParams(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void sendFile(HttpExchange exchange, String name, String type) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) {
                send(exchange, 404, "not found", "text/plain");
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            send(exchange, 200, bytes.toByteArray(), type);
        }
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
