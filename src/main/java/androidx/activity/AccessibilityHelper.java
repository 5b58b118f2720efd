/*
 * Three static aliases with identical bodies. Each sets the TextView to the translation of key, or
 * to defaultValue when none is found, through TranslationHelper.
 */
package androidx.activity;

import android.support.v4.media.TranslationHelper;
import android.widget.TextView;

public final class AccessibilityHelper {

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }

    public static void translateText(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }

    public static void setTranslatedButton(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }
}
