package android.support.v4.media;

import android.widget.TextView;

public final class ButtonTranslator {

    public static void setTranslatedButton(String key, TextView view) {
        b_2.e(key, view);
    }
}
