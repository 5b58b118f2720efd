/*
 * Moves connectivity events from ConnectivityManager onto a BaseActivity's UI thread. A newly
 * available network runs NetworkDialogDismisser. A lost network shows the activity's connectivity
 * dialog, unless the activity is finishing.
 */
package com.ixravel.base;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final BaseActivity activity;

    public NetworkConnectivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        activity.runOnUiThread(new NetworkDialogDismisser(this));
    }

    @Override
    public final void onLost(Network network) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.networkConnectivityDialog.show();
            }
        });
    }
}
