/*
 * Kotlin one-argument callback that closes the held Closeable whatever argument it receives, for
 * example a completion cause.
 */
package app.plugin;

import java.io.Closeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseHandler extends Lambda implements Function1 {
    public final Closeable closeable;

    public CloseHandler(Closeable closeable) {
        super(1);
        this.closeable = closeable;
    }

    @Override
    public final Object invoke(Object cause) {
        try {
            closeable.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked IOException from close() escape invoke unwrapped, since
            // the cast to T is erased at runtime.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
