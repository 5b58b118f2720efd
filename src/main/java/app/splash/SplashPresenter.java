/*
 * Presenter contract for the splash screen, typed to SplashView and adding no methods of its own.
 */
package app.splash;

import ui.MvpPresenter;

public interface SplashPresenter extends MvpPresenter<SplashView> {
}
