/*
 * Reacts to a broadcast by asking for an app review, but only when the session's concept has a
 * positive prompt-rating delay. If the process importance is anything other than foreground, it
 * stores an "AppReview" flag in the session preferences. Otherwise it calls showAppReview on the
 * current BaseActivity, if there is one.
 */
package com.ixravel.ratings;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;

import app.core.SessionCache;

public class AppRatingBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        // true for every importance except IMPORTANCE_FOREGROUND, so true selects the deferred
        // branch below.
        boolean isForeground = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        if (SessionCache.getInstance().getConcept() != null && SessionCache.getInstance().getConcept().getPromptRatingSeconds() > 0) {
            if (isForeground) {
                SharedPreferences.Editor prefsEditor = SessionCache.getInstance().prefs.edit();
                prefsEditor.putBoolean("AppReview", true);
                // apply() writes the preference asynchronously and reports no failure to this
                // method.
                prefsEditor.apply();
            } else {
                BaseActivity currentActivity = BaseActivity.currentActivity;
                // With no current activity, the prompt is dropped and no flag is stored.
                if (null != currentActivity) {
                    currentActivity.showAppReview();
                }
            }
        }
    }
}
