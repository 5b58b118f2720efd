package app.connect.internal;

/**
 * Listener for connection failures.
 */
public interface ConnectionFailedListener {

    void onConnectionFailed(j8.b_2 result);
}
