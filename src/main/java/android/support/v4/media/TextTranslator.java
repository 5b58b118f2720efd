/*
 * Delegates to TranslationHelper to set a TextView's text from a translation key.
 */
package android.support.v4.media;

import android.widget.TextView;

public final class TextTranslator {

    public static void setTranslatedText(String key, TextView view) {
        TranslationHelper.setTranslatedText(key, view);
    }
}
