package app.splash;

import mvp.BasePresenter;

public interface SplashView extends BasePresenter {

    void setLoadingVisible(boolean visible);
}
