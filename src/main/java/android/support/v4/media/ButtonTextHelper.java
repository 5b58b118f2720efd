/*
 * Thin static forwarders. Both text setters call TranslationHelper's key-only lookup, and both id
 * getters return a freshly generated random UUID string.
 */
package android.support.v4.media;

import android.widget.TextView;

import java.util.UUID;

public final class ButtonTextHelper {

    public static void setTranslatedText(String key, TextView view) {
        TranslationHelper.setTranslatedText(key, view);
    }

    public static void setTranslatedButton(String key, TextView view) {
        TranslationHelper.setTranslatedText(key, view);
    }

    public static String defaultCustomerId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Each call yields a new UUID, so a caller that needs the same id twice must keep the first
     * result.
     */
    public static String getFallbackId() {
        return defaultCustomerId();
    }
}
