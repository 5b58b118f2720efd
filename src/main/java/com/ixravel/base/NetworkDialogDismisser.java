/*
 * When run, dismisses the network connectivity dialog held by the host callback's activity.
 */
package com.ixravel.base;

public final class NetworkDialogDismisser implements Runnable {
    public final NetworkConnectivityCallback host;

    public NetworkDialogDismisser(NetworkConnectivityCallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.activity.networkConnectivityDialog.dismiss();
    }
}
