package androidx.activity;

import android.widget.TextView;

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
