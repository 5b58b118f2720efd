package app.connect.internal;

/**
 * Specifies how a feature is registered.
 */
public abstract class RegistrationMethod<A extends app.api.ApiSpec.ApiClient, L> {

    /**
     * The holder of the listener.
     */
    public final ListenerHolder<L> listenerHolder;

    public final app.common.FeatureInfo[] features;

    public final boolean autoResolve = true;


    public RegistrationMethod(ListenerHolder listenerHolder, int featureId) {
        this.listenerHolder = listenerHolder;
        this.features = null;
    }
}
