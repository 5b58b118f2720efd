/*
 * An unregistration method that keeps the RegisterHolder it came from.
 */
package app.connect.internal;

public final class UnregisterMethodImpl extends UnregisterMethod {

    public final RegisterHolder registration;

    public UnregisterMethodImpl(RegisterHolder registration, ListenerHolder.ListenerKey key) {
        super(key);
        this.registration = registration;
    }
}
