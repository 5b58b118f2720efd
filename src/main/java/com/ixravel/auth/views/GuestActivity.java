/*
 * Screen for signing in as a guest with a full name and a phone number, or through Google, that
 * also receives Facebook login callbacks. onCreate binds the views, copies entry flags from the
 * intent extras and registers two result launchers, one for Google sign-in and one for SMS
 * consent. onResume starts the presenter and builds the Facebook callback manager and the Google
 * client that the buttons and result handlers rely on. The presenter reports back through
 * loginWithCredentials and loginWithPhoneNumber, which start an SMS wait and show a code dialog
 * whose OTP is filled from the received message. onStart2 closes every dialog and routes to the
 * next screen according to the entry flags.
 */
package com.ixravel.auth.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.TranslationHelper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import remoteconfig.ConfigCompleteListener;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.GraphRequest;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import helpers.ActivityHelper;
import config.ConfigProvider;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;
import app.auth2.CountryAdapter;
import app.auth2.GuestFacebookCallback;
import app.auth3.SmsRetrieverReceiver;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves both as the view the presenter reports to and as the Facebook login callback; because
 * FacebookCallback is used as a raw type, onSuccess receives an Object and casts it to
 * LoginResult.
 */
public class GuestActivity extends BaseActivity implements SignInPresenter, FacebookCallback {

    public static final int REQUEST_NONE = 0;

    /**
     * Entry flags copied from the intent extras in onCreate, false when the extra is absent; they
     * are forwarded into each code dialog's arguments and choose the destination in onStart2.
     */
    public boolean orderHistory = false, cart = false, orderType = false,
            favoriteHome = false, favoriteMenuItem = false, elvetro = false;
    @BindView(R.id.back)
    public Button back;
    @BindView(R.id.guest)
    public Button guest;
    @BindView(R.id.google)
    public Button google;
    @BindView(R.id.tvTitle)
    public TextView title;
    @BindView(R.id.first_name_label)
    public TextView firstNameLabel;
    @BindView(R.id.first_name_error)
    public TextView firstNameError;
    @BindView(R.id.phone_number_label)
    public TextView phoneNumberLabel;
    @BindView(R.id.phone_number_prefix)
    public Spinner phoneNumberPrefix;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;
    @BindView(R.id.or)
    public TextView or;
    @BindView(R.id.first_name_container)
    public CardView firstNameContainer;
    @BindView(R.id.phone_number_container)
    public CardView phoneNumberContainer;
    @BindView(R.id.first_name)
    public EditText firstName;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    /**
     * Created in onCreate over this activity and replaceable through setPresenter; the guest
     * submit and both Google result paths go through it.
     */
    public SignInView presenter;
    /**
     * Filled from the concept in setupViews and backing the CountryAdapter, so a spinner position
     * indexes straight into this list.
     */
    public ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    /**
     * Dial code put in front of the typed number on submit; it starts empty, takes the first
     * country's raw code in setupViews, and becomes a formatted code with a '+' once the spinner
     * selects a country.
     */
    public String dialCode = "";
    /**
     * -1 means no country is chosen; it becomes 0 when countries exist and then the spinner
     * position on each selection, and it is passed to the presenter on submit.
     */
    public int selectedCountryIndex = -1;
    // Google sign in
    public GoogleSignInClient googleSignInHelper;
    /**
     * Registered in onCreate, before the activity is started, because the activity result API
     * requires that; the Google button launches it.
     */
    public ActivityResultLauncher<Intent> googleSignInLauncher;

    // Facebook sign in
    public CallbackManager facebookCallbackManager;

    // SMS Retriever
    public ActivityResultLauncher<Intent> smsRetrievalLauncher;
    /**
     * Replaced by a new receiver each time an SMS wait starts; onDestroy unregisters the receiver
     * held here.
     */
    public SmsRetrieverReceiver smsReceiver;


    // Verify Code
    public CodeDialogFragment codeDialog;
    /**
     * Shown by loginWithPhoneNumber and filled by smsRetrievalLauncher, while the request-code
     * path in onActivityResult fills codeDialog instead.
     */
    public VerifyCodeDialogFragment verifyCodeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        // Must follow setContentView so the bound lookups find views in the inflated layout.
        ButterKnife.bind(this);

        presenter = new AuthPresenterImpl(this);

        // Each flag is overwritten only when its key is present, so missing keys keep false, and
        // with no extras at all every flag stays false.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("elvetro"))
                elvetro = b.getBoolean("elvetro");
            if (b.containsKey("order_history"))
                orderHistory = b.getBoolean("order_history");
            if (b.containsKey("cart"))
                cart = b.getBoolean("cart");
            if (b.containsKey("order_type"))
                orderType = b.getBoolean("order_type");
            if (b.containsKey("favorite_home"))
                favoriteHome = b.getBoolean("favorite_home");
            if (b.containsKey("favorite_menu_item"))
                favoriteMenuItem = b.getBoolean("favorite_menu_item");
        }

        // Results that arrive without a data Intent are ignored; otherwise the account is read
        // from the Google sign-in result.
        googleSignInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null && result.getData() != null) {
                            Intent data = result.getData();
                            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                            try {
                                // getResult(ApiException.class) rethrows a failed sign-in as
                                // ApiException, which is caught below and shown as the translated
                                // google_error toast.
                                GoogleSignInAccount account = task.getResult(ApiException.class);
                                if (account != null) {
                                    showLoadingDialog();
                                    // The ID token is present because onResume built the client
                                    // with requestIdToken; email and token go to the presenter
                                    // after the loading dialog is shown.
                                    presenter.showVerification(account.getEmail(), account.getIdToken());
                                } else {
                                    String message = SessionCache.getInstance().translate("google_error");
                                    dismissDialogs();
                                    Toast.makeText(GuestActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (ApiException e) {
                                e.printStackTrace();
                                String message = SessionCache.getInstance().translate("google_error");
                                dismissDialogs();
                                Toast.makeText(GuestActivity.this, message, Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });

        // Receives the SMS consent result, scans the message for the one-time code and fills it
        // into verifyCodeDialog.
        smsRetrievalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null && result.getData() != null) {
                            Intent data = result.getData();
                            String code = "";
                            try {
                                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                                if (message != null) {
                                    // Matches a whole word of exactly the concept's OTP length in
                                    // digits: with length 4 and the message 'Code 1234, ref 55667'
                                    // only '1234' matches. The loop keeps the last match, so when
                                    // several such words appear the final one wins, and with no
                                    // match code stays empty and the empty string is still passed
                                    // to fillOtp.
                                    String pattern = "\\b\\d{" + SessionCache.getInstance().getConcept().getOtpLength() + "}\\b";
                                    Pattern p = Pattern.compile(pattern);
                                    Matcher m = p.matcher(message);
                                    while (m.find()) {
                                        code = m.group(0);
                                    }
                                    if (verifyCodeDialog != null) {
                                        verifyCodeDialog.fillOtp(code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

        // facebook auto log events
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

    }

    /**
     * Closes both code dialogs and the loading dialogs and toasts signed_in before routing. With
     * elvetro it sets RESULT_OK for the caller. With orderType it brings OrderTypeActivity to the
     * front. Otherwise it opens MainActivity: brought to the front for favoriteHome, brought to
     * the front with menu=true for favoriteMenuItem, and otherwise with home=true and
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    @Override
    public void onStart2() {
        if (codeDialog != null)
            codeDialog.dismiss();
        if (verifyCodeDialog != null)
            verifyCodeDialog.dismiss();
        dismissDialogs();
        Toast.makeText(GuestActivity.this, SessionCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(GuestActivity.this, MainActivity.class);
        if (elvetro) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else if (!orderType) {
            intent.putExtra("cart", cart);
            if (favoriteHome) {
                intent = new Intent(GuestActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                intent = new Intent(GuestActivity.this, MainActivity.class);
                intent.putExtra("menu", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                intent.putExtra("home", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            // The target is named by a string rather than a class literal, so a rename of that
            // activity is not caught at compile time.
            intent = new Intent().setClassName(GuestActivity.this, "com.ixravel.order.views.OrderTypeActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on every resume, so the presenter restarts and a fresh CallbackManager and
     * GoogleSignInClient replace the earlier ones each time; the Google button and the Facebook
     * branch of onActivityResult use whichever was built last.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.start();

        // initialize facebook callback
        facebookCallbackManager = CallbackManager.Factory.create();
        // Sends Facebook login results for this manager to this activity's onSuccess, onCancel and
        // onError.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this);

        // requestIdToken with the web client ID makes the returned account carry an ID token,
        // which the Google result handlers pass to the presenter together with the email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ActivityHelper.getWebClientId(this))
                .requestEmail()
                .build();
        googleSignInHelper = GoogleSignIn.getClient(GuestActivity.this, gso);
    }

    @Override
    public void sendVerificationCode(String phoneNumber) {

    }

    /**
     * Starts an SMS wait and shows CodeDialogFragment. A receiver filtered on SMS_RETRIEVED_ACTION
     * hands any consent intent to smsRetrievalLauncher, and startSmsRetriever begins listening.
     * The dialog receives the entry flags, guest=false, the customer ID and the email.
     */
    @Override
    public void loginWithCredentials(String customerId, String email, String phoneNumber) {
        dismissDialogs();

        // Any earlier code dialog is closed before the field is replaced by the new one.
        if (codeDialog != null)
            codeDialog.dismiss();

        smsReceiver = new SmsRetrieverReceiver();

        smsReceiver.listener = new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onConsentIntent(Intent intent) {
                if (intent != null) {
                    try {
                        smsRetrievalLauncher.launch(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Only broadcasts from senders that hold SmsRetriever.SEND_PERMISSION reach this receiver.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

        // Starts listening for the verification SMS
        SmsRetrieverClient smsRetrieverHelper = SmsRetriever.getClient(this);
        Task<Void> task = smsRetrieverHelper.startSmsRetriever();

        task.addOnSuccessListener(result -> { });

        task.addOnFailureListener(e -> { });

        Bundle bundle = new Bundle();
        bundle.putBoolean("guest", false);
        bundle.putBoolean("order_history", orderHistory);
        bundle.putBoolean("cart", cart);
        bundle.putBoolean("order_type", orderType);
        bundle.putBoolean("favorite_home", favoriteHome);
        bundle.putBoolean("favorite_menu_item", favoriteMenuItem);
        bundle.putString("customer_id", customerId);
        bundle.putString("email", email);
        // The third argument is stored under the 'password' key, and 'phone_number' is sent as an
        // empty string.
        bundle.putString("password", phoneNumber);
        bundle.putString("phone_number", "");

        codeDialog = new CodeDialogFragment();
        codeDialog.setArguments(bundle);
        codeDialog.show(getSupportFragmentManager(), "CodeDialogFragment");
    }

    /**
     * When a code dialog is already showing it is only dismissed and no new SMS wait starts;
     * otherwise a receiver is registered and the SMS Retriever started as in loginWithCredentials.
     * In both cases VerifyCodeDialogFragment is shown with the caller's guest flag, credentials
     * and phone number plus the entry flags.
     */
    @Override
    public void loginWithPhoneNumber(boolean isGuest, String customerId, String email, String password, String phoneNumber) {
        dismissDialogs();

        if (codeDialog != null && codeDialog.getDialog() != null && codeDialog.getDialog().isShowing())
            codeDialog.dismiss();
        else {
            smsReceiver = new SmsRetrieverReceiver();

            smsReceiver.listener = new SmsRetrieverReceiver.SmsListener() {
                @Override
                public void onTimeout() {
                }

                @Override
                public void onConsentIntent(Intent intent) {
                    if (intent != null) {
                        try {
                            smsRetrievalLauncher.launch(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

            // Starts listening for the verification SMS
            SmsRetrieverClient smsRetrieverHelper = SmsRetriever.getClient(this);
            Task<Void> task = smsRetrieverHelper.startSmsRetriever();

            task.addOnSuccessListener(result -> { });

            task.addOnFailureListener(e -> { });
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("guest", isGuest);
        bundle.putBoolean("order_history", orderHistory);
        bundle.putBoolean("cart", cart);
        bundle.putBoolean("order_type", orderType);
        bundle.putBoolean("favorite_home", favoriteHome);
        bundle.putBoolean("favorite_menu_item", favoriteMenuItem);
        bundle.putString("customer_id", customerId);
        bundle.putString("email", email);
        bundle.putString("password", password);
        bundle.putString("phone_number", phoneNumber);

        verifyCodeDialog = new VerifyCodeDialogFragment();
        verifyCodeDialog.setArguments(bundle);
        verifyCodeDialog.show(getSupportFragmentManager(), "VerifyCodeDialogFragment");

        // When the presenter holds a non-empty email, a remote config fetch starts and
        // ConfigCompleteListener receives the provider, this activity and that email once the
        // fetch completes.
        if (!presenter.getEmail().isEmpty()) {
            // Passes the registration method on through the config provider
            String registrationMethod = presenter.getEmail();
            ConfigProvider configProvider = ConfigProvider.getInstance();
            configProvider.fetch().addOnCompleteListener(new ConfigCompleteListener(configProvider, this, registrationMethod, 3));
        }
    }

    /**
     * A Facebook login error closes the loading dialogs and shows the exception message in an
     * alert.
     */
    @Override
    public void onError(FacebookException errorMessage) {
        dismissDialogs();
        showError(errorMessage.getMessage());
    }

    @Override
    public void saveSession(String sessionId) {

    }

    /**
     * Request code 6 with RESULT_OK carries an SMS message whose code is filled into codeDialog.
     * Request code 1 is read as a Google sign-in result, and failures show google_error in an
     * alert. Every other code goes to the Facebook CallbackManager, which onResume must already
     * have created.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String code = "";
        // SMS consent result
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

            if (message != null) {
                // A fixed six-digit word, unlike the concept-driven length in
                // smsRetrievalLauncher; for 'Your code is 482913' the code becomes '482913'.
                String pattern = "\\b\\d{6}\\b";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(message);
                while (m.find()) {
                    code = m.group(0);
                }
                if (codeDialog != null)
                    codeDialog.fillOtp(code);
            }
        } else if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    presenter.showVerification(account.getEmail(), account.getIdToken());
                } else {
                    showAlertDialog("", SessionCache.getInstance().translate("google_error"));
                }
            } catch (ApiException e) {
                e.printStackTrace();
                e.getMessage();
                showAlertDialog("", SessionCache.getInstance().translate("google_error"));
            }
        } else {
            // Lets the Facebook SDK resolve its login result, which ends in the onSuccess,
            // onCancel or onError registered in onResume.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void requestPasswordReset(String email) {

    }

    /**
     * Errors are shown as an alert with an empty title.
     */
    @Override
    public void showError(String errorMessage) {
        showAlertDialog("", errorMessage);
    }

    /**
     * Registration happens only in the two login methods, so the null check covers an activity
     * that never started an SMS wait.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);

        if (googleSignInLauncher != null)
            googleSignInLauncher = null;
        if (smsRetrievalLauncher != null)
            smsRetrievalLauncher = null;


    }

    @Override
    public void setupFonts() {

    }

    /**
     * Texts come from SessionCache translations; the translateWithDefault calls fall back to the
     * English text given when no translation exists.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("log_in_as_guest_caps", title);
        back.setText(SessionCache.getInstance().translate("back"));
        firstName.setHint(SessionCache.getInstance().translateWithDefault("enter_your_firstname_and_lastname", "Enter your first name and last name"));
        TranslationHelper.setTranslatedText("full_name", firstNameLabel);
        TranslationHelper.setTranslatedText("phone_number", phoneNumberLabel);
        guest.setText(SessionCache.getInstance().translateWithDefault("sign_in_as_guest", "SIGN IN AS GUEST"));
        TranslationHelper.setTranslatedText("or", or);
        google.setText(SessionCache.getInstance().translate("sign_in_with_google"));
    }

    @Override
    public void setupViews() {
        // The Google button and the or view are shown only when the concept's social login options
        // contain 'google', and are hidden together otherwise.
        if (SessionCache.getInstance().getConcept().getSocialLoginOption().contains("google")) {
            or.setVisibility(View.VISIBLE);
            google.setVisibility(View.VISIBLE);
        } else {
            or.setVisibility(View.GONE);
            google.setVisibility(View.GONE);
        }


        // The long argument rises by 50 for each view from the title down to the guest button, and
        // back and title share 300.
        animateSpringView(Techniques.SlideInUp, 300L, back, 8);
        animateSpringView(Techniques.SlideInUp, 300L, title, 8);
        animateSpringView(Techniques.SlideInUp, 350L, firstNameLabel, 8);
        animateSpringView(Techniques.SlideInUp, 400L, firstNameContainer, 8);
        animateSpringView(Techniques.SlideInUp, 450L, phoneNumberLabel, 8);
        animateSpringView(Techniques.SlideInUp, 500L, phoneNumberContainer, 8);
        animateSpringView(Techniques.SlideInUp, 550L, guest, 8);
        back.setOnClickListener(v -> {
            onBackPressed();
        });
        // Defaults dialCode and the index to the first country, so a submit made without touching
        // the spinner still uses a country; with an empty list dialCode stays empty and the index
        // stays -1.
        allowedCountries.addAll(SessionCache.getInstance().getConcept().getAllowedCountries());
        if (dialCode.isEmpty() && !allowedCountries.isEmpty()) {
            dialCode = allowedCountries.get(0).getDialCode();
        }
        if (selectedCountryIndex == -1 && allowedCountries.size() > 0) {
            selectedCountryIndex = 0;
        }
        phoneNumberPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same list backs the adapter, so position maps straight to a country. A '+'
                // is added when missing before formatting, so '20' and '+20' follow the same path.
                String dialCode = allowedCountries.get(position).getDialCode();
                GuestActivity.this.dialCode = StringUtils2.formatNumber(dialCode.contains("+") ? dialCode : "+" + dialCode);
                selectedCountryIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        CountryAdapter adapter = new CountryAdapter(GuestActivity.this, allowedCountries);
        phoneNumberPrefix.setAdapter(adapter);

        InputFilter[] FilterArray = new InputFilter[1];
        // Maximum input length is 13 minus the dial code's digits without the '+': with a first
        // dial code of '20' the field accepts 11 characters. It is set once here, from the dial
        // code known at setup.
        FilterArray[0] = new InputFilter.LengthFilter(13 - dialCode.replace("+", "").length());
        phoneNumber.setFilters(FilterArray);
        TextWatcher phoneNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself before setText and adds itself back afterwards,
                // because setText would otherwise fire afterTextChanged again and recurse.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(StringUtils2.formatNumber(phoneNumber.getText().toString()));
                phoneNumber.setSelection(s.length());
                phoneNumber.addTextChangedListener(this);
            }
        };
        phoneNumber.addTextChangedListener(phoneNumberWatcher);
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key submits through the guest button and hides the keyboard, and
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    guest.performClick();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        guest.setOnClickListener(v -> {
            showLoadingDialog();
            // Sends the trimmed name, the number built from the dial code digits without '+'
            // followed by the trimmed input and then normalized, and the selected country index;
            // for example dialCode '+20' and input ' 1001234567 ' give '201001234567' before
            // normalization.
            presenter.showRetryPrompt(firstName.getText().toString().trim(), StringUtils2.normalizeNumber(dialCode.replace("+", "") + phoneNumber.getText().toString().trim()), selectedCountryIndex);
        });

        google.setOnClickListener(v -> {
            // googleSignInHelper is built in onResume, which has run before the user can tap; the
            // client is signed out before the sign-in intent is launched, and the result arrives
            // in googleSignInLauncher's callback.
            googleSignInHelper.signOut();
            showLoadingDialog();
            Intent logInIntent = googleSignInHelper.getSignInIntent();
            googleSignInLauncher.launch(logInIntent);
        });

    }

    @Override
    public void showWelcome(String customerName) {

    }

    /**
     * Shows or hides the phone number error: empty text hides it, and otherwise the message is
     * shown and the loading dialogs are closed so the user can correct the input.
     */
    @Override
    public void loadProfile(String errorMessage) {
        if (errorMessage.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(errorMessage);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void setPresenter(SignInView presenter) {
        this.presenter = (SignInView) presenter;
    }

    /**
     * Same pattern as loadProfile, applied to the first name error.
     */
    @Override
    public void checkAccountStatus(String errorMessage) {
        if (errorMessage.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(errorMessage);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void resolveAddress(String firstName) {

    }

    /**
     * A cancelled Facebook login closes the dialogs and shows the translated facebook_error alert.
     */
    @Override
    public void onCancel() {
        dismissDialogs();
        showError(SessionCache.getInstance().translate("facebook_error"));
    }

    /**
     * Casts the raw result to LoginResult, then asynchronously asks the Graph API for the current
     * user's email field only; GuestFacebookCallback receives the response together with the
     * Facebook user ID.
     */
    @Override
    public void onSuccess(final Object result) {

        final LoginResult loginResult = (LoginResult) result;

        final AccessToken accessToken = loginResult.getAccessToken();

        final String id = accessToken.getUserId();

        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GuestFacebookCallback(GuestActivity.this, id)
        );

        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void logEvent(String name,
                         HashMap<String, String> properties,
                         String valueToSum,
                         double success) {
        // Only properties is forwarded; the event is always logged as 'Login' with an empty value
        // and 0.0, whatever name, valueToSum and success were passed.
        this.logEventAttributesMetric("Login", properties, "", 0.0);
    }
}
