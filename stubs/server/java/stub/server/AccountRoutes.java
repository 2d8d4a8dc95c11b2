/*
 * Part of the backend stand-in (stands in for the app's server): login and token refresh, the
 * housekeeper's profile and its parts, addresses, contracts, privacy numbers, prices and payments,
 * picture uploads (AccountApi, TokenApi, CommonApi, PaymentApi, UploadApi and the profile calls of OrderApi).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import static stub.server.BackendStandIn.ApiError;
import static stub.server.BackendStandIn.Call;
import static stub.server.BackendStandIn.MISSING_FIELD;
import static stub.server.BackendStandIn.NOT_ALLOWED;
import static stub.server.BackendStandIn.NOT_FOUND;
import static stub.server.Store.empty;
import static stub.server.Store.str;

/**
 * Registers account-side handlers on a BackendStandIn. Each server.route call binds a method and
 * path to a lambda that reads the request through Call, reads or changes the shared Store and
 * returns a JSON element, or throws ApiError with a code and a Chinese message. The private
 * helpers at the end find goods, check quantities, merge resumes, addresses and introductions,
 * assign relay numbers and check payments. Some routes depend on earlier calls: captcha login
 * needs a code from the sms route, getFaceprintResult needs a token from getFaceprintVerifyToken,
 * and userToUser reads the order stored in phoneListOrder.
 */
final class AccountRoutes {

    /**
     * Path prefix for most routes; refreshToken and the two upload routes use their own prefixes.
     */
    private static final String S = "security-server/";
    /**
     * Five minutes, which is 300000 ms; the sms route stores the send time plus this value as the
     * code's expiry.
     */
    private static final long SMS_CODE_LIFETIME = 5 * 60 * 1000L;
    /** The profile fields that userDetailInfo adds to info (the certification part). */
    private static final List<String> CERTIFICATION = List.of("certificationStatus", "personalInformation",
            "earnestMoney", "cleaningProductsStatus", "preTrainPay", "trainResult");

    private AccountRoutes() {
    }

    /**
     * Every handler closes over the same store, so state written by one route is what later routes
     * read: codes, tokens, profile flags and saved lists.
     */
    static void register(BackendStandIn server) {
        Store store = server.store;

        // ---- login ----
        server.route("POST", S + "captcha/noToken/sms", call -> {
            String mobile = call.need("mobile");
            // Accepts 11 digits starting with 1, so 13800000000 passes, while +8613800000000 and
            // 1380000000 (10 digits) fail.
            if (!mobile.matches("1\\d{10}")) throw new ApiError(MISSING_FIELD, "手机号格式不正确");
            String code = store.digits(6);
            // A new request for the same number replaces the earlier code and its expiry, which is
            // stored as a string of epoch milliseconds.
            store.smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_CODE_LIFETIME)});
            // lastSmsCodes keeps the code even after a successful login removes it from smsCodes.
            store.lastSmsCodes.put(mobile, code);
            // The code is only logged; this handler sends nothing.
            BackendStandIn.LOG.info("SMS to " + mobile + ": code " + code);
            return new JsonPrimitive("");
        });
        server.route("POST", S + "userInfo/noToken/mobileCaptchaLogin", call -> {
            String mobile = call.need("mobile");
            String captcha = call.need("captcha");
            String[] sent = store.smsCodes.get(mobile);
            // An unknown number, a code past its expiry or a wrong code all give the same
            // WRONG_SMS_CODE. A code sent at time t still works at exactly t + 300000.
            if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(captcha)) {
                throw new ApiError(BackendStandIn.WRONG_SMS_CODE, "验证码错误或已过期");
            }
            JsonObject account = store.accountByPhone(mobile);
            if (account == null) throw new ApiError(BackendStandIn.ACCOUNT_NOT_EXIST, "账号不存在，请先注册认证");
            // The code is removed only after the account is found, so a code sent to an
            // unregistered number stays usable until it expires.
            store.smsCodes.remove(mobile);
            return store.login(account);
        });
        server.route("POST", S + "userInfo/noToken/flexibleAuthAndLogin", call -> {
            // remove makes each authorization code single-use; an unknown code gives null and the
            // error below.
            String phone = store.authCodes.remove(call.need("code"));
            if (phone == null) throw new ApiError(BackendStandIn.WRONG_SMS_CODE, "授权码无效");
            return store.login(store.accountByPhone(phone));
        });
        server.route("POST", "app-api/api/v1.0/userAuth/refreshToken", call -> {
            Store.Session grant = store.refreshTokens.get(call.str("refreshToken"));
            // A grant whose expiresAt equals the current time already counts as expired.
            if (grant == null || grant.expiresAt <= System.currentTimeMillis()) {
                throw new ApiError(BackendStandIn.TOKEN_UNKNOWN, "登录已失效，请重新登录");
            }
            // The old refresh token is dropped before the new login, so each refresh token can be
            // used once.
            store.refreshTokens.remove(grant.refreshToken);
            JsonObject login = store.login(store.accountById(grant.userId));
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", str(login, "token"));
            // Reads the new refresh token from the session stored under the new access token, so
            // this relies on login having registered that session.
            token.addProperty("refreshToken", store.sessions.get(str(login, "token")).refreshToken);
            return token;
        });
        server.route("POST", S + "qinshang/noToken/getVersion", call -> {
            JsonObject latest = store.data.getAsJsonObject("version");
            String versionNo = call.str("versionNo");
            // Status "1" when the client sends no versionNo or a smaller one. With a stored 12,
            // "11" gives "1" and "12" gives "0". The client value goes through Integer.parseInt.
            boolean newer = versionNo == null || latest.get("versionNo").getAsInt() > Integer.parseInt(versionNo);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", newer ? "1" : "0");
            answer.addProperty("version", str(latest, "version"));
            answer.addProperty("versionNo", str(latest, "versionNo"));
            answer.addProperty("appClientUrl", store.url(str(latest, "appClientUrl")));
            answer.addProperty("isForceUpdateVersion", str(latest, "isForceUpdateVersion"));
            answer.addProperty("remark", str(latest, "remark"));
            return answer;
        });

        // ---- profile ----
        server.route("POST", S + "housekeepingInfo/info", call -> {
            // Works on a deep copy, so removing the certification fields leaves the stored profile
            // whole.
            JsonObject info = store.profile(call.user).deepCopy();
            CERTIFICATION.forEach(info::remove);
            return info;
        });
        server.route("POST", S + "housekeepingInfo/userDetailInfo", call -> store.profile(call.user).deepCopy());
        server.route("POST", S + "housekeepingInfo/updateWorkingStatus", call -> {
            String status = call.need("workingStatus");
            // Only the strings "0" and "1" are accepted; the stored value is echoed back.
            if (!status.equals("0") && !status.equals("1")) throw new ApiError(MISSING_FIELD, "工作状态只能是 0 或 1");
            store.profile(call.user).addProperty("workingStatus", status);
            return new JsonPrimitive(status);
        });
        server.route("POST", S + "housekeepingInfo/housekeepingInfoStatus", call -> {
            JsonObject profile = store.profile(call.user);
            JsonObject status = new JsonObject();
            // Each flag is "1" only when the profile holds exactly "1" or the account has the
            // named key; a missing value gives "0".
            status.addProperty("certificationStatus", "1".equals(str(profile, "certificationStatus")) ? "1" : "0");
            status.addProperty("addressStatus", call.user.has("liveAddress") ? "1" : "0");
            status.addProperty("bankStatus", call.user.has("bankCard") ? "1" : "0");
            status.addProperty("skillStatus", call.user.getAsJsonArray("skills").size() > 0 ? "1" : "0");
            status.addProperty("selfIntroduction", call.user.has("introduction") ? "1" : "0");
            status.addProperty("whetherFillResume", "1".equals(str(profile, "whetherFillResume")) ? "1" : "0");
            status.addProperty("uploadPhysicalExaminationResult", "1".equals(str(profile, "uploadPhysicalExaminationResult")) ? "1" : "0");
            return status;
        });
        server.route("POST", S + "baidu/getFaceprintVerifyToken", call -> {
            // The token maps to the caller's id until getFaceprintResult consumes it.
            String token = store.hex(12);
            store.verifyTokens.put(token, call.userId());
            return new JsonPrimitive(token);
        });
        server.route("POST", S + "baidu/getFaceprintResult", call -> {
            // remove consumes the token whoever asks. A token that is unknown or belongs to
            // another user yields null or a different id and gives NOT_FOUND, and the token is
            // gone either way.
            String owner = store.verifyTokens.remove(call.need("verify_token"));
            if (!call.userId().equals(owner)) throw new ApiError(NOT_FOUND, "人脸核验未完成");
            // A matching token is all this route checks before it sets both certification flags.
            store.profile(call.user).addProperty("certificationStatus", "1");
            store.profile(call.user).addProperty("faceCheckResult", "1");
            return new JsonPrimitive("1");
        });
        server.route("POST", S + "userInfo/getUserLiveAddress", call ->
                call.user.has("liveAddress") ? call.user.getAsJsonObject("liveAddress").deepCopy() : null);
        server.route("POST", S + "userInfo/saveResidentialAddress", call -> {
            call.need("detailedAddress");
            // The whole body replaces any earlier address, with no merge; a client-sent objId is
            // kept, and otherwise a new id with prefix "l" is made.
            JsonObject address = call.json().deepCopy();
            if (empty(str(address, "objId"))) address.addProperty("objId", store.newId("l"));
            address.addProperty("userId", call.userId());
            address.addProperty("updateTime", Store.now());
            call.user.add("liveAddress", address);
            return new JsonPrimitive(str(address, "objId"));
        });
        server.route("POST", S + "userBankCard/housekeepingBankCardInfo", call -> {
            if (call.user.has("bankCard")) return call.user.getAsJsonObject("bankCard").deepCopy();
            // no card yet: the name and ID number the worker registered with, no card number or reserved phone
            JsonObject profile = store.profile(call.user);
            JsonObject card = new JsonObject();
            card.addProperty("bankAccountName", str(profile, "userName"));
            card.addProperty("userName", str(profile, "userName"));
            card.addProperty("idCard", str(profile, "idNo"));
            card.addProperty("bankCardNo", "");
            card.addProperty("phone", "");
            return card;
        });
        server.route("POST", S + "userBankCard/updateHousekeepingBankCardInfo", call -> {
            String cardNo = call.need("bankCardNo");
            String phone = call.need("phone");
            // Only 12 to 19 plain digits pass; a number written with spaces fails.
            if (!cardNo.matches("\\d{12,19}")) throw new ApiError(MISSING_FIELD, "银行卡号格式不正确");
            JsonObject card = call.user.has("bankCard") ? call.user.getAsJsonObject("bankCard") : new JsonObject();
            // Merges every non-empty body field over the earlier card, so empty fields keep the
            // old values. A client-sent objId is kept as well, and the checked card number and
            // phone are written last.
            for (String key : call.json().keySet()) if (!empty(call.str(key))) card.addProperty(key, call.str(key));
            card.addProperty("bankCardNo", cardNo);
            card.addProperty("phone", phone);
            if (empty(str(card, "objId"))) card.addProperty("objId", store.newId("b"));
            call.user.add("bankCard", card);
            return new JsonPrimitive(true);
        });
        server.route("POST", S + "housekeepingInfo/getMyResume", call -> resume(call.user));
        server.route("POST", S + "housekeepingInfo/resume", call -> {
            // Each save replaces the whole resume and gives it a new objId; copyProfile then
            // copies the non-empty fields to the profile.
            JsonObject resume = call.json().deepCopy();
            resume.addProperty("objId", store.newId("r"));
            call.user.add("resume", resume);
            store.profile(call.user).addProperty("whetherFillResume", "1");
            copyProfile(store, call.user, resume, "censusRegister", "education", "professional");
            return new JsonPrimitive(str(resume, "objId"));
        });
        server.route("POST", S + "housekeepingInfo/getMyResumeAndSelfIntroduction", call -> {
            JsonObject intro = call.user.has("introduction") ? call.user.getAsJsonObject("introduction").deepCopy() : new JsonObject();
            // Falls back to the resume's work list, which resume() makes sure exists (empty if
            // need be), when the introduction has none.
            if (!intro.has("userWorkList")) intro.add("userWorkList", resume(call.user).get("userWorkList"));
            return intro;
        });
        server.route("POST", S + "housekeepingInfo/resumeAndSelfIntroduction", call -> saveIntroduction(store, call));
        server.route("GET", S + "userSkill/getMyTags", call -> {
            JsonArray mine = call.user.getAsJsonArray("skills");
            JsonArray tags = new JsonArray();
            for (JsonElement tag : store.data.getAsJsonArray("skillTags")) {
                JsonObject item = new JsonObject();
                item.addProperty("skillTag", tag.getAsString());
                // JsonArray.contains compares elements by equals, so a stored string tag matches
                // the catalogue primitive of the same text.
                item.addProperty("status", mine.contains(tag) ? "1" : "0");
                tags.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("userSkills", mine.deepCopy());
            answer.add("userSkillTagsVos", tags);
            return answer;
        });
        server.route("POST", S + "userSkill/saveUserSkill", call -> {
            // The body must be a JSON array of objects, each with a skillTag from the catalogue.
            // One bad entry rejects the whole request, because nothing is stored until the loop
            // ends.
            if (call.body == null || !call.body.isJsonArray()) throw new ApiError(MISSING_FIELD, "缺少必填项：skillTag");
            JsonArray skills = new JsonArray();
            for (JsonElement item : call.body.getAsJsonArray()) {
                String tag = str(item.getAsJsonObject(), "skillTag");
                if (empty(tag)) throw new ApiError(MISSING_FIELD, "缺少必填项：skillTag");
                if (!store.data.getAsJsonArray("skillTags").contains(new JsonPrimitive(tag))) {
                    throw new ApiError(NOT_FOUND, "没有这个技能：" + tag);
                }
                skills.add(tag);
            }
            call.user.add("skills", skills);
            // The same list is kept twice: on the account as "skills" and on the profile as
            // "skillsTags".
            store.profile(call.user).add("skillsTags", skills.deepCopy());
            return null;
        });
        server.route("POST", S + "housekeepingInfo/getPhysicalExamination", call ->
                call.user.has("healthReports") ? call.user.getAsJsonArray("healthReports").deepCopy() : new JsonArray());
        server.route("POST", S + "housekeepingInfo/uploadPhysicalExamination", call -> {
            List<BackendStandIn.Part> files = call.files();
            if (files.isEmpty()) throw new ApiError(MISSING_FIELD, "缺少必填项：files");
            // The existing list is reused, so earlier reports are kept and new ones are put in
            // front.
            JsonArray reports = call.user.has("healthReports") ? call.user.getAsJsonArray("healthReports") : new JsonArray();
            for (BackendStandIn.Part file : files) {
                JsonObject report = new JsonObject();
                report.addProperty("objId", store.newId("hr"));
                report.addProperty("userId", call.userId());
                report.addProperty("url", store.keep(file));
                // Compares in lower case, so "scan.PDF" counts as pdf; any other name counts as an
                // image.
                report.addProperty("attachmentType", file.filename.toLowerCase().endsWith("pdf") ? "pdf" : "image");
                report.addProperty("description", file.filename);
                report.addProperty("recordStatus", "1");
                report.addProperty("createTime", Store.now());
                // Each file goes in front of everything so far. With [A] stored and files f1, f2
                // the result is [f2, f1, A], so reports.get(0) below is the last file of this
                // request.
                JsonArray newestFirst = new JsonArray();
                newestFirst.add(report);
                newestFirst.addAll(reports);
                reports = newestFirst;
            }
            call.user.add("healthReports", reports);
            store.profile(call.user).addProperty("uploadPhysicalExaminationResult", "1");
            return reports.get(0).getAsJsonObject().get("url");
        });

        // ---- service addresses ----
        server.route("POST", S + "userAddress/list", call -> call.user.getAsJsonArray("serviceAddresses").deepCopy());
        server.route("POST", S + "userAddress/queryAddress", call -> {
            // Gives a copy, or null when store.currentAddress finds none.
            JsonObject address = store.currentAddress(call.user);
            return address == null ? null : address.deepCopy();
        });
        // A null objId makes saveAddress create a new address; update requires objId and edits the
        // matching one.
        server.route("POST", S + "userAddress/save", call -> saveAddress(store, call, null));
        server.route("POST", S + "userAddress/update", call -> saveAddress(store, call, call.need("objId")));

        // ---- toolkit ----
        server.route("POST", S + "housekeepingInfo/toolStageInfo", call -> {
            JsonObject goods = goods(store, "CLEANING_FEE");
            BigDecimal price = new BigDecimal(str(goods, "unitPrice"));
            int terms = store.data.get("toolStageTerms").getAsInt();
            // Each term is rounded down to cents and the last term takes the rest, so the terms
            // always add up to the price. Example: 100.00 over 3 terms gives 33.33, 33.33, 33.34.
            BigDecimal term = price.divide(BigDecimal.valueOf(terms), 2, RoundingMode.DOWN);
            JsonArray amounts = new JsonArray();
            for (int i = 0; i < terms; i++) {
                amounts.add(i < terms - 1 ? term.toPlainString() : price.subtract(term.multiply(BigDecimal.valueOf(terms - 1))).toPlainString());
            }
            JsonObject info = new JsonObject();
            info.addProperty("price", str(goods, "unitPrice"));
            info.addProperty("originPrice", str(goods, "originPrice"));
            info.addProperty("totalTerms", String.valueOf(terms));
            info.add("termAmtList", amounts);
            return info;
        });
        server.route("POST", S + "housekeepingInfo/applyTools", call -> {
            JsonObject profile = store.profile(call.user);
            // Once the flag is "1", any further application is refused.
            if ("1".equals(str(profile, "cleaningProductsStatus"))) throw new ApiError(NOT_ALLOWED, "已申领过工具包");
            String addressId = call.str("addressId");
            JsonObject address = null;
            for (JsonElement a : call.user.getAsJsonArray("serviceAddresses")) {
                // Without an addressId the default address is used; if several match, the last one
                // in the list wins.
                if (empty(addressId) ? "1".equals(str(a.getAsJsonObject(), "defaultAddress"))
                        : addressId.equals(str(a.getAsJsonObject(), "objId"))) address = a.getAsJsonObject();
            }
            if (address == null) throw new ApiError(NOT_FOUND, "请选择收货地址");
            JsonObject application = new JsonObject();
            application.addProperty("addressId", str(address, "objId"));
            application.addProperty("memo", call.str("memo"));
            application.addProperty("createTime", Store.now());
            call.user.add("toolApplication", application);
            profile.addProperty("cleaningProductsStatus", "1");
            return new JsonPrimitive(true);
        });

        // ---- contracts, privacy numbers, uploads ----
        server.route("GET", S + "contractConfig/noToken/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : store.data.getAsJsonArray("contracts")) {
                JsonObject contract = c.getAsJsonObject().deepCopy();
                // Changes only the copy, so the stored templateFile values stay as they were.
                contract.addProperty("templateFile", store.url(str(contract, "templateFile")));
                list.add(contract);
            }
            return list;
        });
        // Here objId is the work order's id, and contact type "0" selects the customer.
        server.route("POST", S + "userPrivate/staffToUser", call -> relayNumber(store, call, call.need("objId"), "0"));
        // The app names itself here (objId = its userId); the order is the one whose contacts it listed last.
        server.route("POST", S + "userPrivate/userToUser", call -> {
            // Refuses any objId other than the caller's own id.
            if (!call.userId().equals(call.need("objId"))) throw new ApiError(NOT_ALLOWED, "只能为本人申请号码");
            return relayNumber(store, call, store.phoneListOrder.get(call.userId()), "3");
        });
        server.route("POST", "app-api/api/v1.0/complaintsComments/uploadAli", call -> {
            BackendStandIn.Part file = call.part("file");
            // Rejects a missing part and a part without a filename, such as a plain text field.
            if (file == null || file.filename == null) throw new ApiError(MISSING_FIELD, "缺少必填项：file");
            return new JsonPrimitive(store.keep(file));
        });
        server.route("POST", "app-community/api/v1.0/file/uploadFile", call -> {
            BackendStandIn.Part file = call.part("file");
            if (file == null || file.filename == null) throw new ApiError(MISSING_FIELD, "缺少必填项：file");
            String url = store.keep(file);
            JsonObject video = new JsonObject();
            // Takes the digits between "/upload/f" and the next "/" of the URL from store.keep as
            // the numeric id; a URL without that pattern would reach parseLong whole.
            video.addProperty("id", Long.parseLong(url.replaceAll(".*/upload/f(\\d+)/.*", "$1")));
            video.addProperty("name", file.filename);
            video.addProperty("url", url);
            video.addProperty("size", (long) file.data.length);
            // The key is the URL with store.baseUrl cut from its front, so it relies on the URL
            // starting with that base.
            video.addProperty("objectKey", url.substring(store.baseUrl.length()));
            return video;
        });

        // ---- prices and payments ----
        server.route("POST", S + "goodsInfo/getPrice", call -> {
            JsonObject goods = goods(store, call.need("type"));
            BigDecimal num = quantity(call.need("num"));
            JsonObject detail = goods.deepCopy();
            // amount is the quantity, and price and originPrice are per-unit values times the
            // quantity, e.g. unitPrice 50 with num "2" gives a price of 50 × 2 = 100, formatted by
            // Store.money.
            detail.addProperty("amount", money(num));
            detail.addProperty("price", money(new BigDecimal(str(goods, "unitPrice")).multiply(num)));
            detail.addProperty("originPrice", money(new BigDecimal(str(goods, "originPrice")).multiply(num)));
            detail.addProperty("priceType", "1");
            detail.addProperty("recordStatus", "1");
            return detail;
        });
        server.route("POST", S + "payment/confirm", call -> confirmPayment(store, call));
    }

    private static String money(BigDecimal value) {
        return Store.money(value);
    }

    private static BigDecimal quantity(String num) throws ApiError {
        try {
            BigDecimal value = new BigDecimal(num);
            // Only positive whole numbers pass: "2", "2.0" and "1E+2" pass, while "2.5", "0", "-1"
            // and "abc" all become MISSING_FIELD. The value keeps its written scale, so "2.0"
            // comes back as 2.0.
            if (value.signum() <= 0 || value.stripTrailingZeros().scale() > 0) throw new NumberFormatException();
            return value;
        } catch (NumberFormatException e) {
            throw new ApiError(MISSING_FIELD, "数量不正确：" + num);
        }
    }

    private static JsonObject goods(Store store, String type) throws ApiError {
        // Returns the first catalogue entry of that type, and not a copy, so callers that change
        // it must copy it first, as getPrice does.
        for (JsonElement g : store.data.getAsJsonArray("goods")) {
            if (type.equals(str(g.getAsJsonObject(), "type"))) return g.getAsJsonObject();
        }
        throw new ApiError(NOT_FOUND, "没有这个商品：" + type);
    }

    private static JsonObject resume(JsonObject account) {
        // Returns a copy that always has userWorkList; changes reach the account only when the
        // caller stores it back, as saveIntroduction does.
        JsonObject resume = account.has("resume") ? account.getAsJsonObject("resume").deepCopy() : new JsonObject();
        if (!resume.has("userWorkList")) resume.add("userWorkList", new JsonArray());
        return resume;
    }

    private static void copyProfile(Store store, JsonObject account, JsonObject from, String... keys) {
        // Only non-empty values are copied, so an empty field leaves the earlier profile value in
        // place.
        for (String key : keys) if (!empty(str(from, key))) store.profile(account).addProperty(key, str(from, key));
    }

    /** The multipart self-introduction: text parts, JSON parts (evaluation, userWorkList, selfUrl, videoDuration) and files. */
    private static JsonElement saveIntroduction(Store store, Call call) throws ApiError {
        JsonObject intro = new JsonObject();
        for (String key : new String[]{"censusRegister", "workingTime", "education", "evaluation", "videoDuration"}) {
            BackendStandIn.Part part = call.part(key);
            // Only parts whose value is a JSON primitive are kept as text.
            if (part != null && part.value().isJsonPrimitive()) intro.addProperty(key, part.value().getAsString());
        }
        // evaluation is required, and it is checked before anything is stored.
        if (empty(str(intro, "evaluation"))) throw new ApiError(MISSING_FIELD, "缺少必填项：evaluation");
        JsonArray works = new JsonArray();
        BackendStandIn.Part workPart = call.part("userWorkList");
        if (workPart != null && workPart.value().isJsonArray()) {
            // The app sends a list holding the list of work rows.
            for (JsonElement row : workPart.value().getAsJsonArray()) {
                // Flattens one level: [[a, b]] becomes [a, b], and a flat [a, b] stays as it is.
                if (row.isJsonArray()) works.addAll(row.getAsJsonArray());
                else works.add(row);
            }
        }
        intro.add("userWorkList", works);
        JsonArray urls = new JsonArray();
        BackendStandIn.Part urlPart = call.part("selfUrl");
        if (urlPart != null && urlPart.value().isJsonArray()) {
            // Entries that are not primitives are dropped.
            for (JsonElement url : urlPart.value().getAsJsonArray()) if (url.isJsonPrimitive()) urls.add(url.getAsString());
        }
        boolean video = false;
        for (BackendStandIn.Part file : call.files()) {
            urls.add(store.keep(file));
            // Uploaded files follow the given URLs; selfType becomes "1" if any file's content
            // type starts with "video".
            video |= file.contentType != null && file.contentType.startsWith("video");
        }
        intro.add("selfUrl", urls);
        intro.addProperty("selfType", video ? "1" : "0");
        call.user.add("introduction", intro);
        JsonObject resume = resume(call.user);
        resume.add("userWorkList", works.deepCopy());
        copyProfile(store, call.user, intro, "censusRegister", "education", "evaluation");
        // The work list, censusRegister and education also go into the resume, so getMyResume
        // shows what was entered here.
        for (String key : new String[]{"censusRegister", "education"}) if (intro.has(key)) resume.add(key, intro.get(key));
        call.user.add("resume", resume);
        store.profile(call.user).addProperty("whetherFillResume", "1");
        // workingTime is stored on the profile under the key "wrokTime", spelt as it stands.
        store.profile(call.user).addProperty("wrokTime", str(intro, "workingTime"));
        return null;
    }

    private static JsonElement saveAddress(Store store, Call call, String objId) throws ApiError {
        JsonArray addresses = call.user.getAsJsonArray("serviceAddresses");
        String phone = call.str("phone");
        // The phone format is checked only when a phone is sent; a new address must have one
        // anyway, as the need calls below require it.
        if (!empty(phone) && !phone.matches("1\\d{10}")) throw new ApiError(MISSING_FIELD, "手机号格式不正确");
        JsonObject address = null;
        if (objId != null) {
            // Updates the stored object in place; if several addresses share the id, the last one
            // wins.
            for (JsonElement a : addresses) if (objId.equals(str(a.getAsJsonObject(), "objId"))) address = a.getAsJsonObject();
            if (address == null) throw new ApiError(NOT_FOUND, "地址不存在");
        } else {
            for (String key : new String[]{"name", "phone", "detailedAddress", "latitude", "longitude"}) call.need(key);
            address = new JsonObject();
            // The new address joins the list before the body fields are copied in, so the copy
            // loop below fills the stored object.
            address.addProperty("objId", store.newId("a"));
            address.addProperty("userId", call.userId());
            address.addProperty("createTime", Store.now());
            addresses.add(address);
        }
        for (String key : call.json().keySet()) {
            // objId and userId in the body are ignored, and JSON nulls never erase a field; every
            // other field overwrites the stored one.
            if (!key.equals("objId") && !key.equals("userId") && call.json().get(key) != null && !call.json().get(key).isJsonNull()) {
                address.add(key, call.json().get(key).deepCopy());
            }
        }
        address.addProperty("updateTime", Store.now());
        if ("1".equals(str(address, "defaultAddress"))) {
            // Making this address the default sets every other address to "0". The comparison is
            // by identity, which works because address is the very object held in the list.
            for (JsonElement a : addresses) if (a != address) a.getAsJsonObject().addProperty("defaultAddress", "0");
        }
        return address.deepCopy();
    }

    /**
     * A privacy (relay) number that connects the housekeeper with a contact of the work order (objId):
     * "0" the customer, "3" the one who placed the order.
     */
    private static JsonElement relayNumber(Store store, Call call, String orderId, String contactType) throws ApiError {
        JsonObject order = store.ownOrder(call, orderId);
        JsonObject contact = null;
        JsonArray contacts = order.has("contacts") ? order.getAsJsonArray("contacts") : new JsonArray();
        // If the order has several contacts of that type, the last one wins.
        for (JsonElement c : contacts) if (contactType.equals(str(c.getAsJsonObject(), "createUserType"))) contact = c.getAsJsonObject();
        if (contact == null) throw new ApiError(NOT_FOUND, "该工单没有可联系的人");
        // Each contact gets its relay number once and keeps it: "170" plus 8 digits, 11 digits in
        // all.
        if (!contact.has("relationNum")) contact.addProperty("relationNum", "170" + store.digits(8));
        BackendStandIn.LOG.info("relay " + str(contact, "relationNum") + ": " + str(store.profile(call.user), "mobile")
                + " <-> " + str(contact, "phone"));
        return contact.get("relationNum");
    }

    private static JsonElement confirmPayment(Store store, Call call) throws ApiError {
        // The field is read as "scence", spelt as the request sends it; the switch maps each
        // payment scene to its goods type.
        String scene = call.need("scence");
        String goodsType = switch (scene) {
            case "TOOL_KIT" -> "CLEANING_FEE";
            case "PRE_JOB_TRAIN" -> "PRE_JOB_TRAIN_FEE";
            case "EARNEST_MONEY" -> "EARNEST_MONEY";
            default -> throw new ApiError(NOT_FOUND, "没有这个支付场景：" + scene);
        };
        String payType = call.need("cashPayType");
        if (!payType.equals("WECHAT_APP_ENGINEER") && !payType.equals("ALIPAY")) throw new ApiError(NOT_ALLOWED, "不支持的支付方式");
        JsonObject shopping = call.json().getAsJsonObject("shoppingInfo");
        if (shopping == null || empty(str(shopping, "goodsDetailId"))) throw new ApiError(MISSING_FIELD, "缺少必填项：shoppingInfo");
        JsonObject goods = goods(store, goodsType);
        // The goodsDetailId sent must be the objId of the goods for this scene.
        if (!str(goods, "objId").equals(str(shopping, "goodsDetailId"))) throw new ApiError(NOT_FOUND, "商品与支付场景不符");
        // An empty num counts as 1.
        BigDecimal num = quantity(empty(str(shopping, "num")) ? "1" : str(shopping, "num"));
        BigDecimal due = new BigDecimal(str(goods, "unitPrice")).multiply(num);
        BigDecimal paid;
        try {
            paid = new BigDecimal(call.need("payAmt"));
        } catch (NumberFormatException e) {
            throw new ApiError(MISSING_FIELD, "支付金额不正确");
        }
        // compareTo ignores scale, so with a due of 199.8, both "199.80" and "199.8" pass while
        // "200" is refused.
        if (paid.compareTo(due) != 0) throw new ApiError(NOT_ALLOWED, "支付金额与应付金额不符（应付" + money(due) + "）");
        JsonObject payment = new JsonObject();
        String orderId = store.newId("po");
        payment.addProperty("orderId", orderId);
        payment.addProperty("userId", call.userId());
        payment.addProperty("scence", scene);
        payment.addProperty("cashPayType", payType);
        payment.addProperty("payAmt", money(due));
        payment.addProperty("createTime", Store.now());
        // The payment is stored as unpaid under a new id; nothing here marks it paid.
        payment.addProperty("paid", false);
        store.payments.put(orderId, payment);
        JsonObject pay = store.data.getAsJsonObject("payment");
        JsonObject result = new JsonObject();
        // The answer has the fields of a WeChat Pay app request for either cashPayType; prepayId,
        // nonceStr and paySign are random hex from store.hex.
        result.addProperty("appId", str(pay, "appId"));
        result.addProperty("partnerId", str(pay, "partnerId"));
        result.addProperty("continuePayFlag", true);
        result.addProperty("orderId", orderId);
        result.addProperty("paymentId", store.newId("pay"));
        result.addProperty("prepayId", "prepay_" + store.hex(8));
        result.addProperty("nonceStr", store.hex(8));
        result.addProperty("packageValue", "Sign=WXPay");
        result.addProperty("signType", "SHA256");
        // The timestamp is in whole seconds since the epoch.
        result.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.addProperty("paySign", store.hex(16));
        BackendStandIn.LOG.info("payment " + orderId + " (" + scene + ", " + money(due) + ") waits for the provider");
        return result;
    }
}
