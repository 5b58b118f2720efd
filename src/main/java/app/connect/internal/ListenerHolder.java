/*
 * Holds a listener, a HandlerExecutor bound to a Looper, and a ListenerKey built from the listener
 * and a non-empty tag. notifyListener queues a Notifier on that executor, so onNotify runs on the
 * looper's thread and sees whatever listener is current when it runs, not when it was queued.
 */
package app.connect.internal;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

/**
 * Wraps a listener of type L.
 */
public final class ListenerHolder<L> {
    /**
     * Volatile so that a notification running on the looper thread reads the latest value; if it
     * is null then, the notifier gets onNotifyFailed.
     */
    public volatile L listener;
    public final HandlerExecutor handler;
    public volatile ListenerKey<L> key;

    public ListenerHolder(Looper looper, L listener, String listenerKey) {
        this.handler = new HandlerExecutor(looper);
        this.listener = listener;
        // A null or empty tag makes construction fail here, so no holder exists without a usable
        // key.
        Preconditions.checkNotEmpty(listenerKey);
        this.key = new ListenerKey<>(listener, listenerKey);
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        handler.execute(() -> {
            L listener = this.listener;
            if (listener == null) {
                notifier.onNotifyFailed();
                return;
            }
            try {
                notifier.onNotify(listener);
            } catch (RuntimeException e) {
                notifier.onNotifyFailed();
                throw e;
            }
        });
    }

    public static final class ListenerKey<L> {
        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> listenerKey = (ListenerKey<?>) that;
            // Listeners are compared by identity rather than equals, which is why hashCode uses
            // identityHashCode; two keys match only for the same listener object with equal tags.
            return listener == listenerKey.listener && tag.equals(listenerKey.tag);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    public interface Notifier<L> {
        void onNotify(L listener);

        void onNotifyFailed();
    }
}
