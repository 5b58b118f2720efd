/*
 * Decides where the splash screen goes once a device call has finished. On success it stores the
 * device response, and if the session store then holds a non-empty device id, it fetches that
 * device again with the current language code before navigating. If the id is empty it navigates
 * at once. On error it navigates straight away. Every branch ends in navigateAfterSplash on the
 * host's view, with three flags read from SessionCache.
 */
package app.splash;

import logging.ErrorLogger;

import com.ixravel.splash.SplashActivity;

import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;

import app.api.ApiCallback;

import api.ApiClient3;

public final class ConfigSyncCallback implements ApiCallback {

    public final SplashPresenter2 host;

    public ConfigSyncCallback(SplashPresenter2 host) {
        this.host = host;
    }

    @Override
    public final void onError(Object error) {
        // The host's view must be a SplashActivity, or this cast throws ClassCastException before
        // any navigation happens.
        SplashActivity splashActivity = (SplashActivity) host.view;
        boolean b = SessionCache.getInstance().isLanguageSelected();
        boolean b1 = SessionCache.getInstance().isOnboarding();
        // A forceLocation of 0 gives false, and any other value (for example 1) gives true. This
        // is the third navigation flag.
        boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        splashActivity.navigateAfterSplash(b, b1, b2);
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
        DeviceResponseHandler.storeDevice(object.toString());

        // The device id is read after storeDevice has run, so it reflects whatever that call
        // wrote. An empty id skips the second fetch.
        if (!SessionStore.getInstance().getDeviceId().isEmpty()) {
            ApiClient3.getInstance().fetchDevice(SessionStore.getInstance().getDeviceId(), LanguageManager.getInstance().getLanguageCode(), new ApiCallback() {
                @Override
                public final void onError(Object error) {
                    // A failed second fetch still navigates, so the splash screen does not stall;
                    // the error is only logged.
                    SplashActivity splashActivity = (SplashActivity) host.view;
                    boolean b = SessionCache.getInstance().isLanguageSelected();
                    boolean b1 = SessionCache.getInstance().isOnboarding();
                    boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                    splashActivity.navigateAfterSplash(b, b1, b2);
                    ErrorLogger.logError(error);
                }

                @Override
                public final void onSuccess(Object object) {
                    // The second response is stored the same way as the first before navigating.
                    DeviceResponseHandler.storeDevice(object.toString());
                    SplashActivity splashActivity = (SplashActivity) host.view;
                    boolean b = SessionCache.getInstance().isLanguageSelected();
                    boolean b1 = SessionCache.getInstance().isOnboarding();
                    boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                    splashActivity.navigateAfterSplash(b, b1, b2);
                }
            });
            // Without this return, control would fall through to the navigation below and
            // navigateAfterSplash would run twice.
            return;
        }

        SplashActivity splashActivity = (SplashActivity) host.view;
        boolean b = SessionCache.getInstance().isLanguageSelected();
        boolean b1 = SessionCache.getInstance().isOnboarding();
        boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        splashActivity.navigateAfterSplash(b, b1, b2);
    }
}
