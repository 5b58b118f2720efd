/*
 * Callbacks the account presenter drives. Only showError must be implemented, and every other
 * method defaults to doing nothing, so a screen overrides just the hooks it needs and silently
 * ignores the rest. AccountPresenterImpl calls the detail, field-error, result and logout hooks
 * here, plus setPresenter, setup and logEvent, which come from the extended MvpPresenter.
 */
package app.address;

import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;
import java.util.Date;

import ui.MvpPresenter;

public interface AccountView extends MvpPresenter<Object> {
    /**
     * The only abstract method, so each implementing screen must handle the presenter's profile,
     * password and account failures.
     */
    void showError(String message);

    default void setCartExpiry() {
    }

    default void showAddresses(ArrayList<Address> addresses) {
    }

    default void hideAddresses() {
    }

    default void showUserDetails(String firstName, String lastName, String birthday, String phone, String email) {
    }

    /**
     * Gets the raw gender value, which getGenderPosition turns into a position in the getGenders
     * list.
     */
    default void onCustomerDetailsLoaded(String firstName, String lastName, String gender, String phone, String email) {
    }

    default void populateFields(String firstName, String lastName, String gender, String phone, String email) {
    }

    /**
     * date is null and formattedDate empty when no birth date is stored or it fails to parse.
     */
    default void showDateOfBirthPicker(Date date, String formattedDate) {
    }

    default void onDateSelected(Date date, String birthday) {
    }

    default void showSavedCards() {
    }

    default void showRewardsPoints(Double points) {
    }

    default void setBalance(Double balance) {
    }

    default void showAmount(Double amount) {
    }

    default void setChangePasswordVisible(boolean isVisible) {
    }

    default void setEmailVisible(boolean isVisible) {
    }

    default void setOptionEnabled(boolean enabled) {
    }

    default void setOptionVisible(boolean visible) {
    }

    default void setEnabled(boolean enabled) {
    }

    default void setRefreshing(boolean refreshing) {
    }

    /**
     * The presenter passes an empty string here and in the other field-error hooks to clear an
     * earlier error once a field passes validation.
     */
    default void showCurrentPasswordError(String error) {
    }

    default void showNewPasswordError(String error) {
    }

    default void showConfirmNewPasswordError(String error) {
    }

    default void showConfirmPasswordError(String error) {
    }

    default void showFirstNameError(String error) {
    }

    default void showLastNameError(String error) {
    }

    default void showEmailError(String error) {
    }

    default void showPhoneNumberError(String error) {
    }

    default void onPasswordUpdated() {
    }

    default void onPasswordChanged() {
    }

    default void onProfileUpdated() {
    }

    default void showAccountDialog() {
    }

    default void onAccountLoading() {
    }

    default void onAccountLoaded() {
    }

    default void onLogoutComplete() {
    }

    default void onRequestCompleted() {
    }

    default void onCancelled() {
    }

    default void showLoading(String message) {
    }

    default void hideLoading() {
    }

    default void showNotice(String message) {
    }

    default void showStatus(String message) {
    }

    default void showInfo(String message) {
    }

    default void onInfoMessage(String message) {
    }

    default void onWarning(String message) {
    }

    default void onSuccess(String message) {
    }

    default void showErrorToast(String message) {
    }

    default void onNetworkError(String message) {
    }
}
