/*
 * Mutable settings for a listener registration: the listener holder, the register and unregister
 * remote calls, and a request code.
 */
package app.connect.internal;

/**
 * Specifies how a feature is registered.
 */
public final class RegisterHolder<A extends com.google.android.gms.common.api.Api.AnyClient, L> {

    public ListenerHolder<L> listenerHolder;

    public RemoteCall<A, com.google.android.gms.tasks.TaskCompletionSource<Void>> unregister;

    public RemoteCall<A, com.google.android.gms.tasks.TaskCompletionSource<Boolean>> register;

    /**
     * Defaults to 0 until it is set.
     */
    public int requestCode;

}
