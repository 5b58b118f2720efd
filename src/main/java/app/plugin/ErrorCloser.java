/*
 * Completion callback that calls h_2.c with the client's engine only when the cause is non-null;
 * normal completion, a null cause, does nothing.
 */
package app.plugin;

import fo.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCloser extends Lambda implements Function1 {
    public final PluginTarget client;

    public ErrorCloser(PluginTarget client) {
        super(1);
        this.client = client;
    }

    @Override
    public final Object invoke(Object cause) {
        if (cause != null) {
            h_2.c(client.engine, null);
        }
        return Unit.INSTANCE;
    }
}
