/*
 * Registration form screen: it binds the form views, lays them out from the session concept's
 * login option, social login option, allowed countries and secondary language, and animates them
 * in once. It then forwards the register, Google and language actions to the parent AuthFragment.
 * The presenter is created in onCreate and started in onViewCreated. Several of its callbacks show
 * or hide one field's error text, and others are forwarded to the parent. The fields dialCode and
 * selectedCountryIndex are shared by setupViews, the spinner listener and the register button, and
 * setRetainInstance keeps them across configuration changes.
 */
package com.ixravel.auth.views;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.LoginOption;

import java.util.ArrayList;
import java.util.HashMap;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;
import app.auth2.CountryAdapter;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.StringUtils2;

import ui.BaseFragment;

/**
 * Must be hosted as a child of AuthFragment: every forwarding method casts getParentFragment() to
 * AuthFragment, which throws ClassCastException or NullPointerException otherwise.
 */
public class RegisterFragment extends BaseFragment implements SignInPresenter {
    @BindView(R.id.full_name_label)
    public TextView fullNameLabel;

    @BindView(R.id.full_name_error)
    public TextView fullNameError;

    @BindView(R.id.phone_number_label)
    public TextView phoneNumberLabel;
    @BindView(R.id.phone_number_prefix)
    public Spinner phoneNumberPrefix;
    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;

    @BindView(R.id.username_label)
    public TextView emailAddressLabel;

    @BindView(R.id.username_error)
    public TextView emailAddressError;

    @BindView(R.id.password_label)
    public TextView passwordLabel;

    @BindView(R.id.password_error)
    public TextView passwordError;

    @BindView(R.id.or)
    public TextView or;

    @BindView(R.id.full_name_container)
    public CardView fullNameContainer;
    @BindView(R.id.phone_number_container)
    public CardView phoneNumberContainer;
    @BindView(R.id.username_container)
    public CardView emailAddressContainer;
    @BindView(R.id.password_container)
    public CardView passwordContainer;

    @BindView(R.id.first_name)
    public EditText firstName;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.username)
    public EditText emailAddress;
    @BindView(R.id.password)
    public EditText password;

    @BindView(R.id.register)
    public Button register;
    @BindView(R.id.google)
    public CardView google;
    @BindView(R.id.tvGoogle)
    public TextView tvGoogle;

    @BindView(R.id.container)
    public LinearLayout container;

    @BindView(R.id.linearLayout2)
    public LinearLayout linearLayout2;

    @BindView(R.id.language_container)
    public ConstraintLayout languageContainer;
    @BindView(R.id.language_segmented)
    public SegmentedButtonGroup languageSegmented;


    /**
     * Created in onCreate with this fragment passed in and replaceable through setPresenter; kept
     * with the retained fragment instance.
     */
    public SignInView presenter;

    @BindView(R.id.ivHidePassword)
    public ImageView ivHidePassword;

    /**
     * Tracks the eye toggle: true means the next tap on ivHidePassword reveals the password.
     */
    public boolean passwordHidden = true;

    /**
     * Cleared on the first onResume so the entrance animation plays once per fragment instance;
     * because the instance is retained, it does not replay after a configuration change either.
     */
    public boolean animationPending = true;
    /**
     * Backing list for the country spinner's adapter; refilled in place by setupViews so the
     * adapter and the selection listener index the same list.
     */
    public ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    /**
     * Dial code of the selected country, prefixed to the phone number on register; empty until
     * setupViews takes the first allowed country, and left empty if there are none.
     */
    public String dialCode = "";
    public LoginOption loginOption;

    /**
     * -1 means no country chosen; setupViews sets it to 0 when countries exist, the spinner sets
     * it to the chosen position, and it is passed to registerForm as is.
     */
    public int selectedCountryIndex = -1;

    public RegisterFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so onCreate is not repeated, the
        // presenter survives and the dial code, country index and animation flag persist.
        setRetainInstance(true);

        // Create the presenter
        presenter = new AuthPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_register, container, false);
        // Assigns every @BindView field from the inflated root; all views used below are null
        // until this runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Delays grow in 50 ms steps from 300 ms so fields slide in top to bottom, e.g. the
        // register button starts at 300 + 50 * 9 = 750 ms and the language picker at 900 ms; steps
        // 4 and 5 are used only in EMAIL mode.
        if (animationPending) {
            animationPending = false;

            container.setVisibility(View.VISIBLE);
            // Any exception, such as a host activity that is not a BaseActivity, is printed and
            // skips the remaining animations and visibility changes, while animationPending stays
            // false.
            try {
                BaseActivity baseActivity = ((BaseActivity) getActivity());
                if (baseActivity != null) {

                    int delay = 50;
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300, fullNameLabel, 8);
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay, fullNameContainer, 8);

                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 2, phoneNumberLabel, 8);
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 3, phoneNumberContainer, 8);

                    if (loginOption == LoginOption.EMAIL) {
                        baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 4, emailAddressLabel, 8);
                        baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 5, emailAddressContainer, 8);
                    }

                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 6, passwordLabel, 8);
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 7, passwordContainer, 8);
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 9, register, 8);
                    baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 12, languageContainer, 8);
                    String socialLoginOption = SessionCache.getInstance().getConcept().getSocialLoginOption();
                    // Null, empty or "apple" hides both the "or" divider and the Google card; any
                    // other value animates the divider and shows Google only when it contains
                    // "google", e.g. "google,apple" shows it.
                    if (socialLoginOption == null || socialLoginOption.isEmpty() || socialLoginOption.equalsIgnoreCase("apple")) {
                        or.setVisibility(View.GONE);
                        google.setVisibility(View.GONE);
                    } else {
                        baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 13, or, 8);
                        if (socialLoginOption.contains("google")) {
                            baseActivity.animateSpringView(Techniques.SlideInUp, 300 + delay * 14, google, 8);
                        } else {
                            google.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before presenter.start() so that anything start triggers, and the later onResume,
        // sees the current login option.
        loginOption = SessionCache.getInstance().getConcept().getLoginOption();


        presenter.start();
    }

    @Override
    public void onStart2() {
        ((AuthFragment) getParentFragment()).onStart2();
    }

    /**
     * Shows the given text under the password field, or hides it for an empty string; a null
     * string or unbound view throws NullPointerException, which is swallowed so nothing changes.
     */
    @Override
    public void requestPasswordReset(String error) {
        try {
            if (error.isEmpty()) {
                passwordError.setVisibility(View.GONE);
            } else {
                passwordError.setText(error);
                passwordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same show-or-hide pattern, applied to the full name error.
     */
    @Override
    public void checkAccountStatus(String error) {
        try {
            if (error.isEmpty()) {
                fullNameError.setVisibility(View.GONE);
            } else {
                fullNameError.setText(error);
                fullNameError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same show-or-hide pattern, applied to the phone number error.
     */
    @Override
    public void loadProfile(String error) {
        try {
            if (error.isEmpty()) {
                phoneNumberError.setVisibility(View.GONE);
            } else {
                phoneNumberError.setText(error);
                phoneNumberError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same show-or-hide pattern, applied to the email error.
     */
    @Override
    public void saveSession(String error) {
        try {
            if (error.isEmpty()) {
                emailAddressError.setVisibility(View.GONE);
            } else {
                emailAddressError.setText(error);
                emailAddressError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void sendVerificationCode(String error) {

    }

    @Override
    public void resolveAddress(String error) {

    }

    /**
     * Also drives the email error, so this and saveSession overwrite each other's message.
     */
    @Override
    public void showWelcome(String error) {
        try {
            if (error.isEmpty()) {
                emailAddressError.setVisibility(View.GONE);
            } else {
                emailAddressError.setText(error);
                emailAddressError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Ignores event, content and value: it always forwards the name "Login" with empty content and
     * zero value, passing only params through.
     */
    @Override
    public void logEvent(String event, HashMap<String, String> params, String content, double value) {
        ((AuthFragment) getParentFragment()).logEvent("Login", params, "", 0);
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Reads loginOption, which onViewCreated sets; if run before that, loginOption is null and the
     * email fields are hidden.
     */
    @Override
    public void setupViews() {
        String language = SessionCache.getInstance().getConcept().getSecondaryLanguage();
        if (language == null || language.isEmpty()) {
            // INVISIBLE rather than GONE keeps the picker's space in the layout.
            languageContainer.setVisibility(View.INVISIBLE);
        }
        String socialLoginOption = SessionCache.getInstance().getConcept().getSocialLoginOption();
        if (socialLoginOption != null && socialLoginOption.contains("google")) {
            or.setVisibility(View.VISIBLE);
            google.setVisibility(View.VISIBLE);
        }
        if (loginOption == LoginOption.EMAIL) {
            emailAddressContainer.setVisibility(View.VISIBLE);
            emailAddressLabel.setVisibility(View.VISIBLE);
        } else {
            emailAddressContainer.setVisibility(View.GONE);
            emailAddressLabel.setVisibility(View.GONE);
        }

        // With a single allowed country the spinner is disabled and loses its background, so the
        // prefix cannot be changed.
        if (SessionCache.getInstance().getConcept().getAllowedCountries().size() == 1) {
            phoneNumberPrefix.setBackground(null);
            phoneNumberPrefix.setEnabled(false);
        }

        // Cleared before refilling so repeated setupViews calls do not duplicate countries.
        allowedCountries.clear();
        allowedCountries.addAll(SessionCache.getInstance().getConcept().getAllowedCountries());
        // Only fills an empty dial code, so a code kept by the retained instance is not
        // overwritten.
        if (dialCode.isEmpty() && allowedCountries.size() > 0) {
            dialCode = allowedCountries.get(0).getDialCode();
        }
        if (selectedCountryIndex == -1 && allowedCountries.size() > 0) {
            selectedCountryIndex = 0;
        }
        phoneNumberPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i matches allowedCountries because the adapter is built from that same
                // list.
                dialCode = allowedCountries.get(i).getDialCode();
                selectedCountryIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        CountryAdapter countryAdapter = new CountryAdapter(requireContext(), allowedCountries);
        phoneNumberPrefix.setAdapter(countryAdapter);
        // Max length is 13 minus the dial code's digits, e.g. "+966" leaves 13 - 3 = 10
        // characters; it is computed once here, so later spinner selections do not change it.
        phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13 - dialCode.replace("+", "").length())});

        TextWatcher phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is detached while setText runs because setText would call
                // afterTextChanged again and recurse; the cursor is then moved to the end because
                // setText resets it.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(StringUtils2.sanitize(phoneNumber.getText().toString()));
                phoneNumber.setSelection(phoneNumber.getText().length());
                phoneNumber.addTextChangedListener(this);
            }
        };

        TextWatcher passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int v;
                // The container and eye icon stay hidden while the password is empty and appear
                // once it has any character.
                if (charSequence.toString().isEmpty()) {
                    v = View.GONE;
                } else {
                    v = View.VISIBLE;
                }

                linearLayout2.setVisibility(v);
                ivHidePassword.setVisibility(v);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same detach, sanitize and reattach pattern as the phone watcher.
                password.removeTextChangedListener(this);
                password.setText(StringUtils2.sanitize(password.getText().toString()));
                password.setSelection(password.getText().length());
                password.addTextChangedListener(this);
            }
        };

        phoneNumber.addTextChangedListener(phoneTextWatcher);
        password.addTextChangedListener(passwordTextWatcher);

        ivHidePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the text with HideReturnsTransformationMethod and shows ic_eye; the next
                // tap restores PasswordTransformationMethod masking and ic_eye_hidden.
                if (passwordHidden) {
                    passwordHidden = false;
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivHidePassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_eye));
                } else {
                    passwordHidden = true;
                    ivHidePassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_eye_hidden));
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email stays empty unless the login option is EMAIL, even if the hidden field has
                // text; name, phone and password are trimmed but email is not, and the phone is
                // dialCode plus the typed number run through normalizePhone.
                String email = "";
                if (loginOption == LoginOption.EMAIL) {
                    email = emailAddress.getText().toString();
                }
                ((AuthFragment) getParentFragment()).registerForm(firstName.getText().toString().trim(), StringUtils2.normalizePhone(dialCode + phoneNumber.getText().toString().trim()), email, password.getText().toString().trim(), selectedCountryIndex);
            }
        });

        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AuthFragment) getParentFragment()).onSignInSuccess();
            }
        });

        // Position 1 is English and 0 is Arabic; it is set before the listener is attached, so
        // this initial selection does not trigger a language switch.
        languageSegmented.setPosition(LanguageManager.getInstance().isEnglish() ? 1 : 0, true);

        languageSegmented.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Acts only when the chosen language differs from the current one, asking the
                // parent to switch with "ar" or "en"; other positions are ignored.
                switch (position) {
                    case 0:// ar
                        if (LanguageManager.getInstance().isEnglish()) {
                            // Switch to ar
                            ((AuthFragment) getParentFragment()).showPhoneVerification("ar");
                        }
                        break;
                    case 1: // "en"
                        if (!LanguageManager.getInstance().isEnglish()) {
                            // Switch to en
                            ((AuthFragment) getParentFragment()).showPhoneVerification("en");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setupTranslations() {
        // Each key is paired with an English default text, and the label texts go through
        // TranslationHelper.
        firstName.setHint(SessionCache.getInstance().translateWithDefault("enter_your_firstname_and_lastname", "Enter your first name and last name"));
        TranslationHelper.setTranslatedText("full_name", "FULL NAME", fullNameLabel);
        TranslationHelper.setTranslatedText("phone_number", phoneNumberLabel);
        TranslationHelper.setTranslatedText("email_address", emailAddressLabel);
        TranslationHelper.setTranslatedText("password", passwordLabel);

        password.setHint(SessionCache.getInstance().translateWithDefault("please_type_your_password_here", "Please type your password here"));

        register.setText(SessionCache.getInstance().translateWithDefault("register", "REGISTER"));

        TranslationHelper.setTranslatedText("or", or);
        TranslationHelper.setTranslatedText("sign_in_with_google", tvGoogle);

    }

    @Override
    public void setupFonts() {

    }

    /**
     * Replaces the presenter created in onCreate.
     */
    @Override
    public void setPresenter(SignInView o) {
        presenter = (SignInView) o;
    }

    @Override
    public void loginWithPhoneNumber(boolean isEmail, String phone, String countryCode, String password, String token) {
        ((AuthFragment) getParentFragment()).loginWithPhoneNumber(isEmail, phone, countryCode, password, token);
    }

    @Override
    public void loginWithCredentials(String id, String name, String countryCode) {
        ((AuthFragment) getParentFragment()).loginWithCredentials(id, name, countryCode);
    }
}
