/*
 * Runs a two-step phone verification dialog: with no phone number in the arguments it first shows
 * a phone field whose send button asks the presenter for a code, and once the presenter calls
 * onCodeSent it switches to a row of OTP fields with a 60-second resend countdown. Digits live in
 * otpValues, one slot per field, written by the fields' watchers and joined by getOtp when confirm
 * sends them to verifyCode or loginAsGuest. The presenter answers through the LoginView callbacks;
 * onCodeSent and the show error callbacks call dismissDialogs after the loadDialog made before
 * each request. The back key, the container tap, cancel, close and the final navigation all go
 * through onDismiss, which plays a closing animation before dismissing.
 */
package com.ixravel.verification.views;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.ArrayList;
import java.util.HashMap;

import ui.BaseDialogFragment;
import app.core.SessionCache;
import app.core.SlideAnimations;
import app.core.StringUtils2;
import app.auth3.LoginPresenter;
import app.auth3.LoginPresenterImpl;
import app.auth3.LoginView;

import org.jetbrains.annotations.NotNull;

/**
 * OtpTextWatcher casts the adapter's listener back to this class to reach otpValues, isOtpFilled
 * and confirm, so the adapter must be given this fragment as its listener.
 */
public class VerifyCodeDialogFragment extends BaseDialogFragment implements LoginView, VerifyCodeAdapter.OtpListener {

    @BindView(R.id.closeButton)
    public ImageView close;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.card)
    public CardView card;
    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.content)
    public ConstraintLayout content;
    @BindView(R.id.code_error)
    public TextView codeError;

    @BindView(R.id.count_message)
    public TextView countMessage;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.count_container)
    public LinearLayout countContainer;

    @BindView(R.id.resend_container)
    public LinearLayout resendContainer;

    @BindView(R.id.resend_message)
    public TextView resendMessage;
    @BindView(R.id.resend)
    public TextView resend;

    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.buttons_container)
    public ConstraintLayout buttonsContainer;

    @BindView(R.id.otp_list)
    public RecyclerView otpList;

    @BindView(R.id.spaceTwo)
    public View spaceTwo;
    @BindView(R.id.spaceOne)
    public View spaceOne;

    @BindView(R.id.phone_number_container)
    public ConstraintLayout phoneNumberContainer;
    @BindView(R.id.otp_list_layout)
    public ConstraintLayout otpListLayout;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.phone_number_prefix)
    public TextView phoneNumberPrefix;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.send_code)
    public TextView sendCode;

    /**
     * Which step is shown: true for OTP entry, false for phone entry. Set in onCreate from
     * phone_number and switched to true by onCodeSent; setupViews and setupTranslations read it.
     */
    public boolean showOtpStep = true;

    /**
     * Argument flags read in onFavoritesLoaded to pick the screen opened after login; guest
     * instead makes confirm call loginAsGuest.
     */
    public boolean openCart = false;
    public boolean fromOrderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;
    public boolean guest = false;

    /**
     * Values from the arguments passed to the presenter's verifyCode; customerId also goes to
     * resendCode.
     */
    public String customerId = "";
    public String email = "";
    public String password = "";
    /**
     * Phone number used for every request: taken from phone_number at start, or from the phone
     * field when send code is tapped.
     */
    public String rawPhoneNumber = "";

    /**
     * Concept OTP length that stands for unset; both setupViews and fillOtp replace it with 6.
     */
    public static final int defaultZero = 0;
    public int otpLength = 6;

    /**
     * Countdown start value in milliseconds and, once ticking, the time left; reset to 60000
     * whenever a countdown starts or ends.
     */
    public long remainingMillis = 60 * 1000;

    /**
     * Built in setupViews and null until then, so onCodeSent relies on setupViews having run
     * first.
     */
    public CountDownTimer timer;

    public VerifyCodeAdapter adapter;

    /**
     * One String per OTP slot, empty until typed; written through OtpTextWatcher at each field's
     * position and by fillOtp, read by getOtp and isOtpFilled.
     */
    public ArrayList otpValues;
    public LoginPresenter presenter;

    public VerifyCodeDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the launch flags and values from the arguments; each key is copied only when present,
     * so absent keys keep the field defaults, while a key present with a null string sets the
     * field to null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LoginPresenterImpl(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("order_history"))
                bundle.getBoolean("order_history");

            if (bundle.containsKey("cart"))
                openCart = bundle.getBoolean("cart");

            if (bundle.containsKey("order_type"))
                fromOrderType = bundle.getBoolean("order_type");

            if (bundle.containsKey("favorite_home"))
                favoriteHome = bundle.getBoolean("favorite_home");

            if (bundle.containsKey("favorite_menu_item"))
                favoriteMenuItem = bundle.getBoolean("favorite_menu_item");

            if (bundle.containsKey("guest"))
                guest = bundle.getBoolean("guest");

            if (bundle.containsKey("customer_id"))
                customerId = bundle.getString("customer_id");
            if (bundle.containsKey("email"))
                email = bundle.getString("email");
            if (bundle.containsKey("password"))
                password = bundle.getString("password");
            if (bundle.containsKey("phone_number"))
                rawPhoneNumber = bundle.getString("phone_number");
        }

        // Chooses the starting step: a non-empty phone number opens directly on the OTP fields,
        // while null or empty opens on phone entry.
        if (rawPhoneNumber != null && !rawPhoneNumber.isEmpty()) {
            showOtpStep = true;
        } else {
            showOtpStep = false;
        }
    }

    /**
     * The back key is routed to onDismiss so the card's closing animation plays before the dialog
     * goes away.
     */
    @NotNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and the window setup is
        // then skipped.
        final Dialog dialog = getDialog();

        if (dialog != null) {
            androidx.recyclerview.widget.m_2.e(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TypedValue typedValue = new TypedValue();
            d_2.c(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_otp, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        setupTranslations();
    }

    @Override
    public void setupFonts() {
    }

    /**
     * The title follows the current step; the countdown text starts at 60, matching the initial
     * remainingMillis, by putting the localized number in place of the (x) placeholder until the
     * first timer tick replaces it.
     */
    @Override
    public void setupTranslations() {
        if (!showOtpStep) {
            title.setText(SessionCache.getInstance().translate("enter_phone_number_caps"));
        } else {
            title.setText(SessionCache.getInstance().translateWithDefault("verify_phone_number_caps", "VERIFY PHONE NUMBER"));
        }
        TranslationHelper.setTranslatedText("we_will_send_code_message", "We will send a code to your number. We need your mobile number to verify your identity and to help use contact you in case of an order query. Standard data charge may apply.", label);
        TranslationHelper.setTranslatedText("send_code_caps", "SEND CODE", sendCode);

        TranslationHelper.setTranslatedText("cancel", "CANCEL", cancel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);

        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        count.setText(SessionCache.getInstance().translateWithDefault("resend_seconds", "(x) seconds").replace("(x)", StringUtils2.localizeDigits("60")));

        TranslationHelper.setTranslatedText("resend_verification_code", "Didn't get the code?", resendMessage);
        TranslationHelper.setTranslatedText("resend", "Resend", resend);
    }

    /**
     * Builds the screen for the current step and wires the click and editor listeners; it must run
     * after ButterKnife.bind in onCreateView because it touches the bound views, and it creates
     * the countdown timer that onCodeSent later starts again.
     */
    @Override
    public void setupViews() {
        if (!showOtpStep) {
            phoneNumberContainer.setVisibility(View.VISIBLE);
            otpListLayout.setVisibility(View.GONE);
            sendCode.setVisibility(View.VISIBLE);
            buttonsContainer.setVisibility(View.GONE);
        } else {
            phoneNumberContainer.setVisibility(View.GONE);
            otpListLayout.setVisibility(View.VISIBLE);
            sendCode.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.VISIBLE);
        }

        String dialingCode = SessionCache.getInstance().getConcept().getDialingCode();
        // Adds a leading plus only when missing, so 20 becomes +20 while +971 is kept as is.
        String formattedDialingCode = dialingCode.contains("+") ? dialingCode : "+" + dialingCode;
        phoneNumberPrefix.setText(StringUtils2.localizeDigits(formattedDialingCode));

        // The dialing code and the local number together take at most 13 digits
        phoneNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(13 - dialingCode.replace("+", "").length())
        });

        // An OTP length of 0 from the concept falls back to 6; with no concept the current
        // otpLength, 6 by default, stays.
        final Concept concept = SessionCache.getInstance().getConcept();
        if (concept != null) {
            otpLength = concept.getOtpLength();
            if (otpLength == defaultZero) otpLength = 6;
        }

        if (otpLength < 6) {
            spaceTwo.setVisibility(View.VISIBLE);
            spaceOne.setVisibility(View.VISIBLE);
        } else {
            spaceTwo.setVisibility(View.GONE);
            spaceOne.setVisibility(View.GONE);
        }

        // One empty string per slot, for example four empty strings for length 4; an empty slot is
        // what isOtpFilled treats as not yet typed. The grid below uses otpLength as its span
        // count, one column per slot.
        otpValues = new ArrayList<>(otpLength);
        for (int i = 0; i < otpLength; i++) {
            otpValues.add("");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), otpLength);
        otpList.setLayoutManager(gridLayoutManager);

        // The adapter is created only once per fragment instance, with the otpValues list built
        // just above; on later calls only notifyDataSetChanged runs.
        if (adapter == null) {
            requireContext();
            adapter = new VerifyCodeAdapter(otpValues, this);
        }
        adapter.notifyDataSetChanged();
        otpList.setAdapter(adapter);

        // A tap on the container view closes the dialog through the animated onDismiss.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss(getDialog());
            }
        });

        // Opening animation: the card grows from zero size about its centre and fades in over 300
        // ms, with fill before and after keeping the start and end frames applied outside that
        // window.
        AnimationSet animation = new AnimationSet(true);

        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animation.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        animation.addAnimation(alphaAnimation);

        card.startAnimation(animation);

        // Cancel
        cancel.setOnClickListener(v -> onDismiss(getDialog()));

        close.setOnClickListener(v -> onDismiss(getDialog()));

        // The keyboard's Done action acts like tapping send code and then hides the keyboard;
        // other actions return false so the default handling still runs, and nothing happens while
        // no activity is attached.
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            sendCode.performClick();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Copies the typed number into rawPhoneNumber before the request, so confirm and resend
        // keep using it after onCodeSent clears the field; the resend row stays hidden while the
        // request runs.
        sendCode.setOnClickListener(v -> {
            loadDialog();
            resendContainer.setVisibility(View.GONE);

            rawPhoneNumber = phoneNumber.getText().toString();

            presenter.resendCode(customerId, rawPhoneNumber);
        });

        // Sends the joined digits from getOtp; guests log in with phone and code only, others also
        // send customerId, email and password.
        confirm.setOnClickListener(v -> {
            loadDialog();
            if (guest)
                presenter.loginAsGuest(rawPhoneNumber, getOtp());
            else
                presenter.verifyCode(customerId, email, password, rawPhoneNumber, getOtp());
        });

        // The duration is read from remainingMillis once, when the timer is built; later writes to
        // remainingMillis do not change this timer, which ticks every 1000 ms.
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 59500 ms displays as 59.
                remainingMillis = millisUntilFinished;
                count.setText(
                        SessionCache.getInstance().translateWithDefault("resend_seconds", "(x) seconds")
                                .replace("(x)",
                                        StringUtils2.localizeDigits(String.valueOf(millisUntilFinished / 1000))
                                )
                );
            }

            @Override
            public void onFinish() {
                // When the countdown ends the counter is hidden and the resend row shown;
                // countContainer being GONE is what lets the resend button act.
                remainingMillis = 60 * 1000;
                countContainer.setVisibility(View.GONE);
                resendContainer.setVisibility(View.VISIBLE);
            }
        };

        // Only the OTP step starts counting at once; the phone step starts its countdown in
        // onCodeSent.
        if (showOtpStep) {
            remainingMillis = 60 * 1000;
            countMessage.setVisibility(View.VISIBLE);
            countContainer.setVisibility(View.VISIBLE);
            resendContainer.setVisibility(View.GONE);
            timer.start();
        }

        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only when countContainer is GONE, which in this class only onFinish
                // sets, so the button does nothing while the countdown shows.
                if (countContainer.getVisibility() == View.GONE) {
                    loadDialog();
                    resendContainer.setVisibility(View.GONE);
                    presenter.resendCode(customerId, rawPhoneNumber);
                }
            }
        });
    }

    /**
     * Joins the slots in index order, so slots 1, 2, empty, 4 give 124: an empty slot shortens the
     * code rather than leaving a gap.
     */
    public String getOtp() {
        StringBuilder otp = new StringBuilder("");

        for (int i = 0; i < otpValues.size(); i++) {
            otp.append("" + otpValues.get(i));
        }

        return otp.toString();
    }

    @Override
    public void logEvent(String property, HashMap<String, String> params, String token, double cartTotal) {

    }

    /**
     * Plays the reverse of the opening animation on the card and dismisses only when the fade
     * ends, about 300 ms later; the listener sits on the alpha part, which runs as long as the
     * scale part.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        AnimationSet animation = new AnimationSet(true);

        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        animation.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls the parent's onDismiss directly, since calling onDismiss here would start
                // this closing animation again.
                dialog.dismiss();
                VerifyCodeDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation.addAnimation(alphaAnimation);

        card.startAnimation(animation);
    }

    // region Advanced
    @Override
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    /**
     * Presenter callback after a code request succeeds. The parent AuthFragment is told only on
     * the switch from phone entry; a missing or different parent fragment makes the call fail,
     * which is caught and logged.
     */
    @Override
    public void onCodeSent() {
        if (!showOtpStep) {
            try {
                ((AuthFragment) getParentFragment()).onVerificationCodeRequested();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showOtpStep = true;

        // The number was already copied to rawPhoneNumber when send code was tapped, so clearing
        // the field does not affect later requests.
        phoneNumber.setText("");

        try {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Toast.makeText(activity, SessionCache.getInstance().translateWithDefault("verification_code_sent", "A verification code is sent to your number"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        phoneNumberContainer.setVisibility(View.GONE);
        otpListLayout.setVisibility(View.VISIBLE);
        sendCode.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.VISIBLE);
        TranslationHelper.setTranslatedText("verify_phone_number_caps", "VERIFY PHONE NUMBER", title);

        // Shows the counter again and starts the timer built in setupViews.
        remainingMillis = 60 * 1000;
        countMessage.setVisibility(View.VISIBLE);
        countContainer.setVisibility(View.VISIBLE);
        resendContainer.setVisibility(View.GONE);
        timer.start();

        // Called after the views are switched, as each error callback below also does.
        dismissDialogs();
    }

    /**
     * Presenter callback that ends the flow: closes the dialog, opens the next screen and finishes
     * the host activity.
     */
    @Override
    public void onFavoritesLoaded() {

        onDismiss(getDialog());
        Intent mainIntent = new Intent(getActivity(), MainActivity.class);
        // From the order-type flow it returns to OrderTypeActivity; otherwise it opens
        // MainActivity with extras and flags chosen by favoriteHome first, then favoriteMenuItem.
        // Those two branches start from a fresh Intent, so the cart extra set just before is
        // dropped in those cases.
        if (!fromOrderType) {
            mainIntent.putExtra("cart", openCart);
            if (favoriteHome) {
                mainIntent = new Intent(getActivity(), MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                mainIntent = new Intent(getActivity(), MainActivity.class);
                mainIntent.putExtra("menu", true);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                mainIntent.putExtra("home", true);
                mainIntent.putExtra("menu", true);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            mainIntent = new Intent().setClassName(requireActivity(), "com.ixravel.order.views.OrderTypeActivity");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // sign_in is added on every branch, including the OrderTypeActivity one.
        mainIntent.putExtra("sign_in", true);
        startActivity(mainIntent);
        // Finishes the host activity right after starting the next one, with the forward slide
        // transition; getActivity() must still return the host here.
        getActivity().finish();
        getActivity().overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());

    }

    /**
     * Unlike showError, also shows the resend row again so another request can be made.
     */
    @Override
    public void showResendError(String error) {
        dismissDialogs();
        showAlertDialog("", error);
        resendContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        dismissDialogs();
        showAlertDialog("", error);
    }

    /**
     * An empty message hides the inline error; any other text is shown in codeError.
     */
    @Override
    public void showCodeError(String error) {
        dismissDialogs();
        if (error.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(error);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same codeError view as showCodeError, so a phone error and a code error replace
     * each other.
     */
    @Override
    public void showPhoneError(String error) {
        dismissDialogs();
        if (error.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(error);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when no slot is empty; every element must be a String, since each is cast before
     * the check, and an empty list counts as filled.
     */
    public boolean isOtpFilled() {
        for (int i = 0; i < otpValues.size(); i++) {
            if (((String) otpValues.get(i)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts the characters of value into fresh slots, one per index, and clicks confirm when every
     * slot has one; 1234 with length 6 leaves two empty slots and does not confirm. A value longer
     * than otpLength throws IndexOutOfBoundsException on the first extra character, which is
     * caught and logged, so confirm is not clicked then.
     */
    public void fillOtp(String value) {
        try {
            final Concept concept = SessionCache.getInstance().getConcept();
            if (concept != null) {
                otpLength = concept.getOtpLength();
                if (otpLength == defaultZero) otpLength = 6;
            }

            // Replaces the list object rather than clearing it; getOtp and isOtpFilled read this
            // new list.
            otpValues = new ArrayList<>(otpLength);
            for (int i = 0; i < otpLength; i++) {
                otpValues.add("");
            }

            for (int i = 0; i < value.length(); i++) {
                otpValues.set(i, value.charAt(i) + "");
            }

            if (isOtpFilled()) {
                confirm.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion Advanced

}
