/*
 * Broadcast receiver that asks whichever BaseActivity is stored as current to show its in-app
 * rating prompt.
 */
package com.ixravel.util.receivers;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixravel.base.BaseActivity;

public class InAppRatingBroadcastReceivers extends BroadcastReceiver {
    public InAppRatingBroadcastReceivers() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);

        // currentActivity is a static field shared across the app; when no activity is recorded
        // there, the broadcast is ignored.
        BaseActivity currentActivity = BaseActivity.currentActivity;
        if(currentActivity!=null) {
            currentActivity.showInAppRating();
        }
    }
}
