/*
 * Screen for requesting a password reset by email, acting as the SignInPresenter view for an
 * AuthPresenterImpl. onCreate binds the widgets and builds the presenter, and onResume calls
 * presenter.start each time the screen comes back. Pressing submit, or Done on the keyboard, shows
 * a loading dialog and sends the trimmed email to the presenter's showCodeError. Replies come back
 * through showWelcome or loadProfile, which show or hide the inline email error, and through
 * sendVerificationCode or showError, whose alerts close the screen when acknowledged; most other
 * callbacks are empty.
 */
package com.ixravel.auth.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.ButtonTranslator;
import android.support.v4.media.TextTranslator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;
import app.core.SessionCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.base.BaseActivity;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity implements SignInPresenter {

    /**
     * Typed as SignInView but holds the AuthPresenterImpl built in onCreate, or whatever
     * setPresenter assigns later.
     */
    public SignInView presenter;

    @BindView(R.id.back)
    public ImageButton back;

    @BindView(R.id.message)
    public TextView message;

    @BindView(R.id.email_error)
    public TextView emailError;

    @BindView(R.id.email)
    public TextInputEditText email;

    @BindView(R.id.submit)
    public MaterialButton submit;

    /**
     * An empty string hides the inline error. Any other text is shown under the email field, and
     * open dialogs, including the loading dialog shown by submit, are dismissed; an empty reply
     * leaves that loading dialog open.
     */
    @Override
    public void showWelcome(String s) {
        if (s.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(s);
            emailError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }
    }

    @Override
    public void loginWithCredentials(String username, String password, String token) {

    }


    /**
     * The loading dialog is dismissed first so the alert is not stacked on it; tapping the
     * translated ok button goes back and finishes the activity.
     */
    @Override
    public void sendVerificationCode(String response) {
        dismissDialogs();
        showAlertDialog("", response, SessionCache.getInstance().translate("ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onBackPressed();
                finish();
            }
        });
    }

    @Override
    public void requestPasswordReset(String response) {

    }

    @Override
    public void loginWithPhoneNumber(boolean shouldResolve, String phoneNumber, String dialCode, String password, String org) {

    }

    /**
     * Routes to showWelcome, so it has the same empty-versus-message behavior.
     */
    @Override
    public void loadProfile(String m) {
        showWelcome(m);
    }

    @Override
    public void checkAccountStatus(String s) {

    }

    @Override
    public void resolveAddress(String s) {

    }

    /**
     * Only details is passed through; the action, label and value are replaced by "Login", an
     * empty string and 0.
     */
    @Override
    public void logEvent(String action, HashMap<String, String> details, String search_rotating_restaurants_preview_open, double value) {

        logEventAttributesMetric("Login", details, "", 0);
    }

    /**
     * Views are bound here, before onResume starts the presenter, because setupViews and the reply
     * callbacks all use the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        ButterKnife.bind(this);
        presenter = new AuthPresenterImpl(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first one.
        super.onResume();
        presenter.start();
    }

    @Override
    public void onStart2() {

    }

    /**
     * Any failure ends the flow: acknowledging the alert goes back and finishes the activity.
     * Unlike sendVerificationCode, this does not dismiss dialogs first.
     */
    @Override
    public void showError(String message) {
        showAlertDialog("", message, SessionCache.getInstance().translate("ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onBackPressed();
                finish();
            }
        });
    }

    @Override
    public void setupViews() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });

        // Done on the keyboard behaves like tapping submit and then hides the keyboard; returning
        // true only for Done lets other IME actions keep their default handling.
        email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit.performClick();
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(email.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    handled = true;
                }
                return handled;
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is shown before the request is sent; showWelcome with a
                // message or sendVerificationCode dismisses it.
                showLoadingDialog();
                presenter.showCodeError(email.getText().toString().trim(), 0);
            }
        });
    }

    /**
     * The message and button text come from translation keys, and the hint is looked up through
     * SessionCache.
     */
    @Override
    public void setupTranslations() {

        TextTranslator.setTranslatedText("forgot_password_message", message);
        email.setHint(SessionCache.getInstance().translate("enter_email"));
        ButtonTranslator.setTranslatedButton("submit", submit);
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void saveSession(String name) {

    }

    @Override
    public void setPresenter(SignInView presenter) {
        this.presenter = (SignInView) presenter;
    }
}
