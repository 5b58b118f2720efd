/*
 * Declares the sign-in presenter bound to a SignInView. It covers session saving, verification
 * code and password reset requests, account status and profile loading, login by credentials or
 * phone number, and error display.
 */
package app.auth;

import ui.MvpPresenter;

public interface SignInPresenter extends MvpPresenter<SignInView> {
    void onStart2();
    void saveSession(String authToken);
    void showWelcome(String welcomeMessage);
    void resolveAddress(String value);
    void sendVerificationCode(String phone);
    void checkAccountStatus(String email);
    void loadProfile(String authToken);
    void requestPasswordReset(String phone);
    void loginWithCredentials(String phone, String password, String email);
    void loginWithPhoneNumber(boolean canOrderAsGuest, String firstName, String lastName, String phone, String email);
    void showError(String message);
}
