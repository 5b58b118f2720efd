package app.connect.internal;

/**
 * Specifies how a feature is registered.
 */
public abstract class RegistrationMethod<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    /**
     * The holder of the listener.
     */
    public final ListenerHolder<L> listenerHolder;

    public final com.google.android.gms.common.Feature[] features;

    public final boolean autoResolve = true;


    /**
     * features is always null and autoResolve always true, whatever arguments are given.
     */
    public RegistrationMethod(ListenerHolder listenerHolder, int featureId) {
        this.listenerHolder = listenerHolder;
        this.features = null;
    }
}
