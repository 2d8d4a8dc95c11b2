/*
 * Part of the backend stand-in (stands in for the app's server): the order hall, grabbing, today's
 * bookings and the visit statuses, the order lists and the schedule (OrderApi's work-order calls).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stub.server.BackendStandIn.ApiError;
import static stub.server.BackendStandIn.Call;
import static stub.server.BackendStandIn.MISSING_FIELD;
import static stub.server.BackendStandIn.NOT_ALLOWED;
import static stub.server.BackendStandIn.NOT_FOUND;
import static stub.server.BackendStandIn.WRONG_STATUS;
import static stub.server.Store.empty;
import static stub.server.Store.str;

final class OrderRoutes {

    private static final String S = "security-server/";

    private OrderRoutes() {
    }

    static void register(BackendStandIn server) {
        Store store = server.store;

        server.route("POST", S + "workOrderInfo/queryWorkOrder", call -> {
            JsonObject from = call.json();
            Double lat = Store.number(call.str("latitude"));
            Double lon = Store.number(call.str("longitude"));
            if (lat == null || lon == null) from = store.currentAddress(call.user);
            Double radius = Store.number(call.str("distance"));
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject order : store.orders.values()) {
                if (Store.status(order) != 0 || Store.listed(order.getAsJsonArray("hiddenBy"), call.userId())) continue;
                JsonObject view = store.orderView(order, from);
                Double distance = Store.number(str(view, "distance"));
                if (radius != null && radius > 0 && distance != null && distance > radius) continue;
                open.add(view);
            }
            if ("1".equals(call.str("sortType"))) open.sort(Comparator.comparing(o -> Long.valueOf(str(o, "visitingTimeStamp"))));
            else open.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return Store.array(open);
        });
        server.route("POST", S + "workOrderInfo/grabOrders", call -> {
            JsonObject order = store.orders.get(call.need("objId"));
            if (order == null) throw new ApiError(NOT_FOUND, "工单不存在");
            boolean free = Store.status(order) == 0;
            record(store, call.user, order, free);
            if (!free) throw new ApiError(BackendStandIn.ORDER_TAKEN, "手慢了，该订单已被抢走");
            order.addProperty("housekeepingId", call.userId());
            Store.setStatus(order, 4);
            store.book(order);
            return new JsonPrimitive(str(order, "objId"));
        });
        server.route("POST", S + "workOrderInfo/giveUp", call -> {
            JsonObject order = store.orders.get(call.need("objId"));
            if (order == null || Store.status(order) != 0) throw new ApiError(NOT_FOUND, "工单不存在");
            Store.mark(order, "hiddenBy", call.userId());
            return new JsonPrimitive(str(order, "objId"));
        });
        server.route("GET", S + "workOrderInfo/info/{}", call -> {
            JsonObject order = store.orders.get(call.params.get(0));
            if (order == null || Store.status(order) != 0 && !call.userId().equals(str(order, "housekeepingId"))) {
                throw new ApiError(NOT_FOUND, "工单不存在");
            }
            return store.orderView(order, store.currentAddress(call.user));
        });
        server.route("POST", S + "workOrderRecord/list", call -> {
            JsonArray records = call.user.has("grabRecords") ? call.user.getAsJsonArray("grabRecords") : new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement r : records) all.add(0, r.getAsJsonObject());
            all.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            return page(call, all, "currPage", "pageSize", "totalPage", "data");
        });
        server.route("POST", S + "workOrderRecord/cleanUp", call -> {
            call.user.add("grabRecords", new JsonArray());
            return null;
        });

        // ---- bookings and visit statuses ----
        server.route("POST", S + "booking/todayList", call -> {
            List<JsonObject> today = new ArrayList<>();
            for (JsonObject order : mine(store, call)) {
                int status = Store.status(order);
                if (status != 10 && Store.visit(order).toLocalDate().equals(LocalDate.now())) {
                    today.add(store.orderView(order, store.currentAddress(call.user)));
                }
            }
            today.sort(Comparator.comparing((JsonObject o) -> Store.status(o) > 8 ? 1 : 0)
                    .thenComparing(o -> Long.valueOf(str(o, "visitingTimeStamp"))));
            return Store.array(today);
        });
        server.route("POST", S + "workOrderInfo/setOut", call -> {
            JsonObject order = store.ownOrder(call, call.need("objId"));
            if (!declaredToday(call.user)) {
                throw new ApiError(BackendStandIn.HEALTH_NOT_DECLARED, "请先上报今日体温和个人卫生情况");
            }
            move(order, 4, 5);
            order.addProperty("setOutTime", Store.now());
            return null;
        });
        server.route("POST", S + "workOrderInfo/signIn", call -> {
            JsonObject order = store.ownOrder(call, call.need("objId"));
            move(order, 5, 6);
            order.addProperty("signInTime", Store.now());
            return null;
        });
        server.route("POST", S + "workOrderInfo/startToWork", call -> {
            JsonObject order = store.ownOrder(call, call.need("objId"));
            move(order, 6, 7);
            order.addProperty("startServiceTime", Store.now());
            return null;
        });
        server.route("POST", S + "userActualLocation/saveOrUpdate", call -> {
            JsonObject order = store.ownOrder(call, call.need("worOrderId"));
            if (Store.number(call.need("latitude")) == null || Store.number(call.need("longitude")) == null) {
                throw new ApiError(MISSING_FIELD, "坐标不正确");
            }
            JsonObject location = new JsonObject();
            location.addProperty("objId", store.newId("loc"));
            location.addProperty("latitude", call.str("latitude"));
            location.addProperty("longitude", call.str("longitude"));
            location.addProperty("userId", call.userId());
            location.addProperty("updateTime", Store.now());
            order.add("housekeepingLocation", location);
            order.addProperty("housekeepingLatitude", call.str("latitude"));
            order.addProperty("housekeepingLongitude", call.str("longitude"));
            return location.get("objId");
        });
        server.route("POST", S + "feign/sysDict/noToken/getDictList", call -> {
            String key = call.query.get("dictKey");
            JsonArray dict = key == null ? null : store.data.getAsJsonObject("dicts").getAsJsonArray(key);
            if (dict == null) throw new ApiError(NOT_FOUND, "没有这个字典：" + key);
            return dict.deepCopy();
        });
        server.route("POST", S + "housekeepingInfo/uploadTemperature", call -> {
            Double temperature = Store.number(call.need("temperature"));
            if (temperature == null || temperature < 34 || temperature > 43) throw new ApiError(MISSING_FIELD, "体温不正确");
            JsonObject declaration = new JsonObject();
            declaration.addProperty("date", LocalDate.now().toString());
            declaration.addProperty("temperature", call.str("temperature"));
            declaration.addProperty("workOrderId", call.str("workOrderId"));
            JsonElement hygiene = call.json().get("personalHygiene");
            declaration.add("personalHygiene", hygiene == null ? new JsonArray() : hygiene.deepCopy());
            call.user.add("temperature", declaration);
            store.profile(call.user).addProperty("temperature", call.str("temperature"));
            return null;
        });

        // ---- my orders and the schedule ----
        server.route("POST", S + "workOrderInfo/housekeepingWorkOrderPageList", call -> {
            String wanted = call.str("workOrderStatus");
            List<String> statuses = empty(wanted) ? null : Arrays.asList(wanted.split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : mine(store, call)) {
                if (statuses == null || statuses.contains(str(order, "workOrderStatus"))) {
                    found.add(store.orderView(order, store.currentAddress(call.user)));
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> Long.valueOf(str(o, "visitingTimeStamp"))).reversed());
            return page(call, found, "current", "size", "pages", "records");
        });
        server.route("POST", S + "workOrderInfo/housekeepingDeleteWorkOrder", call -> {
            JsonObject order = store.ownOrder(call, call.need("objId"));
            int status = Store.status(order);
            if (status >= 4 && status <= 8) throw new ApiError(NOT_ALLOWED, "服务未结束的工单不能删除");
            Store.mark(order, "deletedBy", call.userId());
            return null;
        });
        server.route("GET", S + "booking/monthCount", call -> {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject order : mine(store, call)) {
                if (Store.status(order) != 10) counts.merge(Store.visit(order).toLocalDate().toString().substring(0, 7), 1, Integer::sum);
            }
            JsonObject answer = new JsonObject();
            counts.forEach((month, count) -> answer.addProperty(month, String.valueOf(count)));
            return answer;
        });
        server.route("GET", S + "booking/monthDetail/{}", call -> {
            String month = call.params.get(0);
            if (!month.matches("\\d{4}-\\d{2}")) throw new ApiError(MISSING_FIELD, "月份格式应为 yyyy-MM");
            Map<String, List<JsonObject>> days = new TreeMap<>();
            for (JsonObject order : mine(store, call)) {
                String day = Store.visit(order).toLocalDate().toString();
                if (Store.status(order) != 10 && day.startsWith(month)) {
                    days.computeIfAbsent(day, d -> new ArrayList<>()).add(store.orderView(order, store.currentAddress(call.user)));
                }
            }
            JsonArray answer = new JsonArray();
            days.forEach((day, list) -> {
                list.sort(Comparator.comparing(o -> Long.valueOf(str(o, "visitingTimeStamp"))));
                JsonObject item = new JsonObject();
                item.addProperty("distributionType", day);
                item.addProperty("distributionNum", String.valueOf(list.size()));
                item.addProperty("userId", call.userId());
                item.add("dayList", Store.array(list));
                answer.add(item);
            });
            return answer;
        });
        server.route("GET", S + "workOrderInfo/serviceEngineerToPhoneList/{}", call -> {
            JsonObject order = store.ownOrder(call, call.params.get(0));
            store.phoneListOrder.put(call.userId(), str(order, "objId"));
            JsonArray phones = new JsonArray();
            JsonArray contacts = order.has("contacts") ? order.getAsJsonArray("contacts") : new JsonArray();
            for (JsonElement c : contacts) {
                JsonObject contact = c.getAsJsonObject();
                JsonObject phone = new JsonObject();
                phone.addProperty("objId", str(order, "objId") + "-" + str(contact, "createUserType"));
                phone.addProperty("createUserType", str(contact, "createUserType"));
                phone.addProperty("userName", str(contact, "userName"));
                phone.addProperty("sex", str(contact, "sex"));
                phone.addProperty("headimgurl", str(contact, "headimgurl"));
                // The real number stays hidden: the app calls through a relay number (userPrivate/*).
                String number = str(contact, "phone");
                phone.addProperty("phone", number.substring(0, 3) + "****" + number.substring(7));
                phones.add(phone);
            }
            return phones;
        });
    }

    /** The caller's orders that the caller hasn't deleted. */
    private static List<JsonObject> mine(Store store, Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : store.orders.values()) {
            if (call.userId().equals(str(order, "housekeepingId")) && !Store.listed(order.getAsJsonArray("deletedBy"), call.userId())) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static void move(JsonObject order, int from, int to) throws ApiError {
        if (Store.status(order) != from) {
            throw new ApiError(WRONG_STATUS, "工单当前状态为" + Store.STATUS_TEXT[Store.status(order)] + "，不能进行此操作");
        }
        Store.setStatus(order, to);
    }

    private static boolean declaredToday(JsonObject account) {
        return account.has("temperature")
                && LocalDate.now().toString().equals(str(account.getAsJsonObject("temperature"), "date"));
    }

    private static void record(Store store, JsonObject account, JsonObject order, boolean success) {
        if (!account.has("grabRecords")) account.add("grabRecords", new JsonArray());
        JsonObject record = new JsonObject();
        record.addProperty("objId", store.newId("gr"));
        record.addProperty("workOrderId", str(order, "objId"));
        for (String key : new String[]{"workOrderNo", "serviceName", "name", "sex", "phone", "province", "city", "district",
                "detailedAddress", "doorplate"}) {
            record.addProperty(key, str(order, key));
        }
        record.addProperty("createTime", Store.now());
        record.addProperty("orderGrabbingStatus", success ? "1" : "0");
        account.getAsJsonArray("grabRecords").add(record);
    }

    /** The page the request's current (1-based) and pageSize ask for, under the key names of the app's page bean. */
    private static JsonObject page(Call call, List<JsonObject> items, String currentKey, String sizeKey, String pagesKey, String itemsKey) {
        Double current = Store.number(call.str("current"));
        Double size = Store.number(call.str("pageSize"));
        int pageNo = current == null || current < 1 ? 1 : current.intValue();
        int pageSize = size == null || size < 1 ? 10 : size.intValue();
        int from = Math.min(items.size(), (pageNo - 1) * pageSize);
        JsonObject page = new JsonObject();
        page.addProperty(currentKey, pageNo);
        page.addProperty(sizeKey, pageSize);
        page.addProperty("total", items.size());
        page.addProperty(pagesKey, (items.size() + pageSize - 1) / pageSize);
        page.add(itemsKey, Store.array(items.subList(from, Math.min(items.size(), from + pageSize))));
        return page;
    }
}
