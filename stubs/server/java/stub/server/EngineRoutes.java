/*
 * Part of the backend stand-in (stands in for the app's server): the service engine of an order in
 * service — its modules and their timers, daily and cycle tasks, comparison photos, the customer's
 * temporary requests, guide videos and the sign-out (ServiceEngineApi and the photo calls of CommonApi).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stub.server.BackendStandIn.ApiError;
import static stub.server.BackendStandIn.Call;
import static stub.server.BackendStandIn.MISSING_FIELD;
import static stub.server.BackendStandIn.NOT_ALLOWED;
import static stub.server.BackendStandIn.NOT_FOUND;
import static stub.server.BackendStandIn.WRONG_STATUS;
import static stub.server.Store.ModuleState;
import static stub.server.Store.Task;
import static stub.server.Store.empty;
import static stub.server.Store.str;

final class EngineRoutes {

    private static final String S = "security-server/";
    /** A module may be removed only while less time than this has been spent on it. */
    private static final long REMOVABLE_SECONDS = 5 * 60;

    private EngineRoutes() {
    }

    static void register(BackendStandIn server) {
        Store store = server.store;

        // ---- modules and timers ----
        server.route("POST", S + "workOrderContent/moduleList", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            JsonArray modules = new JsonArray();
            for (ModuleState m : store.modules(order)) modules.add(moduleView(store, order, m));
            return modules;
        });
        server.route("POST", S + "workOrderContent/remove", call -> {
            JsonObject order = inService(store, call, call.need("workOrderId"));
            String reason = call.need("reason");
            ModuleState module = store.module(order, call.need("removeModuleId"));
            if (store.modules(order).size() <= 1) throw new ApiError(NOT_ALLOWED, "至少保留一个服务模块");
            if (module.usedSeconds(System.currentTimeMillis()) >= REMOVABLE_SECONDS) {
                throw new ApiError(NOT_ALLOWED, "该模块已服务超过5分钟，不能删除");
            }
            store.pause(module);
            module.removed = true;
            module.removeReason = reason;
            return null;
        });
        server.route("POST", S + "workOrderTime/operate", call -> {
            JsonObject order = inService(store, call, call.need("workOrderId"));
            ModuleState module = store.module(order, call.need("moduleId"));
            for (ModuleState other : store.modules(order)) if (other != module) store.pause(other);
            if (module.runningSince == 0) {
                String clock = LocalTime.now().format(Store.CLOCK);
                module.runningSince = System.currentTimeMillis();
                if (module.firstStart == null) module.firstStart = clock;
                store.serviceStart.putIfAbsent(str(order, "objId"), clock);
            }
            return new JsonPrimitive(module.objId);
        });
        server.route("POST", S + "workOrderTime/pause", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            ModuleState module = store.module(order, call.need("moduleId"));
            store.pause(module);
            return new JsonPrimitive(module.objId);
        });
        server.route("POST", S + "workOrderTime/timeUseQuery", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            long now = System.currentTimeMillis();
            long total = 0;
            ModuleState running = null;
            JsonArray details = new JsonArray();
            for (ModuleState m : store.modules(order)) {
                total += m.usedSeconds(now);
                if (m.runningSince > 0) running = m;
                JsonObject detail = new JsonObject();
                detail.addProperty("moduleId", m.moduleId);
                detail.addProperty("startTime", m.firstStart);
                detail.addProperty("endTime", m.lastEnd);
                detail.addProperty("useTime", String.valueOf(m.usedSeconds(now)));
                detail.addProperty("useTimeTotal", String.valueOf(m.usedSeconds(now)));
                detail.addProperty("status", m.runningSince > 0 ? "1" : "0");
                details.add(detail);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("moduleId", running == null ? null : running.moduleId);
            answer.addProperty("status", running == null ? "0" : "1");
            answer.addProperty("startTime", store.serviceStart.get(str(order, "objId")));
            answer.addProperty("useTime", running == null ? null : String.valueOf(running.usedSeconds(now)));
            answer.addProperty("useTimeTotal", String.valueOf(total));
            answer.add("details", details);
            return answer;
        });

        // ---- daily and cycle tasks ----
        server.route("POST", S + "workOrderContent/dayContent", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            ModuleState module = store.module(order, call.need("moduleId"));
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            for (Task task : module.daily) {
                JsonObject tag = tags.computeIfAbsent(task.tagId, id -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("tagId", task.tagId);
                    t.addProperty("tagName", task.tagName);
                    t.add("contentList", new JsonArray());
                    return t;
                });
                tag.getAsJsonArray("contentList").add(taskView(store, order, module, task, "0"));
            }
            return Store.array(new ArrayList<>(tags.values()));
        });
        server.route("POST", S + "workOrderContent/finish", call -> {
            JsonElement ids = call.json().get("objIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(MISSING_FIELD, "缺少必填项：objIds");
            List<Task> done = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) done.add(task(store, call, id.getAsString(), true));
            for (Task task : done) task.finishStatus = "1";
            return null;
        });
        server.route("POST", S + "workOrderContent/listAll", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            String moduleId = call.str("moduleId");
            JsonArray list = new JsonArray();
            for (ModuleState m : store.modules(order)) {
                if (!empty(moduleId) && !moduleId.equals(m.moduleId)) continue;
                for (Task task : m.cycle) list.add(taskView(store, order, m, task, "1"));
            }
            return list;
        });
        server.route("POST", S + "workOrderContent/saveContent", call -> {
            Task task = task(store, call, call.need("objId"), false);
            String status = call.need("finishStatus");
            if (!status.equals("1") && !status.equals("2")) throw new ApiError(MISSING_FIELD, "反馈状态只能是 1（已完成）或 2（无需服务）");
            task.finishStatus = status;
            task.content = call.str("content");
            return new JsonPrimitive(task.objId);
        });
        server.route("POST", S + "workOrderContent/listmoudule", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            String type = call.str("contentType") == null ? "0" : call.str("contentType");
            JsonArray list = new JsonArray();
            if (type.equals("2")) {
                list = order.getAsJsonArray("temporaryContents").deepCopy();
            } else {
                ModuleState module = store.module(order, call.need("moduleId"));
                for (Task task : type.equals("1") ? module.cycle : module.daily) list.add(taskView(store, order, module, task, type));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("contentType", type);
            answer.add("contentList", list);
            return answer;
        });
        server.route("GET", S + "workOrderContent/queryContentByModuleId/{}/{}", call -> {
            JsonObject order = store.ownOrder(call, call.params.get(0));
            ModuleState module = store.module(order, call.params.get(1));
            String orderId = str(order, "objId");
            JsonObject answer = new JsonObject();
            answer.add("dailyComparisonList", Store.array(store.photos(orderId, module.moduleId, "0", null)));
            Map<String, JsonObject> tags = new LinkedHashMap<>();
            for (Task task : module.daily) {
                if (!"1".equals(task.finishStatus)) continue;
                tags.computeIfAbsent(task.tagId, id -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("tagName", task.tagName);
                    t.add("contentList", new JsonArray());
                    return t;
                }).getAsJsonArray("contentList").add(task.serviceContent);
            }
            answer.add("dailyTagList", Store.array(new ArrayList<>(tags.values())));
            JsonArray cycles = new JsonArray();
            for (Task task : module.cycle) {
                JsonObject item = new JsonObject();
                item.add("cycleComparisonList", Store.array(store.photos(orderId, module.moduleId, "1", task.objId)));
                item.addProperty("serviceContent", task.serviceContent);
                item.addProperty("cycle", Integer.valueOf(task.cycle));
                item.addProperty("finishStatus", task.finishStatus);
                cycles.add(item);
            }
            answer.add("cycleList", cycles);
            return answer;
        });

        // ---- comparison photos ----
        server.route("POST", S + "workOrderComparison/saveComparison", call -> savePhoto(store, call));
        server.route("POST", S + "workOrderComparison/queryComparePicture", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            String type = empty(call.str("contentType")) ? "0" : call.str("contentType");
            String content = empty(call.str("workContentId")) || type.equals("0") ? null : call.str("workContentId");
            return pairs(store.photos(str(order, "objId"), call.need("moduleId"), type, content));
        });
        server.route("POST", S + "workOrderComparison/delete", call -> {
            JsonElement ids = call.json().get("objIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(MISSING_FIELD, "缺少必填项：objIds");
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject photo = null;
                for (JsonObject p : store.comparisons) if (id.getAsString().equals(str(p, "objId"))) photo = p;
                if (photo == null) throw new ApiError(NOT_FOUND, "照片不存在");
                inService(store, call, str(photo, "workOrderId"));
                gone.add(photo);
            }
            store.comparisons.removeAll(gone);
            return null;
        });

        // ---- temporary requests of the customer ----
        server.route("POST", S + "workOrderContent/temporarylist", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            JsonArray contents = order.getAsJsonArray("temporaryContents");
            int unread = 0;
            for (JsonElement c : contents) if (!"1".equals(str(c.getAsJsonObject(), "isRead"))) unread++;
            JsonObject answer = new JsonObject();
            answer.addProperty("count", unread);
            answer.add("workOrderTemporaryContentVos", contents.deepCopy());
            return answer;
        });
        server.route("POST", S + "workOrderContent/temporaryTaskList", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            JsonArray contents = order.getAsJsonArray("temporaryContents");
            JsonArray answer = contents.deepCopy();
            for (JsonElement c : contents) c.getAsJsonObject().addProperty("isRead", "1");
            return answer;
        });
        server.route("POST", S + "workOrderContentCommunication/housekeepingSave", call -> {
            JsonObject order = inService(store, call, call.need("workOrderId"));
            String text = call.need("content");
            String contentId = call.need("contentId");
            JsonObject content = null;
            for (JsonElement c : order.getAsJsonArray("temporaryContents")) {
                if (contentId.equals(str(c.getAsJsonObject(), "objId"))) content = c.getAsJsonObject();
            }
            if (content == null) throw new ApiError(NOT_FOUND, "临时事务不存在");
            JsonObject reply = new JsonObject();
            reply.addProperty("content", text);
            reply.addProperty("contentId", contentId);
            reply.addProperty("workOrderContentId", contentId);
            reply.addProperty("workOrderId", str(order, "objId"));
            reply.addProperty("contentType", call.str("contentType"));
            reply.addProperty("createTime", Store.now());
            reply.addProperty("createUserName", str(store.profile(call.user), "userName"));
            reply.addProperty("createUserType", "1");
            reply.addProperty("userHeadUrl", str(store.profile(call.user), "headimgurl"));
            reply.addProperty("isRead", "0");
            reply.addProperty("readStatus", "0");
            reply.addProperty("recordStatus", "1");
            content.getAsJsonArray("contentCommunicationVos").add(reply);
            content.addProperty("finishStatus", "1");
            return new JsonPrimitive(contentId);
        });

        // ---- guides ----
        server.route("POST", "serviceinfo-server/serviceModuleConfig/list", call -> {
            String moduleId = call.str("moduleId");
            String type = call.str("contentType");
            JsonArray list = new JsonArray();
            for (JsonElement g : store.data.getAsJsonArray("guides")) {
                JsonObject guide = g.getAsJsonObject();
                if (!empty(moduleId) && !moduleId.equals(str(guide, "moduleId"))) continue;
                if (!empty(type) && !type.equals(str(guide, "contentType"))) continue;
                JsonObject view = guide.deepCopy();
                view.addProperty("fileUrl", store.url(str(guide, "fileUrl")));
                view.addProperty("cover", store.url(str(guide, "cover")));
                list.add(view);
            }
            return list;
        });
        server.route("POST", "serviceinfo-server/videorecord/save", call -> {
            String id = empty(call.str("configId")) ? call.need("objId") : call.str("configId");
            for (JsonElement g : store.data.getAsJsonArray("guides")) {
                JsonObject guide = g.getAsJsonObject();
                if (id.equals(str(guide, "objId"))) {
                    guide.addProperty("count", String.valueOf(Integer.parseInt(str(guide, "count")) + 1));
                    return new JsonPrimitive(str(guide, "count"));
                }
            }
            throw new ApiError(NOT_FOUND, "指导视频不存在");
        });

        // ---- sign-out ----
        server.route("POST", S + "workOrderContent/signOutQuery", call -> {
            JsonObject order = store.ownOrder(call, call.need("workOrderId"));
            int[] daily = count(store.modules(order), false);
            int[] cycle = count(store.modules(order), true);
            return new JsonPrimitive(daily[0] == daily[1] && cycle[0] == cycle[1] ? "0" : "1");
        });
        server.route("POST", S + "workOrderTime/signOutStatistics", call -> statistics(store, call));
        server.route("POST", S + "workOrderInfo/signOut", call -> signOut(store, call, false));
        server.route("POST", S + "workOrderInfo/midwaySignOut", call -> signOut(store, call, true));
    }

    /** An order of the caller that is in service (7, or 8 waiting for the sign-out). */
    private static JsonObject inService(Store store, Call call, String objId) throws ApiError {
        JsonObject order = store.ownOrder(call, objId);
        int status = Store.status(order);
        if (status != 7 && status != 8) throw new ApiError(WRONG_STATUS, "工单不在服务中");
        return order;
    }

    /** A daily (or cycle) task of one of the caller's orders in service. */
    private static Task task(Store store, Call call, String objId, boolean daily) throws ApiError {
        for (Map.Entry<String, List<ModuleState>> entry : store.engine.entrySet()) {
            for (ModuleState m : entry.getValue()) {
                for (Task task : daily ? m.daily : m.cycle) {
                    if (task.objId.equals(objId)) {
                        inService(store, call, entry.getKey());
                        return task;
                    }
                }
            }
        }
        throw new ApiError(NOT_FOUND, "服务内容不存在：" + objId);
    }

    private static JsonObject moduleView(Store store, JsonObject order, ModuleState m) {
        long now = System.currentTimeMillis();
        int[] daily = count(List.of(m), false);
        JsonObject view = new JsonObject();
        view.addProperty("objId", m.objId);
        view.addProperty("taskId", m.objId);
        view.addProperty("moduleId", m.moduleId);
        view.addProperty("serviceModuleId", m.moduleId);
        view.addProperty("moduleIndex", m.index);
        view.addProperty("moduleName", m.moduleName);
        view.addProperty("moduleUrl", store.url(m.moduleUrl));
        view.addProperty("expectTime", m.expectTime);
        view.addProperty("contentType", "0");
        view.addProperty("contentSize", daily[1]);
        view.addProperty("finishSize", daily[0]);
        view.addProperty("finishStatus", daily[0] == daily[1] ? "1" : "0");
        List<JsonObject> photos = store.photos(str(order, "objId"), m.moduleId, "0", null);
        view.addProperty("photoSize", photos.stream().map(p -> str(p, "orderNum")).distinct().count());
        view.addProperty("lockFlag", 0);
        view.addProperty("useTimeTotal", String.valueOf(m.usedSeconds(now)));
        view.addProperty("moduleStatus", m.runningSince > 0 ? "1" : "0");
        JsonArray contents = new JsonArray();
        for (Task task : m.daily) contents.add(taskView(store, order, m, task, "0"));
        view.add("contentList", contents);
        return view;
    }

    private static JsonObject taskView(Store store, JsonObject order, ModuleState m, Task task, String type) {
        JsonObject view = new JsonObject();
        view.addProperty("objId", task.objId);
        view.addProperty("moduleId", m.moduleId);
        view.addProperty("moduleIndex", String.valueOf(m.index));
        view.addProperty("contentType", type);
        view.addProperty("serviceContent", task.serviceContent);
        view.addProperty("finishStatus", task.finishStatus);
        view.addProperty("tagId", task.tagId);
        view.addProperty("tagName", task.tagName);
        view.addProperty("cycle", task.cycle);
        view.addProperty("content", task.content);
        if (type.equals("1")) {
            List<JsonObject> photos = store.photos(str(order, "objId"), m.moduleId, "1", task.objId);
            view.add("comparisonList", Store.array(photos));
            view.add("comparisonVos", pairs(photos));
        }
        return view;
    }

    /** The photos in their groups (orderNum ascending), each group before (0) then after (1). */
    private static JsonArray pairs(List<JsonObject> photos) {
        Map<Integer, List<JsonObject>> groups = new TreeMap<>();
        for (JsonObject photo : photos) {
            groups.computeIfAbsent(Integer.valueOf(str(photo, "orderNum")), n -> new ArrayList<>()).add(photo);
        }
        JsonArray answer = new JsonArray();
        for (List<JsonObject> group : groups.values()) {
            group.sort(Comparator.comparing(p -> str(p, "fileLimitation")));
            answer.add(Store.array(group));
        }
        return answer;
    }

    /** {done, total} of the daily tasks, or of the cycle tasks (done = fed back). */
    private static int[] count(List<ModuleState> modules, boolean cycle) {
        int done = 0;
        int total = 0;
        for (ModuleState m : modules) {
            for (Task task : cycle ? m.cycle : m.daily) {
                total++;
                if (!"0".equals(task.finishStatus)) done++;
            }
        }
        return new int[]{done, total};
    }

    private static JsonObject numbers(int[] count) {
        JsonObject numbers = new JsonObject();
        numbers.addProperty("finished", String.valueOf(count[0]));
        numbers.addProperty("total", String.valueOf(count[1]));
        numbers.addProperty("unfinished", String.valueOf(count[1] - count[0]));
        return numbers;
    }

    private static JsonElement savePhoto(Store store, Call call) throws ApiError {
        BackendStandIn.Part dtoPart = call.part("saveComparisonDto");
        BackendStandIn.Part file = call.part("file");
        if (dtoPart == null || file == null || file.filename == null) throw new ApiError(MISSING_FIELD, "缺少必填项：saveComparisonDto, file");
        JsonObject dto;
        try {
            dto = JsonParser.parseString(new String(dtoPart.data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(MISSING_FIELD, "saveComparisonDto 不是 JSON");
        }
        Call dtoCall = new Call(call.params, dto, call.parts, call.query, call.user);
        JsonObject order = inService(store, call, dtoCall.need("workOrderId"));
        ModuleState module = store.module(order, dtoCall.need("moduleId"));
        String type = empty(dtoCall.str("contentType")) ? "0" : dtoCall.str("contentType");
        String orderNum = dtoCall.need("orderNum");
        String contentId = dtoCall.str("workContentId");
        if (type.equals("1")) {
            boolean known = false;
            for (Task task : module.cycle) known |= task.objId.equals(contentId);
            if (!known) throw new ApiError(NOT_FOUND, "周期服务内容不存在");
        }
        String orderId = str(order, "objId");
        long inGroup = store.photos(orderId, module.moduleId, type, type.equals("1") ? contentId : null).stream()
                .filter(p -> orderNum.equals(str(p, "orderNum"))).count();
        if (inGroup >= 2) throw new ApiError(NOT_ALLOWED, "每组最多两张照片");
        JsonObject photo = new JsonObject();
        photo.addProperty("objId", store.newId("ph"));
        photo.addProperty("workOrderId", orderId);
        photo.addProperty("moduleId", module.moduleId);
        photo.addProperty("moduleIndex", String.valueOf(module.index));
        photo.addProperty("workContentId", type.equals("1") ? contentId : module.objId);
        photo.addProperty("contentType", type);
        photo.addProperty("orderNum", orderNum);
        photo.addProperty("fileLimitation", empty(dtoCall.str("fileLimitation")) ? String.valueOf(inGroup) : dtoCall.str("fileLimitation"));
        photo.addProperty("fileType", file.contentType != null && file.contentType.startsWith("video") ? "2" : "1");
        photo.addProperty("fileUrl", store.keep(file));
        photo.addProperty("createUserId", call.userId());
        photo.addProperty("createTime", Store.now());
        photo.addProperty("recordStatus", "1");
        photo.addProperty("fatherPosition", 0);
        store.comparisons.add(photo);
        return photo.get("objId");
    }

    private static JsonElement statistics(Store store, Call call) throws ApiError {
        JsonObject order = store.ownOrder(call, call.need("workOrderId"));
        List<ModuleState> modules = store.modules(order);
        long now = System.currentTimeMillis();
        long used = 0;
        int completeAreas = 0;
        JsonArray areas = new JsonArray();
        for (ModuleState m : modules) {
            used += m.usedSeconds(now);
            int[] daily = count(List.of(m), false);
            int[] cycle = count(List.of(m), true);
            if (daily[0] == daily[1] && cycle[0] == cycle[1]) completeAreas++;
            JsonObject area = new JsonObject();
            area.addProperty("area", m.moduleName);
            area.addProperty("areaCode", m.moduleId);
            area.add("dailyStatistics", numbers(daily));
            area.add("cycleStatistics", numbers(cycle));
            area.addProperty("startTime", m.firstStart);
            area.addProperty("endTime", m.lastEnd);
            area.addProperty("useTime", String.valueOf(m.usedSeconds(now)));
            areas.add(area);
        }
        int[] daily = count(modules, false);
        int[] cycle = count(modules, true);
        int[] temporary = {0, 0};
        for (JsonElement c : order.getAsJsonArray("temporaryContents")) {
            temporary[1]++;
            if ("1".equals(str(c.getAsJsonObject(), "finishStatus"))) temporary[0]++;
        }
        int total = daily[1] + cycle[1] + temporary[1];
        int done = daily[0] + cycle[0] + temporary[0];
        JsonObject answer = new JsonObject();
        answer.add("areaStatistics", areas);
        answer.addProperty("completeAreaNum", String.valueOf(completeAreas));
        answer.add("dailyStatistics", numbers(daily));
        answer.add("cycleStatistics", numbers(cycle));
        answer.add("temporaryStatistics", numbers(temporary));
        answer.addProperty("servicePercentage", String.valueOf(total == 0 ? 100 : done * 100 / total));
        answer.addProperty("startTime", store.serviceStart.get(str(order, "objId")));
        answer.addProperty("endTime", LocalTime.now().format(Store.CLOCK));
        answer.addProperty("recordTime", Store.now());
        answer.addProperty("useTimeTotal", String.valueOf(used));
        answer.addProperty("timeTotal", str(order, "expectTime"));
        answer.addProperty("amtTotal", str(order, "expectIncome"));
        answer.addProperty("useAmtTotal", str(order, "expectIncome"));
        answer.addProperty("headimgurl", str(store.profile(call.user), "headimgurl"));
        answer.addProperty("latitude", Store.number(str(order, "latitude")));
        answer.addProperty("longitude", Store.number(str(order, "longitude")));
        return answer;
    }

    private static JsonElement signOut(Store store, Call call, boolean midway) throws ApiError {
        JsonObject order = inService(store, call, call.need("objId"));
        if (midway) call.need("remark");
        long used = 0;
        for (ModuleState m : store.modules(order)) {
            store.pause(m);
            used += m.usedSeconds(System.currentTimeMillis());
        }
        Store.setStatus(order, 9);
        order.addProperty("signOutTime", Store.now());
        order.addProperty("signOutLatitude", call.str("latitude"));
        order.addProperty("signOutLongitude", call.str("longitude"));
        order.addProperty("useTimeTotal", String.valueOf(used));
        order.addProperty("realIncome", str(order, "expectIncome"));
        if (midway) order.addProperty("midwaySignOutReason", call.str("remark"));
        return null;
    }
}
