/*
 * Relays Android network changes to a ConnectivityListener: each callback first runs the
 * platform's base handling, then onAvailable reports TRUE and onLost reports FALSE.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityListener listener;

    public ConnectivityCallback(ConnectivityListener connectivityListener) {
        this.listener = connectivityListener;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(@NotNull Network network) {
        super.onAvailable(network);
        // A boxed Boolean is passed, so the listener always gets a non-null value, one call per
        // network that becomes usable or is lost.
        this.listener.onConnectivityChanged(Boolean.TRUE);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(@NotNull Network network) {
        super.onLost(network);
        this.listener.onConnectivityChanged(Boolean.FALSE);
    }
}
