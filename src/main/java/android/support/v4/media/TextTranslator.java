package android.support.v4.media;

import android.widget.TextView;

/** Outlined helper of the app: a view's translated text. */
public final class TextTranslator {

    public static void setTranslatedText(String key, TextView view) {
        a_2.h(key, view);
    }
}
