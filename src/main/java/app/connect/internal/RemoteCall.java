package app.connect.internal;

/**
 * A type of remote call to a service.
 */
public interface RemoteCall<T, U> {

    /**
     * Runs the call on the given client, reporting through the given result holder.
     */
    void call(T t, U u);
}
