/*
 * Creates a ListenerHolder after rejecting a null Looper with a message; the ListenerHolder
 * constructor does the tag check.
 */
package app.connect.internal;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Factory for creating ListenerHolders
 */
public final class ListenerHolderFactory {

    public static <L> ListenerHolder<L> create(L listener, Looper looper, String listenerType) {
        Preconditions.checkNotNull(looper, "Looper must not be null");
        return new ListenerHolder<>(looper, listener, listenerType);
    }
}
