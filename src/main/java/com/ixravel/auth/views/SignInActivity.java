/*
 * Runs a sign-in screen. The presenter built in onCreate takes email and password, Google or
 * Facebook credentials and reports back through the SignInPresenter callbacks, which show an error
 * text, open a follow-up screen or route onward and finish. Five boolean flags from the launching
 * intent describe where the user came from; they are forwarded to follow-up screens and pick the
 * destination in onStart2. onResume starts the presenter and rebuilds the Facebook callback
 * manager and Google client that the click handlers and onActivityResult use. Google results come
 * back with request code 1; every other result is passed to the Facebook callback manager.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.AccessibilityHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.support.v4.media.ButtonTextHelper;
import android.support.v4.media.TextTranslator;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;
import app.core.SessionCache;
import app.auth2.SignInFacebookCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;

import java.util.Arrays;
import java.util.HashMap;

import fonts.FontManager;

/**
 * Acts both as the presenter's callback target and as the Facebook login callback, so onSuccess,
 * onCancel and onError are called by LoginManager once onResume has registered this activity.
 */
public class SignInActivity extends BaseActivity implements SignInPresenter, FacebookCallback<LoginResult> {

    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.email_error)
    public TextView emailError;
    @BindView(R.id.password_error)
    public TextView passwordError;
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
    @BindView(R.id.sign_up)
    public TextView signUp;
    @BindView(R.id.forgot_password)
    public TextView forgotPassword;
    @BindView(R.id.email)
    public TextInputEditText email;
    @BindView(R.id.password)
    public TextInputEditText password;
    @BindView(R.id.sign_in)
    public MaterialButton signIn;
    @BindView(R.id.guest)
    public MaterialButton guest;
    @BindView(R.id.facebook_container)
    public ConstraintLayout facebook;
    @BindView(R.id.google_container)
    public ConstraintLayout google;

    /**
     * Holds an AuthPresenterImpl from onCreate onward and can be swapped through setPresenter.
     */
    public SignInView presenter;

    /**
     * Navigation flags. Each stays false unless the launching intent carries its key, and each is
     * copied into the extras for CodeActivity, PhoneNumberActivity, GuestActivity and
     * SignUpActivity.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;

    /**
     * Both are rebuilt on every onResume, so they stay null until the first onResume has run.
     */
    public GoogleSignInClient googleSignInClient;
    public CallbackManager facebookCallbackManager;

    @Override
    public void setupFonts() {
        message.setTypeface(FontManager.getTypeface());
        signIn.setTypeface(FontManager.getTypeface());
        facebookLabel.setTypeface(FontManager.getTypeface());
        googleLabel.setTypeface(FontManager.getTypeface());
    }

    @Override
    public void setupTranslations() {
        TextTranslator.setTranslatedText("sign_in_message", message);
        TextTranslator.setTranslatedText("or", orGuest);
        TextTranslator.setTranslatedText("or", orSocial);
        TextTranslator.setTranslatedText("sign_in_social_account", social);
        // Hints are set straight from SessionCache translations rather than through
        // TextTranslator.
        email.setHint(SessionCache.getInstance().translate("email_address"));
        password.setHint(SessionCache.getInstance().translate("password"));
        ButtonTextHelper.setTranslatedButton("sign_in", signIn);
        // Unlike the other calls here, this one also passes a literal English text along with the
        // key.
        AccessibilityHelper.setTranslatedText("continue_guest", "Continue as Guest", guest);
        TextTranslator.setTranslatedText("dont_have_account", account);
        TextTranslator.setTranslatedText("sign_up", signUp);
        TextTranslator.setTranslatedText("forgot_password", forgotPassword);
    }

    @Override
    public void resolveAddress(String uuid) {
        String id;

        // A null or empty uuid falls back to ButtonTextHelper.getFallbackId(), so the event is
        // still logged without an id.
        if (uuid != null && !uuid.isEmpty()) {
            id = uuid;
        } else {
            id = ButtonTextHelper.getFallbackId();
        }

        Bundle bundle = new Bundle();
        bundle.putString("customer_id", id);
        // Logs a Firebase Analytics "sign_in" event whose only parameter is customer_id.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SignInActivity.this);
        mFirebaseAnalytics.logEvent("sign_in", bundle);
    }

    @Override
    public void loginWithPhoneNumber(boolean guest, String id, String userName, String photo, String phoneNumber) {
        // The loading dialog is dismissed before leaving, because this activity is not finished
        // and stays on the back stack.
        dismissDialogs();
        Intent i = new Intent(this, CodeActivity.class);
        i.putExtra("order_history", orderHistory);
        i.putExtra("cart", cart);
        i.putExtra("order_type", orderType);
        i.putExtra("favorite_home", favoriteHome);
        i.putExtra("favorite_menu_item", favoriteMenuItem);
        i.putExtra("guest", guest);
        i.putExtra("customer_id", id);
        // userName and photo are stored under the "email" and "password" keys, so a receiver must
        // read those keys rather than names matching the parameters.
        i.putExtra("email", userName);
        i.putExtra("password", photo);
        i.putExtra("phone_number", phoneNumber);
        startActivity(i);
    }

    @Override
    public void loginWithCredentials(String id, String userName, String photo) {
        dismissDialogs();
        // Unlike loginWithPhoneNumber, this opens PhoneNumberActivity and sends no guest flag or
        // phone number.
        Intent i = new Intent(this, PhoneNumberActivity.class);
        i.putExtra("order_history", orderHistory);
        i.putExtra("cart", cart);
        i.putExtra("order_type", orderType);
        i.putExtra("favorite_home", favoriteHome);
        i.putExtra("favorite_menu_item", favoriteMenuItem);
        i.putExtra("customer_id", id);
        i.putExtra("email", userName);
        i.putExtra("password", photo);
        startActivity(i);
    }

    @Override
    public void saveSession(String response) {
        // An empty response hides the email error. Any other text is shown as the error and the
        // loading dialog is closed. A null response throws a NullPointerException on isEmpty.
        if (response.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(response);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void loadProfile(String type) {

    }

    @Override
    public void showWelcome(String response) {
        // Handled exactly like saveSession, using the same emailError view.
        if (response.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(response);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void sendVerificationCode(String response) {

    }

    @Override
    public void requestPasswordReset(String response) {
        // Uses the same pattern, but the text appears under the password field instead.
        if (response.isEmpty()) {
            passwordError.setVisibility(View.GONE);
        } else {
            passwordError.setText(response);
            passwordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * Runs after a successful sign-in. It picks the next screen from the flags in this order:
     * orderType, favoriteHome, favoriteMenuItem, then the default main screen, and finishes this
     * activity.
     */
    @Override
    public void onStart2() {
        dismissDialogs();
        Toast.makeText(this, SessionCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();

        Intent i = new Intent(this, MainActivity.class);
        int flag = 0;
        // With orderType set, OrderTypeActivity is reached by class name and brought to the front;
        // the MainActivity intent is dropped, so no cart extra is sent.
        if (orderType) {
            flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            i = new Intent().setClassName(this, "com.ixravel.order.views.OrderTypeActivity");
        } else {
            // cart goes onto the first MainActivity intent. The favoriteHome and favoriteMenuItem
            // branches replace that intent, so the cart extra only survives on the final else
            // path.
            i.putExtra("cart", cart);
            if (favoriteHome) {
                flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                i = new Intent(this, MainActivity.class);
            } else if (favoriteMenuItem) {
                flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                i = new Intent(this, MainActivity.class);
                i.putExtra("menu", true);
            } else {
                // Default path: with all flags false, MainActivity opens with CLEAR_TOP and the
                // extras cart=false, home=true, menu=true and sign_in=true.
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                i.putExtra("home", true);
                i.putExtra("menu", true);
            }
        }

        // setFlags overwrites any flags already on the intent, and sign_in=true is added to
        // whichever intent was chosen.
        i.setFlags(flag);
        i.putExtra("sign_in", true);
        startActivity(i);
        finish();
    }

    @Override
    public void onCancel() {
        dismissDialogs();
        // A cancelled Facebook login shows the translated facebook_error text; showToast also
        // dismisses dialogs again.
        showToast(SessionCache.getInstance().translate("facebook_error"));
    }

    @Override
    public void onError(FacebookException e) {
        dismissDialogs();
        showToast(e.getMessage());
    }

    @Override
    public void checkAccountStatus(String response) {

    }

    @Override
    public void logEvent(String label, HashMap<String, String> properties, String screenName, double content) {
        // Only properties is forwarded. The label, screenName and content arguments are replaced
        // by "Login", an empty string and 0.
        logEventAttributesMetric("Login", properties, "", 0);
    }

    @Override
    public void showError(String message) {
        // The message goes into an alert dialog, with an empty string as the first argument.
        showAlertDialog("", message);
    }

    public void showToast(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Clears the favorite category and item in SessionCache on every back press, whichever
        // branch follows.
        SessionCache.getInstance().setFavoriteMenuCategory(null);
        SessionCache.getInstance().setFavoriteMenuItem(null);
        // When the screen was opened for the order type, RESULT_OK is returned instead of the
        // default back handling; finish then closes the screen in both cases.
        if (orderType) {
            setResult(RESULT_OK, new Intent());
        } else {
            super.onBackPressed();
        }
        finish();
    }

    @Override
    public void setPresenter(SignInView presenter) {
        this.presenter = ((SignInView) presenter);
    }

    @Override
    public void setupViews() {

        back.setOnClickListener(v ->
                onBackPressed()
        );

        // The keyboard's Done action on the password field runs the sign-in click and hides the
        // keyboard. Any other action returns false, which keeps the default handling.
        password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn.performClick();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        signIn.setOnClickListener(v -> {
            // The loading dialog shown here is closed by whichever presenter callback reports the
            // outcome. Both fields are trimmed before they are sent.
            showLoadingDialog();
            presenter.showErrorDialog(email.getText().toString().trim(), password.getText().toString().trim(), -1);
        });

        guest.setOnClickListener(v -> {
            Intent i = new Intent(SignInActivity.this, GuestActivity.class);
            i.putExtra("order_history", orderHistory);
            i.putExtra("cart", cart);
            i.putExtra("order_type", orderType);
            i.putExtra("favorite_home", favoriteHome);
            i.putExtra("favorite_menu_item", favoriteMenuItem);
            startActivity(i);
        });

        facebook.setOnClickListener(v -> {
            // logout previous facebook session
            LoginManager.getInstance().logOut();

            // The app id is set from resources before each login, which asks for the
            // public_profile and email permissions. The result comes back through onActivityResult
            // and then onSuccess, onCancel or onError.
            showLoadingDialog();
            FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
            LoginManager.getInstance()
                    .logInWithReadPermissions(SignInActivity.this, Arrays.asList(
                            "public_profile",
                            "email"));
        });

        google.setOnClickListener(v -> {
            // Signs out the cached Google account before starting a new sign-in. Request code 1 is
            // how onActivityResult recognises the result.
            googleSignInClient.signOut();
            showLoadingDialog();
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, 1);
        });

        signUp.setOnClickListener(v -> {
            Intent i = new Intent(SignInActivity.this, SignUpActivity.class);
            i.putExtra("order_history", orderHistory);
            i.putExtra("cart", cart);
            i.putExtra("order_type", orderType);
            i.putExtra("favorite_home", favoriteHome);
            i.putExtra("favorite_menu_item", favoriteMenuItem);
            startActivity(i);
        });

        // Unlike sign-up and guest, the forgot-password screen receives none of the navigation
        // flags.
        forgotPassword.setOnClickListener(v -> {
            Intent intent = new Intent(SignInActivity.this, ForgotPasswordActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);

        // The presenter exists before onResume calls presenter.start().
        this.presenter = new AuthPresenterImpl(this);
        Bundle intentData = getIntent().getExtras();
        // When the extras are null or a key is missing, the matching flag keeps its false default.
        if (intentData != null) {
            if (intentData.containsKey("order_history")) {
                orderHistory = intentData.getBoolean("order_history");
            }
            if (intentData.containsKey("cart")) {
                cart = intentData.getBoolean("cart");
            }
            if (intentData.containsKey("order_type")) {
                orderType = intentData.getBoolean("order_type");
            }
            if (intentData.containsKey("favorite_home")) {
                favoriteHome = intentData.getBoolean("favorite_home");
            }
            if (intentData.containsKey("favorite_menu_item")) {
                favoriteMenuItem = intentData.getBoolean("favorite_menu_item");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent only stores the new intent. The flags are read in onCreate, so a later intent
        // does not change them.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.start();

        // A fresh CallbackManager is created and registered on every resume. WEB_ONLY forces the
        // Facebook login to run in a web dialog.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this);
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);

        // Asks for an ID token for the web client id plus the email; onActivityResult passes both
        // to presenter.showVerification.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(ActivityHelper.getWebClientId(this))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(SignInActivity.this, gso);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The Facebook user id, held in token, goes with a Graph "me" request limited to the email
        // field. The request runs asynchronously and its response reaches SignInFacebookCallback.
        String token = loginResult.getAccessToken().getUserId();
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                new SignInFacebookCallback(this, token));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Google sign-in intent; everything else goes to Facebook.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // A null account only shows the loading dialog and makes no presenter call.
                if (account != null) {
                    showLoadingDialog();
                    presenter.showVerification(account.getEmail(), account.getIdToken());
                } else {
                    showLoadingDialog();
                }
            } catch (ApiException e) {
                e.printStackTrace();
                // An ApiException shows the translated google_error toast, and showToast closes
                // the loading dialog.
                showToast(SessionCache.getInstance().translate("google_error"));
            }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
