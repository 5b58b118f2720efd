package dorvivex.otp;

import mvp.BasePresenter;

public interface OtpPresenter extends BasePresenter {

    void authorize();

    void verifyCode(String code, String amount);
}
