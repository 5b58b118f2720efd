/*
 * Runs a function on a value only when the value is non-null. A null value skips the call.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullableUtilsKt {

    public static final <T> void ifNotNull(@Nullable T t, @NotNull Function1<? super T, Unit> f) {
        if (t != null) {
            f.invoke(t);
        }
    }
}
