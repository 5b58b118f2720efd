package androidx.activity;

import android.widget.TextView;

/** Outlined helper of the app: a view's translated text with a default. */
public final class AccessibilityHelper {

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        i_2.g(key, defaultValue, view);
    }

    public static void translateText(String key, String defaultValue, TextView view) {
        i_2.g(key, defaultValue, view);
    }

    public static void setTranslatedButton(String key, String defaultValue, TextView view) {
        i_2.g(key, defaultValue, view);
    }
}
