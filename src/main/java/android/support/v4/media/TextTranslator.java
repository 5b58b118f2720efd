package android.support.v4.media;

import android.widget.TextView;

public final class TextTranslator {

    public static void setTranslatedText(String key, TextView view) {
        a_2.h(key, view);
    }
}
