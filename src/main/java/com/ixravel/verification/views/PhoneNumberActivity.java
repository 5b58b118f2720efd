/*
 * Phone-entry step of verification. It collects a local number, prefixes the concept's dialing
 * code and asks the login presenter to send a code. onCreate copies every intent extra into flags
 * and creates the presenter, onResume starts it, and the send button calls resendCode with the
 * customer id and full number. The presenter answers through the LoginView callbacks. onCodeSent
 * forwards flags plus the number to CodeActivity and closes this screen, while the error callbacks
 * dismiss the loading dialog and show a message.
 */
package com.ixravel.verification.views;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

import java.util.HashMap;

import app.auth3.LoginPresenter;
import app.auth3.LoginPresenterImpl;
import app.auth3.LoginView;
import app.core.SessionCache;
import app.core.StringUtils2;

public class PhoneNumberActivity extends BaseActivity implements LoginView {
    public ImageButton back;
    public TextView title;
    public TextView phoneNumberPrefix;
    public EditText phoneNumber;
    public TextView phoneNumberError;
    public MaterialButton send;

    public LoginPresenter presenter;
    /**
     * Holds all extras from the launching intent so they can be passed on unchanged to
     * CodeActivity.
     */
    public Bundle flags = new Bundle();
    public String customerId = "";
    public String dialCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        phoneNumberPrefix = findViewById(R.id.phone_number_prefix);
        phoneNumber = findViewById(R.id.phone_number);
        phoneNumberError = findViewById(R.id.phone_number_error);
        send = findViewById(R.id.send_code);
        if (getIntent().getExtras() != null) {
            flags.putAll(getIntent().getExtras());
            // A missing customer_id leaves an empty string, which is still sent to resendCode.
            customerId = flags.getString("customer_id", "");
        }
        presenter = new LoginPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void setupViews() {
        // The plus sign is stripped so dialCode holds only digits. For example, "+20" becomes
        // "20", and the label shows "+20" again with its digits localized.
        dialCode = SessionCache.getInstance().getConcept().getDialingCode().replace("+", "");
        phoneNumberPrefix.setText(StringUtils2.localizeDigits("+" + dialCode));
        back.setOnClickListener(v -> onBackPressed());
        send.setOnClickListener(v -> {
            // This dialog is closed by whichever callback the presenter calls next, since each of
            // them calls dismissDialogs.
            showLoadingDialog();
            presenter.resendCode(customerId, phone());
        });
    }

    public String phone() {
        // Built from the field's current text on every call. For example, dialCode "20" and input
        // " 1001234567 " give the normalized form of "201001234567".
        return StringUtils2.normalizeNumber(dialCode + phoneNumber.getText().toString().trim());
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("enter_phone_number_caps", "ENTER PHONE NUMBER", title);
        TranslationHelper.setTranslatedText("send_code_caps", "SEND CODE", send);
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        // Replaces the instance created in onCreate whenever a presenter is registered through the
        // view interface.
        this.presenter = presenter;
    }

    @Override
    public void logEvent(String event, HashMap<String, String> attributes, String metric, double value) {
        logEventAttributesMetric(event, attributes, metric, value);
    }

    @Override
    public void showPhoneError(String message) {
        dismissDialogs();
        phoneNumberError.setText(message);
        // An empty message hides the error line, so the presenter can clear an earlier error by
        // passing an empty string.
        phoneNumberError.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCodeSent() {
        dismissDialogs();
        Intent code = new Intent(this, CodeActivity.class);
        // Extras are copied first and phone_number is put after them, so the computed number
        // overrides any phone_number extra that arrived with the intent.
        code.putExtras(flags);
        code.putExtra("phone_number", phone());
        startActivity(code);
        // Finishing here means pressing back on the code screen does not return to this one.
        finish();
    }

    @Override
    public void showError(String message) {
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public void showResendError(String message) {
        showError(message);
    }

    @Override
    public void showCodeError(String message) {
        showError(message);
    }

    @Override
    public void onFavoritesLoaded() {
    }
}
