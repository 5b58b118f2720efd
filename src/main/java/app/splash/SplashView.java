/*
 * View contract for the splash screen; apart from inherited members, it only shows or hides the
 * loading indicator.
 */
package app.splash;

import ui.BasePresenter;

public interface SplashView extends BasePresenter {

    void setLoadingVisible(boolean visible);
}
