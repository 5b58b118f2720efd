/*
 * A registration method that also keeps the RegisterHolder it was built from.
 */
package app.connect.internal;

/**
 * Specifies how to register a listener.
 */
public final class RegisterMethod extends RegistrationMethod {

    public final RegisterHolder registration;

    public RegisterMethod(RegisterHolder registration, ListenerHolder listenerHolder, int featureId) {
        super(listenerHolder, featureId);
        // Stored so the holder's register call stays reachable from this method.
        this.registration = registration;
    }
}
