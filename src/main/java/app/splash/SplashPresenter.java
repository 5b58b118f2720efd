package app.splash;

import mvp.MvpPresenter;

public interface SplashPresenter extends MvpPresenter<SplashView> {
}
