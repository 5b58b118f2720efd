/*
 * Callback for changes in network connectivity, given as a boxed Boolean.
 */
package network;

public interface ConnectivityListener {
    void onConnectivityChanged(Boolean connected);
}
