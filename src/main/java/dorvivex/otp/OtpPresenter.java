/*
 * Presenter contract for the OTP screen: first authorize against the provider, then verify an
 * entered code together with an amount.
 */
package dorvivex.otp;

import ui.BasePresenter;

public interface OtpPresenter extends BasePresenter {

    void authorize();

    void verifyCode(String code, String amount);
}
