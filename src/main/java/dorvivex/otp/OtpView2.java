/*
 * View contract for the OTP screen, covering the loading dialog and the invalid-code error.
 */
package dorvivex.otp;

import ui.MvpPresenter;

public interface OtpView2 extends MvpPresenter {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showInvalidOtpError();
}
