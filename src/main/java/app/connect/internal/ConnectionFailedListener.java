package app.connect.internal;

/**
 * Listener for connection failures.
 */
public interface ConnectionFailedListener {

    /**
     * Called with the ConnectionResult for a failed connection.
     */
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
}
