package app.connect.internal;

import android.os.Looper;

import m8.q_2;

/**
 * Factory for creating ListenerHolders
 */
public final class ListenerHolderFactory {

    public static <L> ListenerHolder<L> create(L listener, Looper looper, String listenerType) {
        q_2.j(looper, "Looper must not be null");
        return new ListenerHolder<>(looper, listener, listenerType);
    }
}
