/*
 * Builds the HTTP header maps sent with API requests. The constructor turns device and app-version
 * facts into JSON, forces it to printable ASCII and keeps it as the User-Agent. Each header method
 * reads the language and token from TokenStore and the secret from AppConfig on every call.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiEndpoints {
    public static ApiEndpoints instance;
    /**
     * Reads instance at get() time, so it throws NullPointerException if called before instance is
     * assigned.
     */
    public static final java.util.function.Supplier<Map<String, String>> authHeaders = () -> instance.headers();
    public String userAgent;

    public ApiEndpoints(Context context) {
        String packageVersion;
        try {
            packageVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Missing package info sends an empty version instead of failing construction.
            packageVersion = "";
        }

        String device = "Phone Brand: " + Build.BRAND + ", Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + "), OS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ')';
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Device", device);
            jsonObject.put("OS", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("App-version", packageVersion);
        }

        catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();

        // Replace every code point outside printable ASCII with '?' so the value is a valid header
        int length = json.length();
        int i = 0;
        // While every code point is printable the loop only advances, so an all-printable string
        // is kept as is and no Buffer is made.
        while (i < length) {
            int codePoint = json.codePointAt(i);
            if (codePoint > 31 && codePoint < 127) {
                i += Character.charCount(codePoint);
                continue;
            }
            // At the first unprintable code point the checked prefix is copied and the rest is
            // rewritten one code point at a time with 63, which is '?'; so Café becomes Caf?, and
            // an emoji surrogate pair becomes one '?'.
            Buffer buffer = new Buffer();
            buffer.writeUtf8(json, 0, i);
            int next;
            for (; i < length; i += Character.charCount(next)) {
                next = json.codePointAt(i);
                buffer.writeUtf8CodePoint(next > 31 && next < 127 ? next : 63);
            }
            json = buffer.readUtf8();
            break;
        }

        userAgent = json;
    }

    /**
     * Like headers() plus Content-Type: application/json; a new HashMap is returned on each call.
     */
    public final Map<String, String> jsonHeaders() {
        TokenStore preferences = TokenStore.getInstance();
        HashMap map = new HashMap();
        map.put("Content-Type", "application/json");
        map.put("Solo-App", AppConfig.config.appSecret);
        map.put("Accept-Language", preferences.getLanguage());
        map.put("User-Agent", userAgent);
        String token = preferences.getToken();
        // getToken yields an empty string when none is stored, so signed-out requests carry no
        // Authorization header.
        if (!token.isEmpty()) {
            map.put("Authorization", "Bearer " + token);
        }

        return map;
    }

    public final Map<String, String> getAuthorization() {
        return headers();
    }

    public final Map<String, String> getBaseUrl() {
        return jsonHeaders();
    }

    public final Map<String, String> headers() {
        TokenStore preferences = TokenStore.getInstance();
        HashMap map = new HashMap();
        map.put("Solo-App", AppConfig.config.appSecret);
        map.put("Accept-Language", preferences.getLanguage());
        map.put("User-Agent", userAgent);
        String token = preferences.getToken();
        if (!token.isEmpty()) {
            map.put("Authorization", "Bearer " + token);
        }

        return map;
    }

    public final Map<String, String> getHeaders() {
        return headers();
    }

    public final Map<String, String> getAppId() {
        return headers();
    }
}
