/*
 * Part of the backend stand-in (stands in for the app's server): the in-memory state, loaded from
 * stubs/server/data.json, and what several endpoints share (sessions, order views, the service engine).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.BackendStandIn.ApiError;

final class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter VISIT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final String[] STATUS_TEXT = {"抢单中", "跟单中", "派单中", "已接单", "待出发", "待签到", "待服务", "服务中",
            "待签退", "待确认", "已取消", "已完成", "返工"};
    /** Keys of the data file's orders that are state of the stand-in, not fields of the app's beans. */
    private static final Set<String> ORDER_STATE_KEYS = Set.of("visitDay", "visitTime", "publishedMinutesAgo", "serviceId",
            "contacts", "temporaryContents", "hiddenBy", "deletedBy", "housekeepingLocation", "setOutTime",
            "startServiceTime", "signOutTime", "signOutLatitude", "signOutLongitude", "midwaySignOutReason");

    static final class Session {
        final String userId;
        long expiresAt;
        final String refreshToken;

        Session(String userId, long expiresAt, String refreshToken) {
            this.userId = userId;
            this.expiresAt = expiresAt;
            this.refreshToken = refreshToken;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** One daily or cycle task of a module of an order. */
    static final class Task {
        String objId;
        String tagId;
        String tagName;
        String serviceContent;
        String cycle;
        String finishStatus = "0";
        String content;
    }

    /** One service module (area) of a booked order, with its timer. */
    static final class ModuleState {
        String objId;
        String moduleId;
        String moduleName;
        String moduleUrl;
        String expectTime;
        int index;
        boolean removed;
        String removeReason;
        long usedMillis;
        long runningSince;
        String firstStart;
        String lastEnd;
        final List<Task> daily = new ArrayList<>();
        final List<Task> cycle = new ArrayList<>();

        long usedSeconds(long now) {
            return (usedMillis + (runningSince > 0 ? now - runningSince : 0)) / 1000;
        }
    }

    final JsonObject data;
    final List<JsonObject> accounts = new ArrayList<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, List<ModuleState>> engine = new HashMap<>();
    final Map<String, String> serviceStart = new HashMap<>();
    final List<JsonObject> comparisons = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, String> lastSmsCodes = new HashMap<>();
    final Map<String, String> authCodes = new HashMap<>();
    final Map<String, String> verifyTokens = new HashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Per housekeeper, the order whose contacts it listed last: userToUser relays to that order's placer. */
    final Map<String, String> phoneListOrder = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** The codes that head units show for the QR login (ServiceRoutes), by seqNo. */
    final Map<String, JsonObject> qrCodes = new HashMap<>();
    long tokenLifetimeMillis = 2 * 3600 * 1000L;
    String baseUrl = "";
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(Path dataFile) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile.toAbsolutePath(), e);
        }
        for (JsonElement account : data.getAsJsonArray("accounts")) accounts.add(account.getAsJsonObject());
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            LocalDateTime visit = LocalDate.now().plusDays(order.get("visitDay").getAsLong())
                    .atTime(LocalTime.parse(str(order, "visitTime")));
            setVisit(order, visit);
            order.addProperty("createTime", now.minusMinutes(order.get("publishedMinutesAgo").getAsLong()).format(DATE_TIME));
            order.addProperty("orderTime", str(order, "createTime"));
            order.addProperty("workOrderId", str(order, "objId"));
            JsonObject service = service(str(order, "serviceId"));
            order.addProperty("serviceName", str(service, "serviceName"));
            order.addProperty("expectTime", str(service, "expectTime"));
            order.addProperty("expectIncome", str(service, "income"));
            if (!order.has("temporaryContents")) order.add("temporaryContents", new JsonArray());
            for (JsonElement t : order.getAsJsonArray("temporaryContents")) {
                JsonObject content = t.getAsJsonObject();
                content.addProperty("createTime", now.minusMinutes(content.get("minutesAgo").getAsLong()).format(DATE_TIME));
                content.remove("minutesAgo");
                content.addProperty("workOrderId", str(order, "objId"));
                content.addProperty("contentType", "2");
                content.addProperty("finishStatus", "0");
                content.addProperty("isRead", "0");
                // the customer's request is the first entry of the conversation, the replies follow it
                content.addProperty("serviceContent", str(content, "content"));
                JsonObject request = new JsonObject();
                request.addProperty("content", str(content, "content"));
                request.addProperty("contentId", str(content, "objId"));
                request.addProperty("workOrderContentId", str(content, "objId"));
                request.addProperty("workOrderId", str(order, "objId"));
                request.addProperty("createTime", str(content, "createTime"));
                request.addProperty("createUserName", str(order, "userName"));
                request.addProperty("createUserType", str(content, "createUserType"));
                JsonArray conversation = new JsonArray();
                conversation.add(request);
                content.add("contentCommunicationVos", conversation);
            }
            orders.put(str(order, "objId"), order);
            if (order.has("housekeepingId")) book(order);
        }
        for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
            files.put(file.getKey(), new StoredFile("text/html; charset=UTF-8",
                    file.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
        }
    }

    // ---- small helpers ----------------------------------------------------------------------------------

    static String str(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder text = new StringBuilder();
        for (byte b : raw) text.append(String.format("%02x", b));
        return text.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** A path of the data file (e.g. "files/contract/a.html") as a URL of this server. */
    String url(String relative) {
        return relative == null || relative.startsWith("http") ? relative : baseUrl + relative;
    }

    static String money(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    // ---- catalogue --------------------------------------------------------------------------------------

    JsonObject service(String serviceId) {
        for (JsonElement s : data.getAsJsonArray("services")) {
            if (serviceId.equals(str(s.getAsJsonObject(), "serviceId"))) return s.getAsJsonObject();
        }
        throw new IllegalStateException("no service " + serviceId);
    }

    JsonObject moduleTemplate(String moduleId) {
        for (JsonElement m : data.getAsJsonArray("modules")) {
            if (moduleId.equals(str(m.getAsJsonObject(), "moduleId"))) return m.getAsJsonObject();
        }
        throw new IllegalStateException("no module " + moduleId);
    }

    // ---- accounts and sessions ---------------------------------------------------------------------------

    JsonObject profile(JsonObject account) {
        return account.getAsJsonObject("profile");
    }

    JsonObject accountByPhone(String phone) {
        for (JsonObject account : accounts) if (phone.equals(str(profile(account), "mobile"))) return account;
        return null;
    }

    JsonObject accountById(String userId) {
        for (JsonObject account : accounts) if (userId.equals(str(profile(account), "userId"))) return account;
        return null;
    }

    /** The account behind a token: 40001 for none or an unknown one, 550004 when it has run out. */
    JsonObject userOf(String token) throws ApiError {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new ApiError(BackendStandIn.TOKEN_UNKNOWN, "登录已失效，请重新登录");
        if (session.expiresAt <= System.currentTimeMillis()) throw new ApiError(BackendStandIn.TOKEN_EXPIRED, "token已过期");
        return accountById(session.userId);
    }

    /** Issues an access token (and a refresh token) for the account; the answer of both logins. */
    JsonObject login(JsonObject account) {
        String userId = str(profile(account), "userId");
        String token = hex(16);
        String refresh = hex(16);
        long expiresAt = System.currentTimeMillis() + tokenLifetimeMillis;
        sessions.put(token, new Session(userId, expiresAt, refresh));
        refreshTokens.put(refresh, new Session(userId, System.currentTimeMillis() + 30L * 24 * 3600 * 1000, refresh));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("expire", tokenLifetimeMillis / 1000);
        answer.addProperty("expiration", LocalDateTime.ofInstant(Instant.ofEpochMilli(expiresAt),
                ZoneId.systemDefault()).format(DATE_TIME));
        return answer;
    }

    String issueAuthCode(String phone, String userName) {
        if (accountByPhone(phone) == null) {
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", newId("u"));
            profile.addProperty("objId", newId("hk"));
            profile.addProperty("mobile", phone);
            profile.addProperty("userName", userName);
            profile.addProperty("workingStatus", "1");
            for (String flag : new String[]{"personalInformation", "earnestMoney", "cleaningProductsStatus", "preTrainPay",
                    "trainResult", "certificationStatus", "uploadPhysicalExaminationResult", "whetherFillResume"}) {
                profile.addProperty(flag, "0");
            }
            JsonObject account = new JsonObject();
            account.add("profile", profile);
            account.add("serviceAddresses", new JsonArray());
            account.add("skills", new JsonArray());
            accounts.add(account);
        }
        String code = hex(8);
        authCodes.put(code, phone);
        return code;
    }

    void settlePayment(String orderId) {
        JsonObject payment = payments.get(orderId);
        if (payment == null) throw new IllegalArgumentException("no payment " + orderId);
        payment.addProperty("paid", true);
        String flag = switch (str(payment, "scence")) {
            case "EARNEST_MONEY" -> "earnestMoney";
            case "PRE_JOB_TRAIN" -> "preTrainPay";
            case "TOOL_KIT" -> "cleaningProductsStatus";
            default -> null;
        };
        if (flag != null) profile(accountById(str(payment, "userId"))).addProperty(flag, "1");
    }

    /** The address queryAddress answers: the default one, else the first service address, else the home address. */
    JsonObject currentAddress(JsonObject account) {
        JsonArray addresses = account.getAsJsonArray("serviceAddresses");
        for (JsonElement a : addresses) if ("1".equals(str(a.getAsJsonObject(), "defaultAddress"))) return a.getAsJsonObject();
        if (addresses.size() > 0) return addresses.get(0).getAsJsonObject();
        return account.has("liveAddress") ? account.getAsJsonObject("liveAddress") : null;
    }

    // ---- orders -------------------------------------------------------------------------------------------

    static void setVisit(JsonObject order, LocalDateTime visit) {
        order.addProperty("visitingTime", visit.format(VISIT_TIME));
        order.addProperty("visitingTimeStamp", String.valueOf(visit.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    static LocalDateTime visit(JsonObject order) {
        return LocalDateTime.parse(str(order, "visitingTime"), VISIT_TIME);
    }

    static int status(JsonObject order) {
        return Integer.parseInt(str(order, "workOrderStatus"));
    }

    static void setStatus(JsonObject order, int status) {
        order.addProperty("workOrderStatus", String.valueOf(status));
    }

    static boolean listed(JsonArray users, String userId) {
        if (users == null) return false;
        for (JsonElement u : users) if (userId.equals(u.getAsString())) return true;
        return false;
    }

    static void mark(JsonObject order, String key, String userId) {
        if (!order.has(key)) order.add(key, new JsonArray());
        order.getAsJsonArray(key).add(userId);
    }

    /** Books the order for its housekeeper: its service's modules and their tasks come into being. */
    void book(JsonObject order) {
        String orderId = str(order, "objId");
        List<ModuleState> modules = new ArrayList<>();
        int index = 0;
        for (JsonElement id : service(str(order, "serviceId")).getAsJsonArray("modules")) {
            JsonObject template = moduleTemplate(id.getAsString());
            ModuleState module = new ModuleState();
            module.objId = newId("om");
            module.moduleId = str(template, "moduleId");
            module.moduleName = str(template, "moduleName");
            module.moduleUrl = str(template, "moduleUrl");
            module.expectTime = str(template, "expectTime");
            module.index = index++;
            for (JsonElement tag : template.getAsJsonArray("daily")) {
                for (JsonElement content : tag.getAsJsonObject().getAsJsonArray("contents")) {
                    Task task = new Task();
                    task.objId = newId("dc");
                    task.tagId = str(tag.getAsJsonObject(), "tagId");
                    task.tagName = str(tag.getAsJsonObject(), "tagName");
                    task.serviceContent = content.getAsString();
                    module.daily.add(task);
                }
            }
            for (JsonElement c : template.getAsJsonArray("cycle")) {
                Task task = new Task();
                task.objId = newId("cc");
                task.serviceContent = str(c.getAsJsonObject(), "serviceContent");
                task.cycle = str(c.getAsJsonObject(), "cycle");
                module.cycle.add(task);
            }
            modules.add(module);
        }
        engine.put(orderId, modules);
        if (!order.has("housekeepingLimitNumber")) order.addProperty("housekeepingLimitNumber", "0");
        if (!order.has("isChangeVisiting")) order.addProperty("isChangeVisiting", "1");
    }

    /** An order of the caller, or 400004. */
    JsonObject ownOrder(BackendStandIn.Call call, String objId) throws ApiError {
        JsonObject order = objId == null ? null : orders.get(objId);
        if (order == null || !call.userId().equals(str(order, "housekeepingId"))) {
            throw new ApiError(BackendStandIn.NOT_FOUND, "工单不存在");
        }
        return order;
    }

    /** The order as the app's WorkOrderInfo/BookingServiceBean read it; distances in metres from the given place. */
    JsonObject orderView(JsonObject order, JsonObject from) {
        JsonObject view = order.deepCopy();
        ORDER_STATE_KEYS.forEach(view::remove);
        int status = status(order);
        view.addProperty("statusDescription", STATUS_TEXT[status]);
        boolean late = (status == 4 || status == 5) && LocalDateTime.now().isAfter(visit(order));
        view.addProperty("timeoutOrNot", late ? "1" : "0");
        String distance = "";
        if (from != null) {
            Double lat = number(str(from, "latitude"));
            Double lon = number(str(from, "longitude"));
            if (lat != null && lon != null) {
                distance = String.valueOf(Math.round(distance(lat, lon, number(str(order, "latitude")), number(str(order, "longitude")))));
            }
        }
        view.addProperty("distance", distance);
        view.addProperty("addressDistance", distance);
        List<ModuleState> modules = engine.get(str(order, "objId"));
        if (modules != null && status >= 7) {
            long used = 0;
            for (ModuleState m : modules) used += m.usedSeconds(System.currentTimeMillis());
            if (!order.has("useTimeTotal") || status < 9) view.addProperty("useTimeTotal", String.valueOf(used));
        }
        return view;
    }

    List<ModuleState> modules(JsonObject order) {
        List<ModuleState> active = new ArrayList<>();
        List<ModuleState> modules = engine.get(str(order, "objId"));
        if (modules != null) for (ModuleState m : modules) if (!m.removed) active.add(m);
        return active;
    }

    ModuleState module(JsonObject order, String moduleId) throws ApiError {
        for (ModuleState m : modules(order)) if (m.moduleId.equals(moduleId)) return m;
        throw new ApiError(BackendStandIn.NOT_FOUND, "服务模块不存在");
    }

    /** Stops a running module timer and adds its time. */
    void pause(ModuleState module) {
        if (module.runningSince > 0) {
            long now = System.currentTimeMillis();
            module.usedMillis += now - module.runningSince;
            module.runningSince = 0;
            module.lastEnd = LocalTime.now().format(CLOCK);
        }
    }

    /** The photos of an order, of one module and content type (and one task when given). */
    List<JsonObject> photos(String orderId, String moduleId, String contentType, String workContentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject photo : comparisons) {
            if (orderId.equals(str(photo, "workOrderId"))
                    && (moduleId == null || moduleId.equals(str(photo, "moduleId")))
                    && (contentType == null || contentType.equals(str(photo, "contentType")))
                    && (workContentId == null || workContentId.equals(str(photo, "workContentId")))) {
                found.add(photo);
            }
        }
        return found;
    }

    /** Keeps an uploaded file and returns the URL that serves it. */
    String keep(BackendStandIn.Part part) {
        String name = part.filename == null || part.filename.isEmpty() ? "file" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "upload/" + newId("f") + "/" + name;
        files.put(path, new StoredFile(part.contentType == null ? "application/octet-stream" : part.contentType, part.data));
        BackendStandIn.LOG.info("stored " + path + " (" + part.data.length + " bytes)");
        return url("files/" + path);
    }
}
