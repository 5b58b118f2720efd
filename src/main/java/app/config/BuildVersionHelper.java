/*
 * Reports whether the device runs Android API level 24 (Nougat) or later.
 */
package app.config;

import android.os.Build;

public final class BuildVersionHelper {
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
