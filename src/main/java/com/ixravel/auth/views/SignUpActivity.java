/*
 * Runs the sign-up screen, where a user registers with name, phone, email and password, or through
 * Facebook or Google, or continues as a guest. onCreate reads five navigation flags from the
 * launching intent; these flags are then forwarded to every next screen and decide where onStart2
 * routes the user after sign-in. Button handlers pass form data to the presenter, which reports
 * back through the error-display methods, loginWithCredentials, loginWithPhoneNumber or onStart2.
 * Social logins come back through onActivityResult, which sends request code 1 to Google handling
 * and all other codes to the Facebook callback manager created in onResume.
 */
package com.ixravel.auth.views;

import android.support.v4.media.TranslationHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;

import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;

import app.core.SessionCache;
import app.core.SlideAnimations;
import app.core.StringUtils2;

import fonts.FontManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.common.api.ApiException;

import com.facebook.CallbackManager;
import com.facebook.internal.Validate;

import com.google.android.gms.tasks.Task;

import app.auth2.CountryAdapter;
import app.auth2.SignUpFacebookCallback;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class SignUpActivity extends BaseActivity implements SignInPresenter, FacebookCallback {

    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.personal_info)
    public TextView personalInfo;
    @BindView(R.id.first_name_error)
    public TextView firstNameError;
    @BindView(R.id.last_name_error)
    public TextView lastNameError;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;
    @BindView(R.id.email_error)
    public TextView emailError;
    @BindView(R.id.password_error)
    public TextView passwordError;
    @BindView(R.id.repeat_password_error)
    public TextView repeatPasswordError;
    @BindView(R.id.password_label)
    public TextView passwordLabel;
    @BindView(R.id.or_guest)
    public TextView orGuest;
    @BindView(R.id.or_social)
    public TextView orSocial;
    @BindView(R.id.social)
    public TextView social;
    @BindView(R.id.facebook_label)
    public TextView facebookLabel;
    @BindView(R.id.google_label)
    public TextView googleLabel;
    @BindView(R.id.account)
    public TextView account;
    @BindView(R.id.sign_in)
    public TextView signIn;
    @BindView(R.id.first_name)
    public TextInputEditText firstName;
    @BindView(R.id.last_name)
    public TextInputEditText lastName;
    @BindView(R.id.phone_number)
    public TextInputEditText phoneNumber;
    @BindView(R.id.phone_number_prefix)
    public AppCompatSpinner phoneNumberPrefix;
    @BindView(R.id.email)
    public TextInputEditText email;
    @BindView(R.id.password)
    public TextInputEditText password;
    @BindView(R.id.repeat_password)
    public TextInputEditText repeatPassword;
    @BindView(R.id.facebook_container)
    public ConstraintLayout facebook;
    @BindView(R.id.google_container)
    public ConstraintLayout google;
    @BindView(R.id.sign_up)
    public MaterialButton signUp;
    @BindView(R.id.guest)
    public MaterialButton guest;

    /**
     * Receives the registration form and Google credentials; assigned in onCreate through
     * setPresenter, so it must not be used before onCreate runs.
     */
    public SignInView presenter;

    /**
     * Google client and Facebook callback manager are both rebuilt on every onResume, so click
     * handlers and onActivityResult use the instances from the latest resume.
     */
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleClient;
    public CallbackManager callbackManager;

    /**
     * Navigation flags copied from the launching intent; each stays false unless its extra is
     * present, and all five are forwarded unchanged to the guest, phone number and code screens.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;

    /**
     * Countries shown in the phone prefix spinner; dialCode and countryIndex track the current
     * selection and keep "" and -1 only while the list is empty.
     */
    public ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    public String dialCode = "";
    public int countryIndex = -1;

    @Override
    public final void saveSession(String sessionToken) {

    }

    @Override
    public final void resolveAddress(String data) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setPresenter(new AuthPresenterImpl(this));

        // Each flag is read only when its key exists, so a missing extra keeps the false default
        // instead of being overwritten.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("order_history")) orderHistory = extras.getBoolean("order_history");
            if (extras.containsKey("cart")) cart = extras.getBoolean("cart");
            if (extras.containsKey("order_type")) orderType = extras.getBoolean("order_type");
            if (extras.containsKey("favorite_home")) favoriteHome = extras.getBoolean("favorite_home");
            if (extras.containsKey("favorite_menu_item"))
                favoriteMenuItem = extras.getBoolean("favorite_menu_item");
        }
    }

    /**
     * Facebook login failure: closes the loading dialog opened by the Facebook button before
     * showing the SDK's message.
     */
    @Override
    public final void onError(FacebookException error) {
        dismissDialogs();
        showError(error.getMessage());
    }

    @Override
    public final void onStart2() {
        // Chooses the destination after a successful sign-in. Example: orderType, favoriteHome and
        // favoriteMenuItem all false gives MainActivity with CLEAR_TOP and the extras cart, home,
        // menu and sign_in.
        dismissDialogs();
        Toast.makeText(this, SessionCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        Intent intent;
        if (!orderType) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("cart", cart);
            // The favoriteHome and favoriteMenuItem branches build a fresh intent, so only the
            // extras added inside the branch plus sign_in reach MainActivity.
            if (favoriteHome) {
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (!favoriteMenuItem) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("home", true);
                intent.putExtra("menu", true);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("menu", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
        } else {
            // The order type screen is addressed by class name rather than by class reference, and
            // is brought forward if already in the task.
            intent = new Intent().setClassName(this, "com.ixravel.order.views.OrderTypeActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("sign_in", true);
        startActivity(intent);
        // Finishing removes the sign-up screen so Back does not return to it after signing in.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the Google sign-in flow, everything else goes to the Facebook callback manager
        if (requestCode == 1) {
            // Unpacks the account chosen in the Google flow that the Google button starts with
            // request code 1; failures surface as ApiException from getResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    // The presenter receives the account's email and ID token; the ID token is
                    // present because onResume requests it with the web client id.
                    presenter.showVerification(account.getEmail(), account.getIdToken());
                } else {
                    showAlertDialog("", SessionCache.getInstance().translate("google_error"));
                }
            } catch (ApiException e) {
                e.printStackTrace();
                showAlertDialog("", SessionCache.getInstance().translate("google_error"));
            }
        } else {
            // Facebook login results arrive here, and the callback manager dispatches them to
            // onSuccess, onCancel or onError on this activity.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();
        // Registers this activity as the Facebook callback on each resume, paired with a new
        // callback manager.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(ActivityHelper.getWebClientId(this));
        builder.requestEmail();
        GoogleSignInOptions googleSignInOptions = builder.build();

        googleClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    /**
     * Casting to LoginResult throws ClassCastException if the SDK delivers any other type. The
     * Graph "me" request asks only for the email field and runs asynchronously, with the result
     * going to SignUpFacebookCallback along with the user id.
     */
    @Override
    public final void onSuccess(Object result) {
        com.facebook.AccessToken accessToken = ((LoginResult) result).getAccessToken();
        String userId = accessToken.getUserId();
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new SignUpFacebookCallback(this, userId));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public final void setPresenter(SignInView presenter) {
        this.presenter = (SignInView) presenter;
    }

    /**
     * Shows a message under the email field when non-empty and hides it when empty; a null
     * argument throws on isEmpty. Only the non-empty case dismisses dialogs.
     */
    @Override
    public final void showWelcome(String name) {
        if (name.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(name);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void sendVerificationCode(String code) {

    }

    /**
     * Same show-or-hide pattern, applied to the phone number error field.
     */
    @Override
    public final void loadProfile(String errorMessage) {
        if (errorMessage.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(errorMessage);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * Same show-or-hide pattern, applied to the first name error field.
     */
    @Override
    public final void checkAccountStatus(String name) {
        if (name.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(name);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * Same show-or-hide pattern, applied to the password error field.
     */
    @Override
    public final void requestPasswordReset(String errorMessage) {
        if (errorMessage.isEmpty()) {
            passwordError.setVisibility(View.GONE);
        } else {
            passwordError.setText(errorMessage);
            passwordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * Continues registration on the phone number screen with the customer id and credentials; this
     * screen is not finished, so Back returns to the filled form.
     */
    @Override
    public final void loginWithCredentials(String customerID, String email, String password) {
        dismissDialogs();
        Intent intent = new Intent(this, PhoneNumberActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", customerID);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    /**
     * Continues to the code screen, carrying the phone number as well as credentials; the boolean
     * parameter travels under the "guest" key.
     */
    @Override
    public final void loginWithPhoneNumber(boolean pushNotifications, String customerID, String email, String password, String phone) {
        dismissDialogs();
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("guest", pushNotifications);
        intent.putExtra("customer_id", customerID);
        intent.putExtra("email", email);
        intent.putExtra("phone_number", phone);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    @Override
    public final void showError(String e) {
        showAlertDialog("", e);
    }

    /**
     * Facebook login cancelled by the user: the loading dialog is closed and a translated error is
     * shown.
     */
    @Override
    public final void onCancel() {
        dismissDialogs();
        showError(SessionCache.getInstance().translate("facebook_error"));
    }

    /**
     * Records a "Login" metric with the given params, an empty price string and a value of 0.0.
     */
    @Override
    public final void logEvent(String fb, HashMap<String, String> params, String price, double value) {
        logEventAttributesMetric("Login", params, "", 0.0);
    }

    @Override
    public final void setupFonts() {
        message.setTypeface(FontManager.getTypeface());
        personalInfo.setTypeface(FontManager.getTypeface());
        passwordLabel.setTypeface(FontManager.getTypeface());
        facebookLabel.setTypeface(FontManager.getTypeface());
        googleLabel.setTypeface(FontManager.getTypeface());
    }

    @Override
    public final void setupViews() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Countries come from the session's concept; the first entry supplies the default dial
        // code and index so a value exists before the spinner reports any selection.
        allowedCountries.addAll(SessionCache.getInstance().getConcept().getAllowedCountries());
        if (dialCode.isEmpty() && allowedCountries.size() > 0) {
            dialCode = allowedCountries.get(0).getDialCode();
        }
        if (countryIndex == -1 && allowedCountries.size() > 0) {
            countryIndex = 0;
        }
        // Keeps dialCode and countryIndex in step with the spinner. Example: with two countries,
        // picking position 1 sets countryIndex to 1 and dialCode to that country's code.
        phoneNumberPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dialCode = allowedCountries.get(position).getDialCode();
                countryIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        CountryAdapter countryAdapter = new CountryAdapter(this, allowedCountries);
        phoneNumberPrefix.setAdapter(countryAdapter);

        TextWatcher phoneFormatter = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The watcher detaches itself before replacing the text, because setText would call
            // afterTextChanged again and loop without end; it reattaches once the formatted text
            // is in place.
            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber.removeTextChangedListener(this);

                phoneNumber.setText(StringUtils2.formatPhone(phoneNumber.getText().toString()));
                // Puts the cursor at the edited text's length so typing continues at the end after
                // reformatting.
                phoneNumber.setSelection(s.length());

                phoneNumber.addTextChangedListener(this);
            }
        };
        phoneNumber.addTextChangedListener(phoneFormatter);

        repeatPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action submits the form and hides the keyboard; returning false
                // for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    signUp.performClick();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(repeatPassword.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passwords are compared after trimming, so "abc " and "abc" match. On mismatch
                // the error shows and the method returns before the loading dialog opens.
                if (!password.getText().toString().trim().equals(repeatPassword.getText().toString().trim())) {
                    repeatPasswordError.setText(SessionCache.getInstance().translateWithDefault("passwords_do_not_match", "Passwords do not match"));
                    repeatPasswordError.setVisibility(View.VISIBLE);
                    return;
                }
                repeatPasswordError.setVisibility(View.GONE);
                showLoadingDialog();
                // The outer trim removes the joining space when one part is blank, for example
                // "Ann" and "" give "Ann". countryIndex tells the presenter which country the
                // phone belongs to.
                presenter.showRegisterForm((firstName.getText().toString().trim() + " " + lastName.getText().toString().trim()).trim(),
                        StringUtils2.normalizePhone(phoneNumber.getText().toString().trim()),
                        email.getText().toString(),
                        password.getText().toString().trim(),
                        countryIndex);
            }
        });

        guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guest screen receives the same five flags so it can route the user the same
                // way after checkout.
                Intent intent = new Intent(SignUpActivity.this, GuestActivity.class);
                intent.putExtra("order_history", orderHistory);
                intent.putExtra("cart", cart);
                intent.putExtra("order_type", orderType);
                intent.putExtra("favorite_home", favoriteHome);
                intent.putExtra("favorite_menu_item", favoriteMenuItem);
                startActivity(intent);
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out first clears any existing Facebook session, so the login dialog
                // starts fresh.
                LoginManager.getInstance().logOut();

                showLoadingDialog();
                String applicationId = getString(R.string.facebook_app_id);
                java.util.Set<LoggingBehavior> behaviors = FacebookSdk.getLoggingBehaviors();
                Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                Validate.notNull(applicationId, "applicationId");
                // The application id comes from the app's string resources and is set on the SDK
                // just before login. Only the public_profile and email read permissions are
                // requested.
                FacebookSdk.setApplicationId(applicationId);
                List<String> permissionNeeds = Arrays.asList("public_profile", "email");
                LoginManager.getInstance().logInWithReadPermissions(SignUpActivity.this, permissionNeeds);
            }
        });

        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first clears the remembered Google account, so the account chooser
                // appears again; request code 1 is what onActivityResult uses to spot this flow.
                googleClient.signOut();
                showLoadingDialog();
                Intent signInIntent = googleClient.getSignInIntent();
                startActivityForResult(signInIntent, 1);
            }
        });

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the sign-in screen with the forward slide animation; this activity stays
                // on the back stack.
                startActivity(new Intent(SignUpActivity.this, AuthActivity.class));
                overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
            }
        });
    }

    /**
     * Each label and hint text comes from the session's translations by key.
     */
    @Override
    public final void setupTranslations() {
        message.setText(SessionCache.getInstance().translate("sign_up_now"));
        personalInfo.setText(SessionCache.getInstance().translate("personal_info"));
        passwordLabel.setText(SessionCache.getInstance().translate("password"));
        orGuest.setText(SessionCache.getInstance().translate("or"));
        orSocial.setText(SessionCache.getInstance().translate("or"));
        social.setText(SessionCache.getInstance().translate("sign_up_social_account"));
        firstName.setHint(SessionCache.getInstance().translate("enter_first_name"));
        lastName.setHint(SessionCache.getInstance().translate("enter_last_name"));
        phoneNumber.setHint(SessionCache.getInstance().translate("enter_phone_number_caps"));
        email.setHint(SessionCache.getInstance().translate("enter_email"));
        password.setHint(SessionCache.getInstance().translate("enter_password"));
        repeatPassword.setHint(SessionCache.getInstance().translate("repeat_password"));
        signUp.setText(SessionCache.getInstance().translate("sign_up"));
        // The guest button uses a helper with "Continue as Guest" as the default text.
        TranslationHelper.setTranslatedText("continue_guest", "Continue as Guest", guest);
        account.setText(SessionCache.getInstance().translate("already_have_account"));
        signIn.setText(SessionCache.getInstance().translate("sign_in"));
    }
}
