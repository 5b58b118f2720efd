/*
 * Dismisses the environment dialog and, only when the flag captured at construction reports
 * staging, points the static base URL at production and restarts through
 * MainActivity.restartToSplash. With the flag false the click just closes the dialog.
 */
package app.main.listeners;

import android.app.Dialog;
import android.view.View;

import config.EnvironmentConfig;

import com.ixravel.main.MainActivity;

public final class ProductionUrlClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean isStagingEnv;
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        // Only switch when the app is not already on production
        if (isStagingEnv) {
            EnvironmentConfig.baseUrl = "https://api.ordering.example/";
            MainActivity.restartToSplash(activity);
        }
    }

    public ProductionUrlClickListener(Dialog dialog, boolean isStagingEnv, MainActivity mainActivity) {
        this.dialog = dialog;
        this.isStagingEnv = isStagingEnv;
        this.activity = mainActivity;
    }
}
