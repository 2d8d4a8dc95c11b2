/*
 * Part of the backend stand-in (stands in for the app's server): the base library's services: the last
 * app version and its package (CommonApi findLastVersion), the splash ad (CommonApi splashAd) and the
 * head-unit QR login (ScanLoginApi huService/...).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static stub.server.BackendStandIn.ApiError;
import static stub.server.BackendStandIn.MISSING_FIELD;
import static stub.server.BackendStandIn.NOT_FOUND;
import static stub.server.Store.str;

final class ServiceRoutes {

    private static final String HU = "app-api/api/v1.0/huService/";
    /** A head unit's code is good for five minutes. */
    private static final long QR_LIFETIME = 5 * 60 * 1000L;

    private ServiceRoutes() {
    }

    static void register(BackendStandIn server) {
        Store store = server.store;
        JsonObject version = store.data.getAsJsonObject("version");
        store.files.putIfAbsent(str(version, "appClientUrl").replaceFirst("^files/", ""),
                new Store.StoredFile("application/vnd.android.package-archive", appPackage(version)));
        JsonObject ad = store.data.getAsJsonObject("splashAd");
        for (JsonElement rule : ad.getAsJsonArray("rules")) {
            String image = str(rule.getAsJsonObject(), "image").replaceFirst("^files/", "");
            store.files.putIfAbsent(image, new Store.StoredFile("image/png", png(0xFF2E7D32)));
        }

        // ---- version ----
        server.route("GET", "app-api/api/v1.0/complaintsComments/findLastVersion", call -> {
            String current = call.query.get("versionNum");
            if (compare(str(version, "version"), current) <= 0) return null;
            JsonObject answer = new JsonObject();
            answer.addProperty("versionNum", str(version, "version"));
            answer.addProperty("isForce", "YES".equals(str(version, "isForceUpdateVersion")) ? 1 : 0);
            answer.addProperty("url", store.url(str(version, "appClientUrl")));
            answer.addProperty("description", str(version, "remark"));
            return answer;
        });

        // ---- splash ad: the days of the data file become times from today ----
        server.route("GET", "app-account/api/v1.0/advertise/query/playAds", call -> {
            JsonObject answer = ad.deepCopy();
            for (JsonElement element : answer.getAsJsonArray("rules")) {
                JsonObject rule = element.getAsJsonObject();
                rule.addProperty("startTime", String.valueOf(dayStart(rule.remove("startDay").getAsLong())));
                rule.addProperty("endTime", String.valueOf(dayStart(rule.remove("endDay").getAsLong())));
                rule.addProperty("image", store.url(str(rule, "image")));
            }
            return answer;
        });

        // ---- head-unit QR login ----
        server.route("POST", HU + "scanHUQrcode", call -> {
            JsonObject code = qrCode(store, call.need("seqNo"));
            code.addProperty("scannedBy", call.userId());
            return vehicle(store, code, call.user);
        });
        server.route("POST", HU + "loginWithHUQrcode", call -> {
            JsonObject code = qrCode(store, call.need("seqNo"));
            if (!call.userId().equals(str(code, "scannedBy"))) throw new ApiError(MISSING_FIELD, "请先扫描车机二维码");
            code.addProperty("loginBy", call.userId());
            return vehicle(store, code, call.user);
        });
        server.route("POST", HU + "appAuthorizeLogin", call -> {
            JsonObject code = qrCode(store, call.need("requestId"));
            code.addProperty("loginBy", call.userId());
            return null;
        });
    }

    /** A code that a head unit shows, while it is good and not yet used. */
    private static JsonObject qrCode(Store store, String seqNo) throws ApiError {
        JsonObject code = store.qrCodes.get(seqNo);
        if (code == null || code.has("loginBy") || code.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            throw new ApiError(NOT_FOUND, "二维码已失效，请刷新车机二维码");
        }
        return code;
    }

    /** The head unit's vehicle as EngineLoginBean names it; ownerType 1 when the user owns it. */
    private static JsonObject vehicle(Store store, JsonObject code, JsonObject user) {
        for (JsonElement element : store.data.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (!str(vehicle, "vin").equals(str(code, "vin"))) continue;
            JsonObject answer = new JsonObject();
            answer.addProperty("ownerType", str(vehicle, "ownerPhone").equals(str(store.profile(user), "mobile")) ? 1 : 2);
            answer.addProperty("ownerPhone", str(vehicle, "ownerPhone"));
            answer.addProperty("name", str(vehicle, "name"));
            answer.addProperty("vin", str(vehicle, "vin"));
            return answer;
        }
        return null;
    }

    /** A new code for the head unit of this vehicle ("HU" and a number), as the head unit shows it. */
    static String newQrCode(Store store, String vin) {
        String seqNo = "HU" + store.digits(12);
        JsonObject code = new JsonObject();
        code.addProperty("vin", vin);
        code.addProperty("expiresAt", System.currentTimeMillis() + QR_LIFETIME);
        store.qrCodes.put(seqNo, code);
        return seqNo;
    }

    /** Compares dotted version names part by part ("1.0.10" after "1.0.9"); a missing name is oldest. */
    static int compare(String a, String b) {
        String[] x = a == null || a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b == null || b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (diff != 0) return diff;
        }
        return Integer.compare(x.length, y.length);
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static long dayStart(long days) {
        return LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The package file of the last version: a zip that names its version. */
    private static byte[] appPackage(JsonObject version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((str(version, "version") + " (" + str(version, "versionNo") + ")").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A small image of one colour. */
    private static byte[] png(int argb) {
        BufferedImage image = new BufferedImage(72, 128, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, argb);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
