package dorvivex.otp;

import mvp.MvpPresenter;

public interface OtpView2 extends MvpPresenter<OtpPresenter> {

    void showLoadingDialog();
}
