/*
 * Lets the signed-in user change their password: the confirm button shows a loading dialog and
 * hands the current, new and confirmation text to presenter.updatePassword. It implements the same
 * AccountView as AccountActivity and builds its own AccountPresenterImpl. It fills in only the
 * callbacks the password flow needs: the three field error callbacks, showError and
 * onPasswordUpdated, which report the outcome. On success it shows a toast and closes itself.
 */
package com.ixravel.account.views;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import app.address.AccountPresenter;
import app.address.AccountPresenterImpl;
import app.address.AccountView;

import app.core.SessionCache;

import navigation.ActivityClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity implements AccountView {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.action)
    public MaterialButton action;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.current_password_label)
    public TextView currentPasswordLabel;
    @BindView(R.id.current_password)
    public EditText currentPassword;
    @BindView(R.id.current_password_error)
    public TextView currentPasswordError;
    @BindView(R.id.new_password_label)
    public TextView newPasswordLabel;
    @BindView(R.id.new_password)
    public EditText newPassword;
    @BindView(R.id.new_password_error)
    public TextView newPasswordError;
    @BindView(R.id.confirm_new_password_label)
    public TextView confirmNewPasswordLabel;
    @BindView(R.id.confirm_new_password)
    public EditText confirmNewPassword;
    @BindView(R.id.confirm_new_password_error)
    public TextView confirmNewPasswordError;
    @BindView(R.id.confirm)
    public MaterialButton confirm;

    public AccountPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        presenter = new AccountPresenterImpl(this);
    }

    /**
     * Unlike the account screen, resume starts the presenter and loads details only, with no
     * loading dialog and no address load.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();
        presenter.loadDetails();
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupViews() {
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        // The edit action and the cart are hidden, so only back stays in the header.
        action.setVisibility(View.GONE);

        back.setOnClickListener(new ActivityClickListener(this, 3));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The dialog goes up before the request and is taken down by the error or success
                // callbacks. Text goes to the presenter exactly as typed, with no trimming or
                // checks here.
                showLoadingDialog();
                presenter.updatePassword(currentPassword.getText().toString(), newPassword.getText().toString(), confirmNewPassword.getText().toString());
            }
        });
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", back);
        // The title uses translate with no fallback text, unlike the labels that follow.
        title.setText(SessionCache.getInstance().translate("change_password_caps").toUpperCase());
        confirm.setText(SessionCache.getInstance().translateWithDefault("confirm_update_caps", "CONFIRM UPDATE").toUpperCase());
        confirmNewPasswordLabel.setText(SessionCache.getInstance().translateWithDefault("confirm_new_password", "CONFIRM NEW PASSWORD").toUpperCase());
        newPasswordLabel.setText(SessionCache.getInstance().translateWithDefault("new_password", "NEW PASSWORD").toUpperCase());
        currentPasswordLabel.setText(SessionCache.getInstance().translateWithDefault("current_password", "CURRENT PASSWORD").toUpperCase());
    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public final void onAccountLoading() {

    }

    @Override
    public final void onAccountLoaded() {

    }

    @Override
    public final void onLogoutComplete() {

    }

    @Override
    public final void showAddresses(ArrayList<Address> addresses) {

    }

    @Override
    public final void showUserDetails(String firstName, String lastName, String birthday, String phone, String emailStr) {

    }

    @Override
    public final void showSavedCards() {

    }

    @Override
    public final void showCurrentPasswordError(String error) {
        // An empty error hides this field's error line and leaves the loading dialog up; a
        // non-empty one dismisses the dialog and shows the text. A null error makes isEmpty throw,
        // and the catch only prints it, so the view stays as it was.
        try {
            if (error.isEmpty()) currentPasswordError.setVisibility(View.GONE);
            else {
                dismissDialogs();
                currentPasswordError.setText(error);
                currentPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void showConfirmNewPasswordError(String error) {
        // Dismisses before the check, so unlike the other two field callbacks an empty error also
        // closes the loading dialog.
        dismissDialogs();
        try {
            if (error.isEmpty()) confirmNewPasswordError.setVisibility(View.GONE);
            else {
                dismissDialogs();
                confirmNewPasswordError.setText(error);
                confirmNewPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void showNewPasswordError(String error) {
        // Same rule as the current-password callback: an empty error hides the line, a non-empty
        // one dismisses the dialog and shows the text.
        try {
            if (error.isEmpty()) newPasswordError.setVisibility(View.GONE);
            else {
                dismissDialogs();
                newPasswordError.setText(error);
                newPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onNetworkError(String error) {

    }

    @Override
    public final void onInfoMessage(String message) {

    }

    @Override
    public final void onWarning(String message) {

    }

    @Override
    public final void onSuccess(String message) {

    }

    @Override
    public final void showError(String message) {
        // Closes the loading dialog from confirm before showing an alert with an empty title.
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public final void showErrorToast(String message) {

    }

    @Override
    public final void onDateSelected(Date date, String birthday) {

    }

    @Override
    public final void onPasswordUpdated() {
        // Success path: dismiss the dialog, show the translated or default message, then leave
        // through onBackPressed and finish. A NullPointerException anywhere in the block is
        // printed and the remaining steps are skipped.
        dismissDialogs();
        try {
            String passwordUpdated = SessionCache.getInstance().translateWithDefault("password_updated", "Password Updated");
            Toast.makeText(this, passwordUpdated, Toast.LENGTH_SHORT).show();
            onBackPressed();
            finish();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void setChangePasswordVisible(boolean isVisible) {

    }

    @Override
    public final void showRewardsPoints(Double revelRewardPoint) {

    }

    @Override
    public final void setEmailVisible(boolean isVisible) {

    }

    @Override
    public final void logEvent(String event_name, HashMap<String, String> extra_details, String dynamic_link, double cart_total) {
        // Logs under the same fixed name as the account screen, MyAccountView, passing only
        // extra_details.
        logEventAttributesMetric("MyAccountView", extra_details, null, 0.0);
    }

}
