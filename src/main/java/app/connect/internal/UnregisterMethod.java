package app.connect.internal;

/**
 * Specifies how to unregister a listener.
 */
public abstract class UnregisterMethod<A extends app.api.ApiSpec.ApiClient, L> {

    public UnregisterMethod(ListenerHolder.ListenerKey<L> key) {

    }
}
