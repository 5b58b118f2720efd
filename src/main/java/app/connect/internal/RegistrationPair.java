/*
 * Pairs a registration method with its matching unregistration method, plus a runnable that does
 * nothing.
 */
package app.connect.internal;

/**
 * A method mapping for register/unregister
 */
public final class RegistrationPair {

    public final RegistrationMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registration;
    public final UnregisterMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregister;
    public final Runnable noOp;

    public RegistrationPair(RegistrationMethod registerMethod, UnregisterMethod unregisterMethod) {
        this.registration = registerMethod;
        this.unregister = unregisterMethod;
        // All pairs share the single NoOpRunnable instance.
        this.noOp = NoOpRunnable.INSTANCE;
    }
}
