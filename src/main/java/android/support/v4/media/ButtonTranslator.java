/*
 * Forwards a key and TextView to TranslationHelper's key-only translation setter.
 */
package android.support.v4.media;

import android.widget.TextView;

public final class ButtonTranslator {

    public static void setTranslatedButton(String key, TextView view) {
        TranslationHelper.setTranslatedText(key, view);
    }
}
