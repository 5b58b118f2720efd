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
}
