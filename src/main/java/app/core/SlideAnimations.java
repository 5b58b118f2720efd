package app.core;

import com.bakkar.android.R;

/**
 * Provides slide animation resources depending on the current language.
 */
public final class SlideAnimations {

    /** Returns slide_in_left for English, slide_out_right otherwise. */
    public static int getForwardEnterAnim() {
        // Each pair switches to the mirrored resource whenever the language is not English.
        if (LanguageManager.getInstance().isEnglish()) {
            return R.anim.slide_in_left;
        }
        return R.anim.slide_out_right;
    }

    /** Returns slide_out_left for English, slide_in_right otherwise. */
    public static int getForwardExitAnim() {
        if (LanguageManager.getInstance().isEnglish()) {
            return R.anim.slide_out_left;
        }
        return R.anim.slide_in_right;
    }

    /** Returns the platform slide_out_right for English, the platform slide_in_left otherwise. */
    public static int getDefaultEnterAnim() {
        if (LanguageManager.getInstance().isEnglish()) {
            // Uses the platform animation resources rather than the app's own.
            return android.R.anim.slide_out_right;
        }
        return android.R.anim.slide_in_left;
    }

    /** Returns slide_in_right for English, slide_out_left otherwise. */
    public static int getBackExitAnim() {
        if (LanguageManager.getInstance().isEnglish()) {
            return R.anim.slide_in_right;
        }
        return R.anim.slide_out_left;
    }

    /**
     * These four aliases follow the forward animations, so changing those changes them too.
     */
    public static int enterAnimation() {
        return getForwardEnterAnim();
    }

    public static int exitAnimation() {
        return getForwardExitAnim();
    }

    public static int getEnterAnimation() {
        return getForwardEnterAnim();
    }

    public static int getExitAnimation() {
        return getForwardExitAnim();
    }
}
