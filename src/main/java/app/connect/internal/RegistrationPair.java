package app.connect.internal;

/**
 * A method mapping for register/unregister
 */
public final class RegistrationPair {

    public final RegistrationMethod<app.api.ApiSpec.ApiClient, ?> registration;
    public final UnregisterMethod<app.api.ApiSpec.ApiClient, ?> unregister;
    public final Runnable noOp;

    public RegistrationPair(RegistrationMethod registerMethod, UnregisterMethod unregisterMethod) {
        this.registration = registerMethod;
        this.unregister = unregisterMethod;
        this.noOp = NoOpRunnable.INSTANCE;
    }
}
