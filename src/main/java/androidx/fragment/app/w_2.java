/*
 * Static wrappers that set, clear, or listen for fragment results under the fixed key
 * "AuthFragment", so sender and receiver share one key.
 */
package androidx.fragment.app;

import android.os.Bundle;
import kotlin.jvm.functions.Function2;

public final class w_2 {

    public static void a(Fragment fragment) {
        FragmentKt.clearFragmentResultListener(fragment, "AuthFragment");
    }

    public static void b(Fragment fragment, Bundle bundle) {
        FragmentKt.setFragmentResult(fragment, "AuthFragment", bundle);
    }

    public static void c(Fragment fragment, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, "AuthFragment", listener);
    }
}
