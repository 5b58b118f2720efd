/*
 * Static configuration accessors: several aliases all return the app key held by ConfigManager,
 * the web client id comes from a string resource and so needs a Context, and readAssetFile loads a
 * bundled asset as UTF-8 text.
 */
package helpers;

import android.content.Context;

import com.bakkar.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import config.ConfigManager;

public final class ActivityHelper {
    public static final String VERSION = "1.0.4";
    public static final String FIREBASE_API_KEY = "YOUR_API_KEY";

    public static String getVersion() {
        return VERSION;
    }

    public static String getAppKey() {
        return ConfigManager.appKey;
    }

    public static String getKey() {
        return getAppKey();
    }

    public static String getIdentifier() {
        return getAppKey();
    }

    public static String getClientKey() {
        return getAppKey();
    }

    public static String getConceptKey() {
        return getAppKey();
    }

    public static String getAppId() {
        return getAppKey();
    }

    public static String getWebClientId(Context context) {
        return context.getString(R.string.default_web_client_id);
    }

    public static String getClientId(Context context) {
        return getWebClientId(context);
    }

    public static String webClientId(Context context) {
        return getWebClientId(context);
    }

    public static String getApiKey() {
        return FIREBASE_API_KEY;
    }

    public static String getFirebaseApiKey() {
        return FIREBASE_API_KEY;
    }

    public static String readAssetFile(Context context, String fileName) {
        // Try-with-resources closes the asset stream on both success and failure.
        try (InputStream stream = context.getAssets().open(fileName)) {
            // The buffer is sized by available() and filled by one read, so the result holds at
            // most that many bytes.
            byte[] buffer = new byte[stream.available()];
            int read = stream.read(buffer);
            // A read of -1 at end of stream is clamped to 0, giving an empty string; an
            // IOException returns null instead.
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
