package androidx.activity;

import android.widget.TextView;
import app.core.SessionCache;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import config.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;

public final class i_2 {

    public static int a(ModifierItem modifierItem, int count) {
        return modifierItem.getAttributes().getQuantity() + count;
    }

    public static String d(String str, String str2) {
        return str + str2;
    }

    public static void g(String key, String defaultValue, TextView view) {
        view.setText(SessionCache.getInstance().translateWithDefault(key, defaultValue));
    }

    public static void h(String key, String defaultValue, TextView view) {
        g(key, defaultValue, view);
    }

    public static boolean j(String expression, String environment) {
        String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
        Intrinsics.checkNotNullExpressionValue(environmentUrl, expression);
        return environmentUrl.contains(environment);
    }
}
