package app.connect.internal;

/**
 * Specifies how a feature is registered.
 */
public final class RegisterHolder<A extends app.api.ApiSpec.ApiClient, L> {

    public ListenerHolder<L> listenerHolder;

    public RemoteCall<A, app.tasks.TaskSource<Void>> unregister;

    public RemoteCall<A, app.tasks.TaskSource<Boolean>> register;

    public int requestCode;

}
