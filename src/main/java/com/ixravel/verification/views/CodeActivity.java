/*
 * Screen where the user enters an SMS verification code after giving a phone number. onCreate
 * binds the views, creates a LoginPresenter and registers an SmsRetriever receiver. That receiver
 * launches the user-consent screen, and its result fills the code field through onActivityResult.
 * onCreate also copies caller extras into fields that are later forwarded to the next screens.
 * setupViews starts a 60-second countdown that enables the resend action when it ends. Verify
 * hands the phone number and code to the presenter, which reports back through the LoginView
 * callbacks: showError, onCodeSent and onFavoritesLoaded.
 */
package com.ixravel.verification.views;

import android.support.v4.media.TranslationHelper;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.ixravel.base.BaseActivity;

import app.auth3.LoginPresenter;
import app.auth3.LoginPresenterImpl;
import app.auth3.LoginView;
import app.auth3.SmsRetrieverReceiver;
import androidx.core.content.ContextCompat;
import app.core.SessionCache;
import app.core.StringUtils2;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import com.google.android.gms.tasks.Task;

import fonts.FontManager;

public class CodeActivity extends BaseActivity implements LoginView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

     @BindView(R.id.back) public ImageButton back;

     @BindView(R.id.title) public TextView title;

     @BindView(R.id.enter) public TextView enter;

     @BindView(R.id.sent) public TextView sent;

     @BindView(R.id.phone_number) public TextView phoneNumber;

    @BindView(R.id.count_message) public TextView countMessage;

    @BindView(R.id.count) public TextView count;

    @BindView(R.id.resend_message) public TextView resendMessage;

    @BindView(R.id.resend) public TextView resend;

    @BindView(R.id.code) public OtpView code;

    @BindView(R.id.count_container) public LinearLayout countContainer;

    @BindView(R.id.verify) public MaterialButton verify;

    /**
     * Flags describing where the user came from; each is read from an extra of the same name and
     * passed on to PhoneNumberActivity or VerifiedActivity.
     */
    public boolean fromOrderHistory = false;
    public boolean fromCart = false;
    public boolean fromOrderType = false;
    public boolean fromFavoriteHome = false;
    public boolean fromFavoriteMenuItem = false;
    public boolean isGuest = false;

    /**
     * Start empty and are replaced only when the matching extra is present.
     */
    public String customerId = "";
    public String email = "";
    public String password = "";
    public String savedPhoneNumber = "";

    public LoginPresenter presenter;
    public CountDownTimer resendTimer;


    public SmsRetrieverReceiver smsReceiver;

    /**
     * Countdown length in milliseconds. onTick lowers it, and onFinish resets it to 60000, so a
     * timer created later starts from the remaining time or a full minute.
     */
    public long remainingMillis = 60000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        // The presenter is created with this activity as its view, so its results arrive through
        // the LoginView methods below.
        presenter = new LoginPresenterImpl(this);

        //Start listening for SMS using SmsRetriever api
        smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.listener = new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onConsentIntent(Intent intent) {
                // A consent intent lets the user approve sharing one SMS; its result returns under
                // request code 6.
                if (intent != null) {
                    try {
                        // request code 6 is handled in onActivityResult
                        startActivityForResult(intent, 6);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        // Registering with a broadcast permission means only senders holding that permission can
        // deliver SMS_RETRIEVED to this receiver; onDestroy unregisters it.
        registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);

        SmsRetrieverClient smsRetrieverHelper = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this);

        // Starts the SMS retrieval request; success and failure are both ignored, so the code can
        // always be typed by hand.
        Task task = smsRetrieverHelper.startSmsRetriever();
        task.addOnSuccessListener(result -> {
        });
        task.addOnFailureListener(error -> {
        });


        // Each extra is read only if present, so missing keys keep the field defaults above.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("order_history"))
                fromOrderHistory = getIntent().getExtras().getBoolean("order_history");
            if (getIntent().getExtras().containsKey("cart"))
                fromCart = getIntent().getExtras().getBoolean("cart");
            if (getIntent().getExtras().containsKey("order_type"))
                fromOrderType = getIntent().getExtras().getBoolean("order_type");
            if (getIntent().getExtras().containsKey("favorite_home"))
                fromFavoriteHome = getIntent().getExtras().getBoolean("favorite_home");
            if (getIntent().getExtras().containsKey("favorite_menu_item"))
                fromFavoriteMenuItem = getIntent().getExtras().getBoolean("favorite_menu_item");
            if (getIntent().getExtras().containsKey("guest"))
                isGuest = getIntent().getExtras().getBoolean("guest");
            if (getIntent().getExtras().containsKey("customer_id"))
                customerId = getIntent().getExtras().getString("customer_id");
            if (getIntent().getExtras().containsKey("email"))
                email = getIntent().getExtras().getString("email");
            if (getIntent().getExtras().containsKey("password"))
                password = getIntent().getExtras().getString("password");

            if (getIntent().getExtras().containsKey("phone_number"))
                savedPhoneNumber = getIntent().getExtras().getString("phone_number");
        }


    }

    @Override
    public final void setupTranslations() {

        TranslationHelper.setTranslatedText("phone_verification", title);
        TranslationHelper.setTranslatedText("enter_verification_code", enter);

        TranslationHelper.setTranslatedText("verification_code_sent", "A verification code is sent to your number", sent);

        TranslationHelper.setTranslatedText("verify_number", verify);
        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);

        // Shows the starting countdown text before the first tick; for example a template of "(x)
        // seconds" becomes the formatted form of "60 seconds".
        count.setText(SessionCache.getInstance().translateWithDefault("resend_seconds", "(x) seconds").replace("(x)", StringUtils2.formatNumber("60")));
        TranslationHelper.setTranslatedText("resend_verification_code", "Didn't get the code?", resendMessage);
        TranslationHelper.setTranslatedText("resend", "Resend", resend);

    }

    @Override
    public final void setupFonts() {

        phoneNumber.setTypeface(FontManager.getRegularFont());
        code.setTypeface(FontManager.getRegularFont());
        countMessage.setTypeface(FontManager.getRegularFont());
        count.setTypeface(FontManager.getBoldFont());
        resendMessage.setTypeface(FontManager.getRegularFont());
        resend.setTypeface(FontManager.getBoldFont());
    }

    @Override
    public final void setupViews() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Reads savedPhoneNumber, so it depends on onCreate having already copied the extras.
        phoneNumber.setText(StringUtils2.formatNumber(savedPhoneNumber));

        TextWatcher codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // The listener is removed while the text is rewritten; otherwise setText would
                // call afterTextChanged again and recurse without end.
                code.removeTextChangedListener(this);

                code.setText(StringUtils2.formatNumber(code.getText().toString()));

                // Moves the cursor to the end after the rewrite.
                code.setSelection(s.length());


                code.addTextChangedListener(this);
            }
        };


        code.addTextChangedListener(codeWatcher);

        // Ticks every 1000 ms starting from remainingMillis.
        resendTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;

                // The seconds shown are truncated; 42500 ms remaining shows as 42.
                count.setText(SessionCache.getInstance().translateWithDefault("resend_seconds", "(x) seconds").replace("(x)", StringUtils2.formatNumber(String.valueOf(millisUntilFinished / 1000))));
            }

            @Override
            public void onFinish() {
                remainingMillis = 60000;
                // When the countdown ends, its row is hidden and resend is recolored and made
                // clickable; the resend handler checks that hidden state.
                countContainer.setVisibility(View.GONE);
                resend.setTextColor(ContextCompat.getColor(CodeActivity.this, R.color.primary_text));
                resend.setFocusable(true);
                resend.setClickable(true);
            }
        };

        resendTimer.start();

        countContainer.setVisibility(View.VISIBLE);


        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                if(!isGuest) {
                    // The plus sign is stripped and digits normalized before sending; guests go
                    // through loginAsGuest, everyone else through verifyCode with the stored
                    // customer id and credentials.
                    presenter.verifyCode(customerId, email, password, StringUtils2.normalizeNumber(phoneNumber.getText().toString().trim().replace("+", "")), StringUtils2.normalizeNumber(code.getText().toString().trim()));
                }
                else {
                    presenter.loginAsGuest(StringUtils2.normalizeNumber(phoneNumber.getText().toString().trim().replace("+", "")), StringUtils2.normalizeNumber(code.getText().toString().trim()));
                }
            }
        });

        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only after the countdown has finished and hidden its row, and returns to
                // PhoneNumberActivity with the same origin details and credentials so the number
                // can be submitted again.
                if (countContainer.getVisibility() == View.GONE) {


                    Intent phoneNumberScreen = new Intent(CodeActivity.this, PhoneNumberActivity.class);
                    phoneNumberScreen.putExtra("order_history", fromOrderHistory);
                    phoneNumberScreen.putExtra("cart", fromCart);
                    phoneNumberScreen.putExtra("order_type", fromOrderType);
                    phoneNumberScreen.putExtra("favorite_home", fromFavoriteHome);
                    phoneNumberScreen.putExtra("favorite_menu_item", fromFavoriteMenuItem);
                    phoneNumberScreen.putExtra("customer_id", customerId);
                    phoneNumberScreen.putExtra("phone_number", savedPhoneNumber);
                    phoneNumberScreen.putExtra("email", email);
                    phoneNumberScreen.putExtra("password", password);
                    startActivity(phoneNumberScreen);
                }
            }
        });
        // Resend starts disabled and is enabled only in the timer's onFinish.
        resend.setFocusable(false);
        resend.setClickable(false);

    }

    @Override
    public final void showPhoneError(String message) {

    }

    @Override
    public final void showCodeError(String message) {

    }

    @Override
    public final void showResendError(String message) {

    }



    @Override
    public final void showError(String error) {
        // Errors from the presenter are shown in an alert dialog with an empty title.
        showAlertDialog("", error);
    }

    @Override
    public final void onCodeSent() {
        dismissDialogs();
        Toast.makeText(this, SessionCache.getInstance().translateWithDefault("verification_code_sent", "A verification code is sent to your number"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFavoritesLoaded() {
        // After a successful verification the origin flags go to VerifiedActivity, and this screen
        // finishes so Back does not return to the code entry.
        Intent verifiedScreen = new Intent(CodeActivity.this, VerifiedActivity.class);
        verifiedScreen.putExtra("order_history", fromOrderHistory);
        verifiedScreen.putExtra("cart", fromCart);
        verifiedScreen.putExtra("order_type", fromOrderType);
        verifiedScreen.putExtra("favorite_home", fromFavoriteHome);
        verifiedScreen.putExtra("favorite_menu_item", fromFavoriteMenuItem);
        startActivity(verifiedScreen);
        this.finish();

    }



    @Override
    public final void logEvent(String event, HashMap<String, String> map, String eventName, double value) {
        // Only event and map are passed on to logEventAttributesMetric; eventName and value are
        // replaced with null and 0.
        logEventAttributesMetric(event, map, null, 0);
    }

    @Override
    public final void setPresenter(LoginPresenter presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6, the SMS consent screen, is handled.
        switch (requestCode) {
            // SMS consent screen started from the receiver listener
            case 6:
                if (resultCode == RESULT_OK) {
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                    if (message != null) {
                        // Matches standalone runs of exactly six digits. The loop keeps the last
                        // match, so "use 123456, ref 654321" gives 654321. With no match smsCode
                        // stays empty, and setText clears the field.
                        Pattern regex = Pattern.compile("\\b\\d{6}\\b");
                        Matcher regexMatcher = regex.matcher(message);

                        String smsCode = "";

                        while (regexMatcher.find()) {
                            smsCode = regexMatcher.group(0);

                        }

                        //Otp code sent in sms
                        code.setText(smsCode);
                    }
                }
                break;
        }
    }

    /**
     * The receiver is unregistered only if onCreate got far enough to create it.
     */
    public final void onDestroy() {
        super.onDestroy();
        if(smsReceiver!=null)
            this.unregisterReceiver(smsReceiver);

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, but extras are read only in onCreate, so a new intent does
        // not update the fields.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling leaves remainingMillis at its last tick value.
        if(resendTimer!=null)
            resendTimer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The presenter is started on every resume, not only the first.
        presenter.start();
    }
}
