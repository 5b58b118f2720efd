/*
 * Function1 that casts its argument to MainActivity, calls startChatIfAllowed on it and returns
 * Unit, so it fits where a Kotlin one-argument callback is expected.
 */
package app.order.ui2;

import com.ixravel.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityCallback
extends Lambda
implements Function1 {
    public MainActivityCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument throws here; anything that is not a MainActivity fails the cast.
        Intrinsics.checkNotNullParameter(object, "it");
        ((MainActivity)object).startChatIfAllowed();
        return Unit.INSTANCE;
    }
}
