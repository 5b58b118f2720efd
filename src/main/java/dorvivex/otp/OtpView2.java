package dorvivex.otp;

import ui.MvpPresenter;

public interface OtpView2 extends MvpPresenter<OtpPresenter> {

    void showLoadingDialog();
}
