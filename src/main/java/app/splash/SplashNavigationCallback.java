/*
 * Leaves the splash screen whatever the API outcome is. Both methods read the language-selected
 * flag, the onboarding flag and whether forceLocation is non-zero from SessionCache, then call
 * navigateAfterSplash on the host's view. An error is logged after navigation starts, and a
 * successful response body is ignored.
 */
package app.splash;

import logging.ErrorLogger;

import com.ixravel.splash.SplashActivity;

import app.core.SessionCache;

import app.api.ApiCallback;

public final class SplashNavigationCallback implements ApiCallback {

    public final SplashPresenter2 host;

    public SplashNavigationCallback(SplashPresenter2 host) {
        this.host = host;
    }

    @Override
    public final void onError(Object error) {
        SplashActivity splashActivity = (SplashActivity) host.view;
        boolean b = SessionCache.getInstance().isLanguageSelected();
        boolean b1 = SessionCache.getInstance().isOnboarding();
        // A forceLocation of 0 gives false and any other value gives true, so a missing
        // application in the cache would throw here before any navigation.
        boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        splashActivity.navigateAfterSplash(b, b1, b2);
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
        // The response object is never read; success only triggers the same navigation as failure,
        // without logging.
        SplashActivity splashActivity = (SplashActivity) host.view;
        boolean b = SessionCache.getInstance().isLanguageSelected();
        boolean b1 = SessionCache.getInstance().isOnboarding();
        boolean b2 = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        splashActivity.navigateAfterSplash(b, b1, b2);
    }
}
