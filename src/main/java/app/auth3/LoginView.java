/*
 * Declares the screen callbacks the presenter uses to report per-field errors, a sent code, and
 * the end of favorites loading.
 */
package app.auth3;

import ui.MvpPresenter;

public interface LoginView extends MvpPresenter<LoginPresenter> {
    void showError(String message);
    void showPhoneError(String message);
    void showCodeError(String message);
    void showResendError(String message);
    void onCodeSent();
    void onFavoritesLoaded();
}
