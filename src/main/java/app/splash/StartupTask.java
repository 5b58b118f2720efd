/*
 * Runnable that defers a single ViewFinder.apply call with a stored key and value. It passes the
 * activity's application context rather than the activity itself, so the call gets a context that
 * lives as long as the app.
 */
package app.splash;

import com.ixravel.splash.SplashActivity;

import helpers.ViewFinder;

public final class StartupTask implements Runnable {

    public final SplashActivity activity;
    public final String key;
    public final String value;

    public StartupTask(SplashActivity activity, String key, String value) {
        super();
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        ViewFinder.apply(this.activity.getApplicationContext(), this.key, this.value);
    }
}
