/*
 * Dialog button handler that closes the dialog and sends the user to the system settings screen
 * where this app can be allowed to schedule exact alarms.
 */
package app.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixravel.splash.SplashActivity;

public final class SplashSettingsListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashSettingsListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        int defaultInt = SplashActivity.DEFAULT_INT;
        dialog.dismiss();
        // Opens the system screen where exact alarms can be allowed for this app
        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
        // The data URI is "package:" followed by this app's package name, which scopes the
        // settings screen to this app instead of showing a general list.
        StringBuilder uriBuilder = new StringBuilder().append("package:");
        Context context = activity;
        intent.setData(Uri.parse(uriBuilder.append(context.getPackageName()).toString()));
        // NEW_TASK lets the settings screen open in its own task; the user comes back to the
        // splash activity when they leave it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }
}
