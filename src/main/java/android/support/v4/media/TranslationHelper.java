package android.support.v4.media;

import android.widget.TextView;

public final class TranslationHelper {

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        e.j(key, defaultValue, view);
    }

    public static void setTranslatedText(String key, TextView view) {
        a_2.h(key, view);
    }
}
