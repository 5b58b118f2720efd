/*
 * Process-wide mutable static state shared between screens, plus a set of card brand names that is
 * filled once when the class loads.
 */
package app.globals;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class AppConstants {

    /**
     * A raw LinkedHashSet keeps insertion order, so iterating it yields VISA before MASTER.
     */
    public static final LinkedHashSet supportedCardBrands = new LinkedHashSet<>();

    public static boolean otpAutoSubmit = false;
    public static String sDeepLink = "";
    public static boolean otpSmsRetrieved = false;

    public static String pendingCardNumber = "";
    public static String pendingOtpCode = "";
    public static Bundle savedState = null;
    public static String pathnameData = null;

    public static String imageTextKey = "image_text";

    static {
        AppConstants.supportedCardBrands.add("VISA");
        AppConstants.supportedCardBrands.add("MASTER");
    }
}
