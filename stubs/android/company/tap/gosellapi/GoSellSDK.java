// Stand-in for Tap's goSell SDK (company.tap.gosellapi): the SDK's set-up, with the members the app calls.
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {
    static String secretKey;
    static String language = "en";

    private GoSellSDK() {
    }

    public static void init(Context context, String secretKey, String packageName) {
        GoSellSDK.secretKey = secretKey;
    }

    public static void setLocale(String language) {
        GoSellSDK.language = language;
    }
}
