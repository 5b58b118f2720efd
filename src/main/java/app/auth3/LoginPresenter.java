/*
 * Declares the login actions a view can request: code verification, guest login and resending the
 * SMS code.
 */
package app.auth3;

import ui.BasePresenter;

public interface LoginPresenter extends BasePresenter {
    void verifyCode(String customerId, String email, String password, String phone, String code);
    void loginAsGuest(String email, String password);
    void resendCode(String country, String phone);
}
