/*
 * Keeps the auth token and language in encrypted shared preferences behind a static instance set
 * by AppConfig.initialize. Getters fall back to defaults instead of failing. Writes use apply(),
 * which updates memory at once and persists in the background.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class TokenStore {
    public static TokenStore instance;
    public static Context appContext;
    public EncryptedSharedPreferences preferences;

    public TokenStore(Context context) {
        try {
            MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context);
            masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            this.preferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context, "Solo.Preferences",
                    masterKeyBuilder.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Key or file setup failures are rethrown unchecked, so construction, and with it
            // AppConfig.initialize, fails rather than yielding a store without preferences.
            throw new RuntimeException(e);
        }
    }

    public static synchronized TokenStore getInstance() {
        return instance;
    }

    public final synchronized void setToken(String token) {
        // Null or whitespace-only tokens are ignored, leaving any earlier token in place; others
        // are stored untrimmed, so " abc " keeps its spaces.
        if (token != null && !"".equals(token.trim())) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("Solo.Token", token);
            editor.apply();
        }

    }

    public final synchronized String getToken() {
        try {
            return preferences.getString("Solo.Token", "");
        } catch (ClassCastException e) {
            e.printStackTrace();
            return "";
        }
    }

    public final synchronized void removeToken() {
        if (preferences.contains("Solo.Token")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("Solo.Token");
            editor.apply();
        }

    }

    /**
     * Only the token is removed; the language setting survives.
     */
    public final synchronized void clear() {
        removeToken();
    }

    public final synchronized void setLanguage(String lang) {
        // Unlike setToken, this does not trim, so a blank string such as " " is stored.
        if (lang != null && !"".equals(lang)) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString( "Solo.Language", lang);
            editor.apply();
        }

    }

    public final synchronized String getLanguage() {
        try {
            return this.preferences.getString("Solo.Language", "ar-sa");
        } catch (ClassCastException e) {
            e.printStackTrace();
            return "ar-sa";
        }
    }
}
