/*
 * Full-screen dialog that asks for a phone number to reset a password, animating its card in and
 * out. onCreate builds an AuthPresenterImpl, onCreateView binds the widgets and onViewCreated
 * starts the presenter. The number sent is the dial code of the country chosen in the spinner plus
 * the typed digits; a text watcher reformats the field and enables submit only for numbers
 * StringUtils2 accepts. Submit hands the normalized number to the parent SignInFragment's
 * presenter and loading dialog, and showError or requestPasswordReset re-enable input afterwards.
 * Back, the close button and taps on the backdrop all go through onDismiss, so the exit animation
 * plays first.
 */
package com.ixravel.auth.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.TextTranslator;
import android.support.v4.media.TranslationHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthPresenterImpl;
import app.auth.SignInPresenter;
import app.auth.SignInView;
import app.core.SessionCache;
import app.core.StringUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.auth2.CountryAdapter;

import ui.BaseDialogFragment;
import ui.DialogHost;

public class ForgotPasswordDialogFragment extends BaseDialogFragment implements SignInPresenter {


    public SignInView presenter;

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.content)
    public ConstraintLayout content;

    @BindView(R.id.phone_number_success_container)
    public ConstraintLayout phoneNumberSuccessContainer;

    @BindView(R.id.card)
    public CardView card;

    @BindView(R.id.close)
    public ImageButton close;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.subtitle)
    public TextView subtitle;

    @BindView(R.id.phone_number_error)
    public TextView phoneNumberError;

    @BindView(R.id.phone_number_success)
    public TextView phoneNumberSuccess;

    @BindView(R.id.phone_number_prefix)
    public Spinner phoneNumberPrefix;

    @BindView(R.id.phone_number)
    public EditText phoneNumber;

    @BindView(R.id.submit)
    public Button submit;

    /**
     * Filled in setupViews from the app config. The spinner adapter is built on this same list, so
     * a spinner position is an index into it.
     */
    public ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    /**
     * Empty until setupViews picks the first allowed country, then follows the spinner. It is kept
     * with any leading + and stripped when numbers are built.
     */
    public String dialCode = "";
    /**
     * -1 means no country chosen yet; setupViews sets it to 0 alongside dialCode, and the spinner
     * then sets it to its position.
     */
    public int selectedCountryIndex = -1;
    /**
     * Set by the first onDismiss call, so the second call, made when the dialog really dismisses,
     * goes to super instead of animating again.
     */
    private boolean dismissing;


    /**
     * Stretches the dialog window to the whole screen with a transparent background, so the
     * backdrop container and the centered card draw everything visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window winData = dialog.getWindow();
            winData.setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The TypedValue is never resolved, so its data is the int default 0, which as a
            // status bar color is fully transparent.
            TypedValue typedValue = new TypedValue();
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(typedValue.data);

        }
    }

    @Override
    public void showWelcome(String s) {

    }

    @Override
    public void loginWithCredentials(String username, String password, String token) {

    }

    /**
     * Only re-enables the number field that submit disabled; nothing else is shown.
     */
    @Override
    public void showError(String message) {
        phoneNumber.setEnabled(true);
    }

    @Override
    public void sendVerificationCode(String response) {

    }

    /**
     * Re-enables the number field and hides the success block. An empty response hides the error;
     * any other text is shown as the error and dialogs are dismissed.
     */
    @Override
    public void requestPasswordReset(String response) {
        phoneNumber.setEnabled(true);
        phoneNumberSuccessContainer.setVisibility(View.GONE);

        if (response.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(response);
            phoneNumberError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }

    }

    @Override
    public void loginWithPhoneNumber(boolean shouldResolve, String phoneNumber, String dialCode, String password, String org) {

    }

    @Override
    public void loadProfile(String m) {

    }

    @Override
    public void checkAccountStatus(String s) {

    }

    @Override
    public void resolveAddress(String response) {

    }

    @Override
    public void logEvent(String action, HashMap<String, String> details, String search_rotating_restaurants_preview_open, double value) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new AuthPresenterImpl(this);
    }

    /**
     * Back on the dialog calls onDismiss instead of the default dismiss, so the exit animation
     * plays.
     */
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_forgot_password, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Runs twice per close. The first call starts a 300 ms shrink-to-center and fade on the card;
     * when the fade ends, DismissAnimationListener dismisses the dialog, which calls back here
     * with dismissing already true, so super.onDismiss completes the close. Without the flag, each
     * real dismiss would restart the animation instead of closing.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dismissing) {
            super.onDismiss(dialog);
            return;
        }
        dismissing = true;

        // true makes the scale and fade share one interpolator.
        AnimationSet s = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        // Fill after keeps the card at scale 0 and alpha 0 until the dialog goes away, so it does
        // not snap back to full size in between.
        scaleAnimation.setFillAfter(true);

        s.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        s.addAnimation(alphaAnimation);

        // The listener sits on the fade, so dismissal waits for its full 300 ms, which matches the
        // scale's duration.
        alphaAnimation.setAnimationListener(new DismissAnimationListener(dialog));

        card.startAnimation(s);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Started here rather than in onCreate because onCreateView has bound the widgets by this
        // point.
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void setupViews() {

        // Taps on the backdrop close the dialog through the animated path.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismiss(getDialog());
            }
        });

        // The entry animation mirrors onDismiss: it grows the card from 0 to full size around its
        // center while fading in over 300 ms.
        AnimationSet s = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0f, 1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);

        s.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.f, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        s.addAnimation(alphaAnimation);

        card.startAnimation(s);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismiss(getDialog());
            }
        });

        // With one allowed country there is nothing to pick, so the spinner loses its background
        // and is disabled.
        if (SessionCache.getInstance().getAppConfig().getAllowedCountries().size() == 1) {
            phoneNumberPrefix.setBackground(null);
            phoneNumberPrefix.setEnabled(false);
        }

        // Appends to whatever the list already holds. The defaults apply only when nothing is set:
        // if the first country's dial code is "+44", dialCode becomes "+44" and the index 0; with
        // an empty list they stay "" and -1.
        allowedCountries.addAll(SessionCache.getInstance().getAppConfig().getAllowedCountries());
        if (dialCode.isEmpty() && allowedCountries.size() > 0) {
            dialCode = allowedCountries.get(0).getDialCode();
        }

        if (selectedCountryIndex == -1 && allowedCountries.size() > 0) {
            selectedCountryIndex = 0;
        }

        phoneNumberPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // i is a spinner position over the same list, so it indexes allowedCountries
                // directly.
                dialCode = allowedCountries.get(i).getDialCode();
                selectedCountryIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        CountryAdapter arrayAdapter2 = new CountryAdapter(requireContext(), allowedCountries);
        phoneNumberPrefix.setAdapter(arrayAdapter2);

        final TextWatcher phoneNumberWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                // The watcher is removed while the formatted text is written back, because setText
                // would fire afterTextChanged again and recurse; the cursor is then moved to the
                // end because setText resets it.
                phoneNumber.removeTextChangedListener(this);
                phoneNumber.setText(StringUtils2.formatPhoneNumber(phoneNumber.getText().toString()));
                phoneNumber.setSelection(phoneNumber.getText().length());
                phoneNumber.addTextChangedListener(this);

                // Plus signs are stripped from both parts, so dialCode "+44" and text "+7700" give
                // "447700" before normalizePhone; the result is checked against the selected
                // country index.
                String tempPhoneNumber = phoneNumber.getText().toString().trim().replace("+", "");

                // After an edit, a valid number gets the primary color and an enabled submit; an
                // empty or invalid one gets grey and a disabled submit.
                if (!tempPhoneNumber.isEmpty() && StringUtils2.isValidPhone(
                        StringUtils2.normalizePhone(dialCode.replace("+", "") + tempPhoneNumber.trim()),
                        selectedCountryIndex)) {
                    submit.setBackgroundColor(Color.parseColor(SessionCache.getInstance().getPrimaryColor()));
                    submit.setEnabled(true);
                } else {
                    SessionCache cache = SessionCache.getInstance();
                    cache.translateWithDefault("phone_number_invalid", "The phone number you entered is invalid");

                    submit.setBackgroundColor(Color.parseColor("#C2C2C2"));
                    submit.setEnabled(false);
                }
            }
        };

        phoneNumber.addTextChangedListener(phoneNumberWatcher);
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Done acts as a submit tap and then hides the keyboard; true is returned only for
                // Done, so other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit.performClick();
                    InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(phoneNumber.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    handled = true;
                }
                return handled;
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input stays disabled until showError or requestPasswordReset re-enables it.
                phoneNumber.setEnabled(false);
                InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(phoneNumber.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

                String number = dialCode.replace("+", "") + phoneNumber.getText().toString().trim();
                // Requires this dialog to be a child of SignInFragment, since the cast fails
                // otherwise. The request goes to the parent's presenter and its listener's loading
                // dialog, not to this fragment's own presenter.
                SignInFragment parentFragment = (SignInFragment) getParentFragment();
                // The number is the dial code digits plus the typed text, with any + removed again
                // before normalizePhone; the spinner index is passed along with it.
                String normalized = StringUtils2.normalizePhone(number.trim().replace("+", ""));
                int index = selectedCountryIndex;
                DialogHost loadingListener = parentFragment.listener;
                loadingListener.showLoadingDialog();
                SignInView parentPresenter = parentFragment.presenter;
                parentPresenter.showCodeError(normalized, index);
            }
        });
    }

    @Override
    public void setupTranslations() {

        // Each key is looked up through the translation helpers; the calls that take a second
        // string fall back to that English text.
        SessionCache sessionCache = SessionCache.getInstance();

        TextTranslator.setTranslatedText("forgot_password", title);
        TranslationHelper.setTranslatedText("forgot_password_mobile_message", "We will send you a new password as soon as you submit your registered phone number.", subtitle);
        phoneNumber.setHint(sessionCache.translateWithDefault("enter_phone_number", "Enter phone number"));
        TranslationHelper.setTranslatedText("we_sent_your_new_password", "We've sent your new password", phoneNumberSuccess);
        submit.setText(sessionCache.translate("submit"));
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
