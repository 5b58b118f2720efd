package app.connect.internal;

/**
 * Specifies how to unregister a listener.
 */
public abstract class UnregisterMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    /**
     * The key is accepted but not stored.
     */
    public UnregisterMethod(ListenerHolder.ListenerKey<L> key) {

    }
}
