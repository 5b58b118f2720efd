/*
 * Supplies typefaces to the app through static methods. regular() and bold() read from the shared
 * instance when it has been set and fall back to the platform defaults otherwise. Because the
 * constructor fills both fields with those same defaults, the result is identical in either case.
 * Every other getter is a named alias that delegates to one of these two, so callers can ask by
 * role.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces by role. The app ships no font files: body text uses the platform's default
 * typeface and titles, headings, buttons and bold text its bold one.
 */
public final class FontManager {
    /**
     * Static and not assigned here; until other code sets it, the two base accessors use their
     * fallbacks.
     */
    public static FontManager instance;

    public final Context context;
    public final Typeface regular;
    public final Typeface bold;

    /**
     * Loads no font from context; both typeface fields are fixed at construction and, being final,
     * never change afterwards.
     */
    public FontManager(Context context) {
        this.context = context;
        this.regular = Typeface.DEFAULT;
        this.bold = Typeface.DEFAULT_BOLD;
    }

    public static Typeface regular() {
        return instance != null ? instance.regular : Typeface.DEFAULT;
    }

    public static Typeface bold() {
        return instance != null ? instance.bold : Typeface.DEFAULT_BOLD;
    }

    /**
     * Aliases from here through getAlternateTypeface all return regular().
     */
    public static Typeface getTypeface() {
        return regular();
    }

    public static Typeface getRegular() {
        return regular();
    }

    public static Typeface getRegularTypeface() {
        return regular();
    }

    public static Typeface getRegularFont() {
        return regular();
    }

    public static Typeface getDefaultTypeface() {
        return regular();
    }

    public static Typeface getDefaultFont() {
        return regular();
    }

    public static Typeface getBodyTypeface() {
        return regular();
    }

    public static Typeface getTextTypeface() {
        return regular();
    }

    public static Typeface getLabelTypeface() {
        return regular();
    }

    public static Typeface getMessageTypeface() {
        return regular();
    }

    public static Typeface getInputFont() {
        return regular();
    }

    public static Typeface getPrimaryTypeface() {
        return regular();
    }

    public static Typeface getPrimaryFont() {
        return regular();
    }

    public static Typeface getSecondaryTypeface() {
        return regular();
    }

    public static Typeface getSecondaryFont() {
        return regular();
    }

    public static Typeface getAlternateTypeface() {
        return regular();
    }

    /**
     * Aliases from here to the end all return bold(), covering the bold, title, heading, display,
     * button and accent roles.
     */
    public static Typeface getBold() {
        return bold();
    }

    public static Typeface getBoldTypeface() {
        return bold();
    }

    public static Typeface getBoldFont() {
        return bold();
    }

    public static Typeface getTitleTypeface() {
        return bold();
    }

    public static Typeface getTitleFont() {
        return bold();
    }

    public static Typeface getHeadingTypeface() {
        return bold();
    }

    public static Typeface getHeaderFont() {
        return bold();
    }

    public static Typeface getDisplayTypeface() {
        return bold();
    }

    public static Typeface getButtonTypeface() {
        return bold();
    }

    public static Typeface getButtonFont() {
        return bold();
    }

    public static Typeface getAccentFont() {
        return bold();
    }
}
