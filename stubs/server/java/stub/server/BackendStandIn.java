/*
 * Stands in for the app's server (the host behind ShuApplication.getBaseUrl()), which can't be had here.
 * A small HTTP server on loopback that answers the endpoints the app's Retrofit services call
 * (com/pelriria/http/api, base/upload/api), in the BaseBean envelope and with the field names of the
 * app's beans. State lives in memory and starts from stubs/server/data.json.
 *
 * Run beside the app: java -cp target/test-classes:<gson jar> stub.server.BackendStandIn [port] [data file]
 * and start the app with -Dapp.baseUrl=http://127.0.0.1:<port>/ (README, "Backend stand-in").
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class BackendStandIn {

    static final Logger LOG = Logger.getLogger("stub.server");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Codes the app acts on and the ones it only shows as a toast. */
    static final String OK = "0";
    static final String TOKEN_EXPIRED = "550004";
    static final String TOKEN_UNKNOWN = "40001";
    static final String ACCOUNT_NOT_EXIST = "87610011005";
    static final String HEALTH_NOT_DECLARED = "700003";
    static final String MISSING_FIELD = "400001";
    static final String WRONG_SMS_CODE = "400002";
    static final String NOT_FOUND = "400004";
    static final String NOT_ALLOWED = "400005";
    static final String ORDER_TAKEN = "700001";
    static final String WRONG_STATUS = "700002";

    /** A refusal: answered as the envelope with this code and message. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        JsonElement handle(Call call) throws ApiError;
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        /** The text of the part; a JSON part (Retrofit's converter) gives its decoded value. */
        JsonElement value() {
            String text = new String(data, StandardCharsets.UTF_8);
            if (contentType != null && contentType.contains("json")) {
                try {
                    return JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    return new JsonPrimitive(text);
                }
            }
            return new JsonPrimitive(text);
        }
    }

    /** A request as the routes see it. */
    static final class Call {
        final List<String> params;
        final JsonElement body;
        final List<Part> parts;
        final Map<String, String> query;
        final JsonObject user;

        Call(List<String> params, JsonElement body, List<Part> parts, Map<String, String> query, JsonObject user) {
            this.params = params;
            this.body = body;
            this.parts = parts;
            this.query = query;
            this.user = user;
        }

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            return Store.str(json(), key);
        }

        String need(String key) throws ApiError {
            String value = str(key);
            if (value == null || value.trim().isEmpty()) throw new ApiError(MISSING_FIELD, "缺少必填项：" + key);
            return value;
        }

        Part part(String name) {
            for (Part p : parts) if (name.equals(p.name)) return p;
            return null;
        }

        List<Part> files() {
            List<Part> files = new ArrayList<>();
            for (Part p : parts) if (p.filename != null) files.add(p);
            return files;
        }

        String userId() {
            return Store.str(user.getAsJsonObject("profile"), "userId");
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Path dataFile;
    Store store;
    private HttpServer http;
    private ExecutorService executor;

    /** Starts from stubs/server/data.json, read relative to the working directory (the project root). */
    public BackendStandIn() {
        this(Paths.get("stubs", "server", "data.json"));
    }

    public BackendStandIn(Path dataFile) {
        this.dataFile = dataFile;
        store = new Store(dataFile);
        registerRoutes();
    }

    private void registerRoutes() {
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        EngineRoutes.register(this);
        ServiceRoutes.register(this);
    }

    /** Back to the data file's state, on the same port: what earlier calls changed is gone (tests call it). */
    public synchronized void reset() {
        String url = store.baseUrl;
        store = new Store(dataFile);
        store.baseUrl = url;
        routes.clear();
        registerRoutes();
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Binds a free loopback port. */
    public BackendStandIn start() {
        return start(0);
    }

    public synchronized BackendStandIn start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind port " + port, e);
        }
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        LOG.info("backend stand-in listening on " + store.baseUrl);
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for -Dapp.baseUrl / ShuApplication.getBaseUrl(), e.g. "http://127.0.0.1:40123/". */
    public String baseUrl() {
        return store.baseUrl;
    }

    // ---- calls for tests and the stand-ins of outside services -----------------------------------------

    /** The code the SMS gateway would have sent last to this phone (also written to the log), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCodes.get(phone);
        }
    }

    /** A token for this registered phone's account, as a login would issue it (tests start logged in with it). */
    public String loginToken(String phone) {
        synchronized (store) {
            return Store.str(store.login(store.accountByPhone(phone)), "token");
        }
    }

    /** Lifetime of the tokens issued from now on (default two hours). */
    public void setTokenLifetime(Duration lifetime) {
        synchronized (store) {
            store.tokenLifetimeMillis = lifetime.toMillis();
        }
    }

    /** Lets an issued access token run out now, as if its lifetime had passed. */
    public void expireToken(String accessToken) {
        synchronized (store) {
            Store.Session session = store.sessions.get(accessToken);
            if (session != null) session.expiresAt = 0;
        }
    }

    /** The refresh token issued together with an access token (the login answers carry none). */
    public String refreshTokenFor(String accessToken) {
        synchronized (store) {
            Store.Session session = store.sessions.get(accessToken);
            return session == null ? null : session.refreshToken;
        }
    }

    /** Sets a field of an account's profile, e.g. ("13800000002", "trainResult", "1"). */
    public void setAccountField(String phone, String field, String value) {
        synchronized (store) {
            JsonObject account = store.accountByPhone(phone);
            if (account == null) throw new IllegalArgumentException("no account " + phone);
            store.profile(account).addProperty(field, value);
        }
    }

    /** A field of a work order, e.g. ("o2001", "housekeepingLatitude"), or null. */
    public String orderField(String objId, String field) {
        synchronized (store) {
            JsonObject order = store.orders.get(objId);
            return order == null ? null : Store.str(order, field);
        }
    }

    /** A field of an account's profile, or null. */
    public String accountField(String phone, String field) {
        synchronized (store) {
            JsonObject account = store.accountByPhone(phone);
            return account == null ? null : Store.str(store.profile(account), field);
        }
    }

    /**
     * Stands in for the registration in the WeChat mini program: creates the account when the phone has
     * none and returns the one-time code the mini program hands back (extMsg) for flexibleAuthAndLogin.
     */
    public String registerInMiniProgram(String phone, String userName) {
        synchronized (store) {
            return store.issueAuthCode(phone, userName);
        }
    }

    /** The orderId of the account's latest confirmed payment (the order its provider would settle), or null. */
    public String lastPaymentOrder(String phone) {
        synchronized (store) {
            JsonObject account = store.accountByPhone(phone);
            if (account == null) throw new IllegalArgumentException("no account " + phone);
            String userId = Store.str(store.profile(account), "userId");
            String orderId = null;
            for (JsonObject payment : store.payments.values()) {
                if (userId.equals(Store.str(payment, "userId"))) orderId = Store.str(payment, "orderId");
            }
            return orderId;
        }
    }

    /** Stands in for the payment provider's notice: marks a confirmed payment (orderId) paid. */
    public void settlePayment(String orderId) {
        synchronized (store) {
            store.settlePayment(orderId);
        }
    }

    /** Keeps a file as an upload keeps it (e.g. a picture that an H5 page shows) and returns the URL that serves it. */
    public String keepFile(String filename, String contentType, byte[] data) {
        synchronized (store) {
            return store.keep(new Part("file", filename, contentType, data));
        }
    }

    /** The status code (0-12) of a work order, or null. */
    public String orderStatus(String objId) {
        synchronized (store) {
            JsonObject order = store.orders.get(objId);
            return order == null ? null : Store.str(order, "workOrderStatus");
        }
    }

    /** Moves a work order to a status (0-12), as its earlier steps would have, e.g. 7 = in service. */
    public void setOrderStatus(String objId, int status) {
        synchronized (store) {
            Store.setStatus(store.orders.get(objId), status);
        }
    }

    /** Publishes a newer app version for getVersion. */
    public void publishVersion(String version, int versionNo, boolean force) {
        synchronized (store) {
            JsonObject v = store.data.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("versionNo", versionNo);
            v.addProperty("isForceUpdateVersion", force ? "YES" : "NO");
        }
    }

    /** Stands in for a head unit of this vehicle showing its login QR code: the code's text. */
    public String headUnitQrCode(String vin) {
        synchronized (store) {
            return ServiceRoutes.newQrCode(store, vin);
        }
    }

    /** The user id of the account that logged in with this head-unit code, or null. */
    public String headUnitLogin(String seqNo) {
        synchronized (store) {
            JsonObject code = store.qrCodes.get(seqNo);
            return code == null ? null : Store.str(code, "loginBy");
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath.replaceFirst("^/+", ""), StandardCharsets.UTF_8);
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("GET".equals(method) && path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            List<String> params = new ArrayList<>();
            Route route = find(method, path, params);
            if (route == null) {
                LOG.warning("no endpoint " + method + " " + path);
                send(exchange, 404, envelope(NOT_FOUND, "no endpoint " + method + " " + path, null));
                return;
            }
            JsonObject answer;
            synchronized (store) {
                answer = answer(exchange, path, route, params, body);
            }
            send(exchange, 200, answer);
        }
    }

    private JsonObject answer(HttpExchange exchange, String path, Route route, List<String> params, byte[] body) {
        try {
            JsonObject user = null;
            if (!path.contains("/noToken/") && !path.endsWith("userAuth/refreshToken")) {
                String token = exchange.getRequestHeaders().getFirst("accessToken");
                if (token == null || token.isEmpty()) token = exchange.getRequestHeaders().getFirst("token");
                user = store.userOf(token);
            }
            List<Part> parts = new ArrayList<>();
            JsonElement json = null;
            String boundary = boundary(exchange.getRequestHeaders().get("Content-Type"));
            if (boundary != null) {
                parts = Multipart.parse(body, boundary);
            } else if (body.length > 0) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new ApiError(MISSING_FIELD, "请求体不是 JSON");
                }
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement data = route.handle(new Call(params, json, parts, query, user));
            return envelope(OK, "", data);
        } catch (ApiError e) {
            LOG.info(path + " refused: " + e.code + " " + e.getMessage());
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private Route find(String method, String path, List<String> params) {
        Route route = routes.get(method + " " + path);
        if (route != null) return route;
        String[] segments = path.split("/");
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String key = entry.getKey();
            if (!key.contains("{}") || !key.startsWith(method + " ")) continue;
            String[] pattern = key.substring(method.length() + 1).split("/");
            if (pattern.length != segments.length) continue;
            List<String> found = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].equals("{}")) found.add(segments[i]);
                else match = pattern[i].equals(segments[i]);
            }
            if (match) {
                params.addAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", OK.equals(code));
        envelope.addProperty("operation", "");
        envelope.addProperty("errorCode", code);
        envelope.addProperty("errorMessage", message);
        envelope.addProperty("code", code);
        envelope.addProperty("description", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    /** The multipart boundary; the app may send a second Content-Type beside the multipart one. */
    private static String boundary(List<String> contentTypes) {
        if (contentTypes == null) return null;
        for (String type : contentTypes) {
            if (!type.toLowerCase().startsWith("multipart/")) continue;
            for (String piece : type.split(";")) {
                piece = piece.trim();
                if (piece.startsWith("boundary=")) return piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(path);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.data);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until the process ends: [port (default 8080)] [data file]. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn server = args.length > 1 ? new BackendStandIn(Paths.get(args[1])) : new BackendStandIn();
        server.start(port);
        System.out.println("Backend stand-in at " + server.baseUrl() + " - start the app with -Dapp.baseUrl=" + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
