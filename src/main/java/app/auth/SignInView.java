/*
 * Declares what the sign-in screen must provide: dialogs, notices, the register form,
 * verification, field errors and the email value. A few default methods map onto these.
 */
package app.auth;

import ui.BasePresenter;

public interface SignInView extends BasePresenter {
    void showRetryPrompt(String title, String message, int tenantId);
    void showErrorDialog(String title, String message, int errorCode);
    void showRegisterForm(String name, String code, String phone, String email, int role);
    void showVerification(String authToken, String message);
    void showNotice(String title, String message);
    void hideLoadingDialog();
    String getEmail();
    void showCodeError(String value, int fieldId);
    void onError(Exception exception);

    /**
     * Returns getEmail unchanged, so the result is whatever the email field holds.
     */
    default String getRegistrationMethod() {
        return getEmail();
    }

    /**
     * Forwards its three arguments unchanged and in order to showErrorDialog.
     */
    default void onSocialLogin(String login, String password, int phoneLength) {
        showErrorDialog(login, password, phoneLength);
    }

    /**
     * Passes email as the first argument and idToken as the second to showVerification.
     */
    default void onGoogleSignInSuccess(String idToken, String id, String email) {
        showVerification(email, idToken);
    }
}
