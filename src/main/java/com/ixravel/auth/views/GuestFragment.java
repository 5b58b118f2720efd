/*
 * A guest sign-in screen that collects a full name and a phone number with a country dial-code
 * prefix, then passes them to the sign-in presenter. onCreateView builds the view binding, and
 * setupViews then wires the country spinner, phone-number filtering and the buttons. The spinner
 * listener and the guest button share dialCode and selectedCountryIndex. The overridden
 * SignInPresenter methods either show field errors and alerts, or register an SMS consent receiver
 * and open a code-entry dialog. onStart2 closes those dialogs and hands control to whichever host
 * activity type is present.
 */
package com.ixravel.auth.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.TextTranslator;
import android.support.v4.media.ViewTranslator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.AccessibilityHelper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w_2;
import androidx.fragment.app.GuestResultCallback;

import actions.ClickHandler;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;

import androidx.core.os.BundleKt;

import android.view.inputmethod.EditorInfo;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.button.MaterialButton;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.SuccessCallbackListener;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import config.ConfigProvider;


import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import helpers.ActivityHelper;

import app.viewbinding.GuestBinding;


import app.auth2.AuthFinishHandler;
import app.auth2.CountryAdapter;
import app.auth2.GuestFragmentArgs;
import app.auth2.GuestMainActivityHandler;
import app.auth2.GuestNavigationHandler;


import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;


import androidx.navigation.NavArgsLazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import remoteconfig.ConfigCompleteListener;

import results.ConsentResultCallback;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseFragment;

import app.auth3.SmsRetrieverReceiver;

import com.google.android.gms.tasks.Task;

import kotlin.text.StringsKt;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import kotlin.Pair;

import app.core.SessionCache;
import app.core.StringUtils2;

/**
 * Both the screen and the callback target of the presenter built in onCreate, which receives this
 * fragment.
 */
public final class GuestFragment extends BaseFragment implements SignInPresenter {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Assigned only in onCreateView; setupTranslations, setupViews and the callbacks all read it,
     * so they rely on the view having been created first.
     */
    public GuestBinding binding;
    @NotNull
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GuestFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Set in onCreate and replaceable through setPresenter; onViewCreated calls start on whichever
     * instance is current.
     */
    public SignInView authPresenter;
    @Nullable
    public GoogleSignInClient googleSignInClient;
    @Nullable
    public CodeDialogFragment codeDialogFragment;
    @Nullable
    public VerifyCodeDialogFragment verifyCodeDialogFragment;
    @Nullable
    public SmsRetrieverReceiver smsReceiver;
    @NotNull
    public final ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    @NotNull
    public String dialCode = "";
    /**
     * -1 means no country chosen; it becomes 0 once at least one allowed country exists.
     */
    public int selectedCountryIndex = (-1);

    @Nullable
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new StartActivityForResult(), new GuestResultCallback(this, 13));
    @Nullable
    public ActivityResultLauncher<Intent> smsConsentLauncher = registerForActivityResult(new StartActivityForResult(), new ConsentResultCallback(this, 15));

    @Override
    public void setupTranslations() {
        TextTranslator.setTranslatedText("log_in_as_guest_caps", binding.tvTitle);
        ViewTranslator.setTranslatedText("back", binding.back);
        binding.firstName.setHint(SessionCache.getInstance().translateWithDefault("enter_your_firstname_and_lastname", "Enter your first name and last name"));
        TextTranslator.setTranslatedText("full_name", binding.firstNameLabel);
        TextTranslator.setTranslatedText("phone_number", binding.phoneNumberLabel);
        AccessibilityHelper.setTranslatedText("sign_in_as_guest", "SIGN IN AS GUEST", binding.guest);
        TextTranslator.setTranslatedText("or", binding.or);
        TextTranslator.setTranslatedText("sign_in_with_google", binding.tvGoogle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created here so it already exists when onViewCreated calls start.
        super.onCreate(savedInstanceState);
        authPresenter = new AuthPresenterImpl(this);

        // Turns on Facebook SDK debug output and app-event logging for the process.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    @Override
    public void onDestroy() {
        // The launchers are nulled after unregistering, so any later launch through them would hit
        // a null reference.
        super.onDestroy();

        if (smsReceiver != null) {
            Context activity = getActivity();
            if (activity != null) activity.unregisterReceiver(smsReceiver);
        }

        activityLauncher = null;
        smsConsentLauncher = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The Google client asks for an ID token for the client id supplied by ActivityHelper,
        // plus the email address.
        super.onViewCreated(view, savedInstanceState);
        authPresenter.start();

        if (getActivity() != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(ActivityHelper.getClientId(getActivity())).requestEmail().build();
            googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        }
    }

    @Override
    public void onStart2() {
        if (codeDialogFragment != null) codeDialogFragment.dismiss();
        if (verifyCodeDialogFragment != null) verifyCodeDialogFragment.dismiss();

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissDialogs();

            Toast.makeText(getActivity(), SessionCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        }

        FragmentActivity activity = getActivity();
        // The instanceof test yields null for other activity types, so each handler runs only when
        // the host has its type; the three checks are independent of one another.
        if (activity != null) { MainActivity mainActivity = (MainActivity) (activity instanceof MainActivity ? activity : null); GuestMainActivityHandler handler = new GuestMainActivityHandler(this); if (mainActivity != null) handler.invoke(mainActivity); }

        FragmentActivity activity2 = getActivity();
        if (activity2 != null) { NavigationActivity navigationActivity = (NavigationActivity) (activity2 instanceof NavigationActivity ? activity2 : null); GuestNavigationHandler handler = new GuestNavigationHandler(this); if (navigationActivity != null) handler.invoke(navigationActivity); }

        FragmentActivity activity3 = getActivity();
        // A host that is none of MainActivity, NavigationActivity or AuthActivity still gets the
        // toast but no handler.
        if (activity3 != null) { AuthActivity authActivity = (AuthActivity) (activity3 instanceof AuthActivity ? activity3 : null); AuthFinishHandler handler = new AuthFinishHandler(); if (authActivity != null) handler.invoke(authActivity); }
    }

    @Override
    public void setupViews() {
        if (getActivity() != null) {
            BaseActivity baseActivity = (BaseActivity) getActivity();

            baseActivity.animateSpringView(Techniques.SlideInUp, 300, binding.back, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 300, binding.tvTitle, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 350, binding.firstNameLabel, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 400, binding.firstNameContainer, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 450, binding.phoneNumberLabel, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 500, binding.phoneNumberContainer, 8);
            baseActivity.animateSpringView(Techniques.SlideInUp, 550, binding.guest, 8);

            // An empty option or exactly "apple" hides both "or" and Google. Otherwise "or" is
            // animated, and Google appears only if the option contains "google". For example,
            // "google,facebook" shows both, while "facebook" shows "or" but hides Google.
            String loginOptions = SessionCache.getInstance().getConcept().getSocialLoginOption();
            if (loginOptions.length() > 0 && !loginOptions.equals("apple")) {
                baseActivity.animateSpringView(Techniques.SlideInUp, 600, binding.or, 8);

                if (loginOptions.contains("google")) {
                    baseActivity.animateSpringView(Techniques.SlideInUp, 650, binding.google, 8);
                } else binding.google.setVisibility(View.GONE);
            } else {
                binding.or.setVisibility(View.GONE);
                binding.google.setVisibility(View.GONE);
            }
        }

        // The back button delegates to the activity's back handling instead of navigating
        // directly.
        binding.back.setOnClickListener(v -> requireActivity().onBackPressed());

        final AppCompatSpinner spinner = binding.phoneNumberPrefix;

        {
            // Clearing before refilling keeps the list from collecting duplicates when the view is
            // rebuilt for the same fragment instance.
            allowedCountries.clear();
            allowedCountries.addAll(SessionCache.getInstance().getConcept().getAllowedCountries());

            // Defaults apply only while unset, so a country chosen earlier survives a view
            // rebuild. With countries [+20, +966] and nothing set, dialCode becomes "+20" and the
            // index becomes 0. With no countries, both stay unset.
            if (dialCode.length() == 0 && allowedCountries.size() > 0) dialCode = allowedCountries.get(0).getDialCode();
            if (selectedCountryIndex == (-1) && allowedCountries.size() > 0) selectedCountryIndex = 0;

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(@Nullable AdapterView<?> parent, @NotNull View view, int position, long id) {
                    Intrinsics.checkNotNullParameter(view, "view");

                    // Ignores positions past the end of the list, leaving the previous dial code
                    // and index in place.
                    if (position < allowedCountries.size()) {
                        dialCode = allowedCountries.get(position).getDialCode();
                        selectedCountryIndex = position;
                    }
                }

                @Override public void onNothingSelected(@Nullable AdapterView<?> view) {}
            });

            final Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            final CountryAdapter adapter = new CountryAdapter(context, allowedCountries);
            spinner.setAdapter(adapter);

            // The dial code digits and the local number share a 13-digit budget
            final TextView phoneNumber = binding.phoneNumber;
            // For example, dial code "+966" has 3 digits once the plus is removed, which allows 10
            // local digits. The limit is computed once here from the dial code current at setup.
            phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13 - dialCode.replace("+", "").length())});

            final TextWatcher watcher = new TextWatcher() {
                @Override public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) { Intrinsics.checkNotNullParameter(charSequence, "charSequence"); }

                @Override public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) { Intrinsics.checkNotNullParameter(charSequence, "charSequence"); }

                // Rewrites the field through StringUtils2.digitsOnly after every edit.
                @Override public void afterTextChanged(@NotNull Editable editable) {
                    Intrinsics.checkNotNullParameter(editable, "editable");

                    // Detach while rewriting the text so this watcher is not re-entered
                    phoneNumber.removeTextChangedListener(this);

                    final TextView t = binding.phoneNumber;
                    t.setText(StringUtils2.digitsOnly(t.getText().toString()));
                    // setText resets the caret, so it is moved back to the end to let typing
                    // continue.
                    binding.phoneNumber.setSelection(binding.phoneNumber.getText().length());

                    // Reattached only after the rewrite, so the next user edit is filtered again.
                    phoneNumber.addTextChangedListener(this);
                }
            };
            phoneNumber.addTextChangedListener(watcher);

            // The keyboard's Done action acts like a tap on the guest button. The event counts as
            // handled only when the action is Done and the click ran.
            binding.phoneNumber.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_DONE && binding.guest.performClick());

            binding.guest.setOnClickListener(v -> {
                // The loading dialog stays up until a callback such as loadProfile,
                // checkAccountStatus or a login method dismisses it.
                if (getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
                // The number is built from the dial code and the trimmed local digits before
                // normalizing, so "+20" and "1001234567" give normalizeNumber("+201001234567").
                authPresenter.showRetryPrompt(binding.firstName.getText().toString().trim(), StringUtils2.normalizeNumber(dialCode + binding.phoneNumber.getText().toString().trim()), selectedCountryIndex);
            });

            binding.google.setOnClickListener(v -> {
                // Signing out first means the sign-in intent does not reuse the account chosen
                // last time.
                googleSignInClient.signOut();
                if (getActivity() != null) ((BaseActivity) getActivity()).showLoadingDialog();
                activityLauncher.launch(googleSignInClient.getSignInIntent());
            });
        }
    }

    @Override
    public void setupFonts() {}

    @Override
    public void loadProfile(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");

        if (error.length() == 0) binding.phoneNumberError.setVisibility(View.GONE);
        else {
            binding.phoneNumberError.setText(error);
            binding.phoneNumberError.setVisibility(View.VISIBLE);

            if (getActivity() != null) ((BaseActivity) getActivity()).dismissDialogs();
        }
    }

    @Override
    public void requestPasswordReset(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void showError(@NotNull String message) {
        // Shown as an alert with an empty title and the message as its body.
        Intrinsics.checkNotNullParameter(message, "error");

        if (getActivity() != null)  ((BaseActivity) getActivity()).showAlertDialog("", message);
    }

    public final void showToast(@NotNull String message) {
        // Closes any loading dialog first so the toast is not hidden behind it.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((BaseActivity) activity).dismissDialogs();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkAccountStatus(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");

        if (error.length() == 0) binding.firstNameError.setVisibility(View.GONE);
        else {
            binding.firstNameError.setText(error);
            binding.firstNameError.setVisibility(View.VISIBLE);

            if (getActivity() != null) ((BaseActivity) getActivity()).dismissDialogs();
        }
    }

    @Override
    public void loginWithCredentials(@NotNull String customerId, @NotNull String email, @NotNull String password) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        if (getActivity() != null) ((BaseActivity) getActivity()).dismissDialogs();
        if (codeDialogFragment != null) codeDialogFragment.dismiss();

        // Listen for the SMS user consent prompt so the code can be read automatically
        smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.listener = new SmsRetrieverReceiver.SmsListener() {
            @Override public void onTimeout() {}

            @Override public void onConsentIntent(@NotNull Intent consent) {
                Intrinsics.checkNotNullParameter(consent, "intent");

                // A missing consent activity is caught and printed, so the screen does not crash.
                try { smsConsentLauncher.launch(consent); } catch (ActivityNotFoundException e) { e.printStackTrace(); }
            }
        };

        if (getActivity() != null) {
            // Passing the SEND permission limits delivery to broadcasters that hold it.
            getActivity().registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);

            // A null sender asks SMS user consent to accept a message from any number.
            Task task = SmsRetriever.getClient(getActivity()).startSmsUserConsent(null);
            Intrinsics.checkNotNullExpressionValue(task, "getClient(it).startSmsUserConsent(null)");
            task.addOnSuccessListener(new SuccessCallbackListener(VoidResultCallback.INSTANCE, 3));
            task.addOnFailureListener(e -> { });
        }

        Bundle bundle = new Bundle();
        // Here guest is always false and phone_number is empty, unlike loginWithPhoneNumber, which
        // passes both through.
        bundle.putBoolean("guest", false);
        bundle.putBoolean("order_history", false);
        bundle.putBoolean("cart", false);
        bundle.putBoolean("order_type", false);
        bundle.putBoolean("favorite_home", false);
        bundle.putBoolean("favorite_menu_item", false);
        bundle.putString("customer_id", customerId);
        bundle.putString("email", email);
        bundle.putString("password", password);
        bundle.putString("phone_number", "");

        codeDialogFragment = new CodeDialogFragment();
        codeDialogFragment.setArguments(bundle);
        codeDialogFragment.show(getChildFragmentManager(), "CodeDialogFragment");
    }

    @Override
    public void loginWithPhoneNumber(boolean isGuest, @NotNull String customerId, @NotNull String email, @NotNull String password, @NotNull String phone) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");

        if (getActivity() != null) ((BaseActivity) getActivity()).dismissDialogs();

        // If the code dialog is still showing, it is closed and no new SMS receiver is registered.
        // Otherwise a receiver is set up exactly as in loginWithCredentials.
        if (codeDialogFragment != null && codeDialogFragment.getDialog() != null && codeDialogFragment.getDialog().isShowing()) codeDialogFragment.dismiss();
        else {
            smsReceiver = new SmsRetrieverReceiver();
            smsReceiver.listener = new SmsRetrieverReceiver.SmsListener() {
                @Override public void onTimeout() {}

                @Override public void onConsentIntent(@NotNull Intent consent) {
                    Intrinsics.checkNotNullParameter(consent, "intent");
                    try { smsConsentLauncher.launch(consent); } catch (ActivityNotFoundException e) { e.printStackTrace(); }
                }
            };

            if (getActivity() != null) {
                getActivity().registerReceiver(smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);

                Task task = SmsRetriever.getClient(getActivity()).startSmsUserConsent(null);
                Intrinsics.checkNotNullExpressionValue(task, "getClient(it).startSmsUserConsent(null)");
                task.addOnSuccessListener(result -> { });
                // Unlike the credentials path, failures here go to ClickHandler.FAILURE_LISTENER.
                task.addOnFailureListener(ClickHandler.FAILURE_LISTENER);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("guest", isGuest);
        bundle.putBoolean("order_history", false);
        bundle.putBoolean("cart", false);
        bundle.putBoolean("order_type", false);
        bundle.putBoolean("favorite_home", false);
        bundle.putBoolean("favorite_menu_item", false);
        bundle.putString("customer_id", customerId);
        bundle.putString("email", email);
        bundle.putString("password", password);
        bundle.putString("phone_number", phone);

        // The verify dialog opens in both branches above.
        verifyCodeDialogFragment = new VerifyCodeDialogFragment();
        verifyCodeDialogFragment.setArguments(bundle);
        verifyCodeDialogFragment.show(getChildFragmentManager(), "VerifyCodeDialogFragment");

        String currentMethod = authPresenter.getRegistrationMethod();
        Intrinsics.checkNotNullExpressionValue(currentMethod, "authPresenter.registrationMethod");
        // A remote-config fetch happens only when the presenter reports a non-empty registration
        // method. ConfigCompleteListener then receives the provider, context and method.
        if (currentMethod.length() > 0) {
            String registrationMethod = authPresenter.getRegistrationMethod();
            Context context = requireContext();
            Intrinsics.checkNotNull(registrationMethod);
            if (context != null) {
                ConfigProvider provider = ConfigProvider.getInstance();
                Intrinsics.checkNotNullExpressionValue(provider, "getInstance()");
                provider.fetch().addOnCompleteListener(new ConfigCompleteListener(provider, context, registrationMethod, 3));
            }
        }
    }

    @Override
    public void saveSession(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void resolveAddress(@Nullable String address) {}

    @Override
    public void showWelcome(@NotNull String success) {
        Intrinsics.checkNotNullParameter(success, "success");
    }

    @Override
    public void sendVerificationCode(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void logEvent(@Nullable String eventName, @Nullable HashMap<String, String> params, @Nullable String valueToSum, double price) {
        // Ignores eventName, valueToSum and price, and always records a "Login" event with the
        // given params, an empty string and 0.0.
        if (getActivity() != null) ((BaseActivity) getActivity()).logEventAttributesMetric("Login", params, "", 0.0);
    }

    @Override
    public void setPresenter(SignInView presenter) {
        SignInView signInView = (SignInView) presenter;
        Intrinsics.checkNotNullParameter(signInView, "presenter");
        authPresenter = signInView;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_guest, container, false);
        // Holds the id of the first required view that could not be found
        int missingId = R.id.back;
        MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(view, R.id.back);

        if (back != null) {
            // Each successful lookup moves missingId to the next id before that id is looked up.
            missingId = R.id.first_name;

            EditText first_name = ( EditText ) ViewBindings.findChildViewById(view, R.id.first_name);

            if (first_name != null) {
                missingId = R.id.first_name_container;

                CardView first_name_container = ( CardView ) ViewBindings.findChildViewById(view, R.id.first_name_container);

                if (first_name_container != null) {
                    missingId = R.id.first_name_error;

                    TextView first_name_error = ( TextView ) ViewBindings.findChildViewById(view, R.id.first_name_error);

                    if (first_name_error != null) {
                        missingId = R.id.first_name_label;

                        TextView first_name_label = ( TextView ) ViewBindings.findChildViewById(view, R.id.first_name_label);

                        if (first_name_label != null) {
                            missingId = R.id.google;

                            CardView google = ( CardView ) ViewBindings.findChildViewById(view, R.id.google);

                            if (google != null) {
                                missingId = R.id.guest;

                                MaterialButton guest = ( MaterialButton ) ViewBindings.findChildViewById(view, R.id.guest);

                                if (guest != null) {
                                    // The inflated root itself is the ConstraintLayout, so it
                                    // needs no lookup.
                                    ConstraintLayout root = ( ConstraintLayout ) view;

                                    // From here down to the spinner, missingId is set in the else
                                    // branches instead of before each lookup. If phone_number is
                                    // absent, for example, missingId changes from guest to
                                    // phone_number.
                                    TextView or = ( TextView ) ViewBindings.findChildViewById(view, R.id.or);

                                    if (or != null) {
                                        EditText phone_number = ( EditText ) ViewBindings.findChildViewById(view, R.id.phone_number);

                                        if (phone_number != null) {
                                            CardView phone_number_container = ( CardView ) ViewBindings.findChildViewById(view, R.id.phone_number_container);

                                            if (phone_number_container != null) {
                                                TextView phone_number_error = ( TextView ) ViewBindings.findChildViewById(view, R.id.phone_number_error);

                                                if (phone_number_error != null) {
                                                    TextView phone_number_label = ( TextView ) ViewBindings.findChildViewById(view, R.id.phone_number_label);

                                                    if (phone_number_label != null) {
                                                        AppCompatSpinner phone_number_prefix = ( AppCompatSpinner ) ViewBindings.findChildViewById(view, R.id.phone_number_prefix);


                                                        if (phone_number_prefix != null) {
                                                            missingId = R.id.tvGoogle;

                                                            TextView tvGoogle = ( TextView ) ViewBindings.findChildViewById(view, R.id.tvGoogle);

                                                            if (tvGoogle != null) {
                                                                missingId = R.id.tvTitle;

                                                                TextView tvTitle = ( TextView ) ViewBindings.findChildViewById(view, R.id.tvTitle);

                                                                if (tvTitle != null) {
                                                                    // Reached only when all fifteen child views were
                                                                    // found.
                                                                    binding = new GuestBinding(( ConstraintLayout ) view, ( MaterialButton ) back, ( EditText ) first_name, ( CardView ) first_name_container, ( TextView ) first_name_error, ( TextView ) first_name_label, ( CardView ) google, ( MaterialButton ) guest, ( TextView ) or, ( EditText ) phone_number, ( CardView ) phone_number_container, ( TextView ) phone_number_error, ( TextView ) phone_number_label, ( AppCompatSpinner ) phone_number_prefix, ( TextView ) tvGoogle, ( TextView ) tvTitle);

                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                                                                    return root;
                                                                }
                                                            }
                                                        } else missingId = R.id.phone_number_prefix;
                                                    } else missingId = R.id.phone_number_label;
                                                } else missingId = R.id.phone_number_error;
                                            } else missingId = R.id.phone_number_container;
                                        } else missingId = R.id.phone_number;
                                    } else missingId = R.id.or;
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:id/name" form, which identifies the missing
        // view in the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a one-entry bundle under "checkout" from the navigation argument and passes it with
     * the fragment to w_2.b. It then leaves this screen through navigateUp.
     */
    public static final void returnToCheckout(GuestFragment fragment) {
        w_2.b(fragment, BundleKt.bundleOf(new Pair[]{new Pair<>("checkout", ((GuestFragmentArgs) fragment.viewModel.getValue()).checkout)}));
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
