/*
 * Shows a dialog where the user enters a cash amount, prefilled from the presenter, and passes it
 * to a listener only when it covers the order total. Views are bound after inflation, then set up,
 * styled and translated in onViewCreated, and onStart sizes the dialog window and gives it a
 * transparent background. The presenter and listener are supplied from outside. The exact-amount
 * and submit handlers read the presenter's total without a null check, and submit calls the
 * listener, so both should be set before those buttons are used. Most OrderSummaryView callbacks
 * have empty bodies here.
 */
package com.ixravel.payment.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.peldalio.sdk.android.ResultType;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import app.core.CurrencyFormatting;
import app.core.SessionCache;
import app.core.StringUtils2;

import order.OrderSummaryView;
import order.PresenterContract;

import ui.BaseDialogFragment;

import fonts.FontManager;

public class PaymentDialogFragment extends BaseDialogFragment implements OrderSummaryView {

    @BindView(R.id.close)
    public ImageButton close;
    @BindView(org.koin.android.R.id.title)
    public TextView title;
    @BindView(R.id.amount)
    public EditText amount;
    @BindView(R.id.exact)
    public MaterialButton exact;
    @BindView(R.id.submit)
    public MaterialButton submit;

    /**
     * Supplies the entered amount and the order total. It is assigned through setPresenter by
     * casting, so an object that is not a PresenterContract fails there with ClassCastException.
     */
    public PresenterContract presenter;

    public static final int DEFAULT_INT = 0;

    /**
     * Receives the parsed amount and the dialog when submit accepts an amount at least equal to
     * the presenter's total.
     */
    public PaymentConfirmListener listener;

    public interface PaymentConfirmListener {

        /**
         * The amount is parsed with English number rules and was not below the presenter's total
         * when submit was tapped.
         */
        void onPaymentConfirmed(Dialog dialog, double amount);

        /**
         * Optional hook with an empty default, so implementers need only handle confirmation.
         */
        default void onDismissed() {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dialog_payment, container, false);
        // Binding fills the @BindView fields, which setupViews, setupFonts and setupTranslations
        // all dereference in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews installs listeners and the prefill first. Fonts and translated labels are
        // then applied to the same bound views.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, hence the guard
        // around all window changes.
        Dialog dialog = getDialog();

        if (dialog != null) {
            // MATCH_PARENT is passed for both width and height, and the returned object gets a
            // transparent background drawable.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // ADJUST_PAN pans the window to keep the focused amount field visible above the
            // keyboard instead of resizing the layout.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();

            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    /**
     * The OrderSummaryView callbacks from here through showEmails have empty bodies. This dialog
     * relies only on the presenter's entered amount and total.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void dismissDialogs() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void resetView() {

    }

    @Override
    public void showTotals(double amount, double subtotal, double vat, double serviceFee, double deliveryFee, int scheduledTime, ArrayList cartItems) {

    }

    @Override
    public void showCreditMethod(String method, double creditAmount) {

    }

    @Override
    public void showCreditAmount(double creditAmount) {

    }

    @Override
    public void showCreditResult(boolean creditSuccess, CharSequence message) {

    }

    @Override
    public void showDeliveryAddress(String deliveryAddress) {

    }

    @Override
    public void updateView() {

    }

    @Override
    public void showContactNumbers(String mobileNumber, String callbackNumber) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showDeliveryId(String deliveryId) {

    }

    @Override
    public void showPrayerTime(PrayerTime prayerTime) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showStatus(String message) {

    }

    @Override
    public void showPaymentTypes(ArrayList<PaymentType> paymentTypes) {

    }

    @Override
    public androidx.activity.result.ActivityResultLauncher<Pair<String, ResultType>> getPaymentResultLauncher() {
        return null;
    }

    @Override
    public void showEmails(List<String> emails) {

    }

    @Override
    public void setupViews() {
        // The close button dismisses the dialog without notifying the listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Unregister self before update
                amount.removeTextChangedListener(this);

                // setText fires afterTextChanged again, so the watcher must be removed first or
                // normalization would recurse without end. It is re-added after the cursor is
                // placed.
                amount.setText(StringUtils2.normalizeInput(amount.getText().toString()));
                // Re-register ourselves
                amount.setSelection(s.length());
                amount.addTextChangedListener(this);
            }
        });

        // The field is cleared before the prefill so that append starts from empty. The watcher is
        // already attached, so it also normalizes the appended text.
        amount.setText("");

        if (presenter != null) {
            // The session's coupon-or-campaign flag is passed as the second argument to
            // formatAmount.
            boolean useCent = SessionCache.getInstance().hasCouponOrCampaign();
            // Prefill with the entered amount, or with the total when none was entered
            double price = presenter.getEnteredAmount();

            // An entered amount of exactly 0 counts as none. For example, entered 0 with total
            // 42.5 prefills the formatted 42.5, while entered 50 prefills 50.
            amount.append(CurrencyFormatting.formatter.formatAmount(price == 0 ? presenter.getTotal() : presenter.getEnteredAmount(), useCent));
        }

        // DigitsKeyListener with no arguments accepts only the digits 0 to 9, so the keyboard
        // cannot add a sign or decimal separator.
        amount.setKeyListener(new DigitsKeyListener());
        exact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key listener is switched to plain text while the field is cleared and the
                // formatted total is appended, then set back to digits only.
                amount.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
                amount.setText("");

                boolean useCent = SessionCache.getInstance().hasCouponOrCampaign();
                // Unlike the prefill, this always writes the total and ignores any entered amount.
                amount.append(CurrencyFormatting.formatter.formatAmount(presenter.getTotal(), useCent));
                amount.setKeyListener(new DigitsKeyListener());
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The trimmed text passes through StringUtils2.inputToNumeric and is then
                    // parsed with English rules, so the device locale does not matter. With those
                    // rules, "1,234.5" gives 1234.5. Parsing stops at the first character it
                    // cannot use, and text with no leading number throws, which lands in the
                    // catch.
                    String value = StringUtils2.inputToNumeric(amount.getText().toString().trim());
                    double p = NumberFormat.getInstance(Locale.ENGLISH).parse(value).doubleValue();

                    // Only amounts below the total are refused. With a total of 40, entering 40 or
                    // 50 confirms, but 39.99 shows the amount_less_than_total toast.
                    if (p < presenter.getTotal()) {
                        Toast.makeText((getActivity()), SessionCache.getInstance().translate("amount_less_than_total"), Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onPaymentConfirmed(getDialog(), p); // Notify the listener
                    }
                } catch (Exception e) {
                    // Any exception raised while parsing, comparing or notifying ends here and
                    // shows the invalid_amount toast.
                    e.printStackTrace();
                    Toast.makeText((getActivity()), SessionCache.getInstance().translate("invalid_amount"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setupFonts() {
        // The title, amount field and both buttons all use the primary typeface.
        title.setTypeface(FontManager.getPrimaryTypeface());
        amount.setTypeface(FontManager.getPrimaryTypeface());

        exact.setTypeface(FontManager.getPrimaryTypeface());
        submit.setTypeface(FontManager.getPrimaryTypeface());
    }

    @Override
    public void setupTranslations() {
        // Buttons
        exact.setText((SessionCache.getInstance()).translate("exact_amount"));
        submit.setText((SessionCache.getInstance()).translate("ok"));

        // Text
        title.setText((SessionCache.getInstance()).translate("amount_driver_message"));
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> params, String valueName, double value) {
        // The host activity must be a BaseActivity. The given params and value are recorded under
        // the fixed names shown.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).logEventAttributesMetric("ItemPurchased", params, "Price", value);

    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any object that is not a PresenterContract.
        this.presenter = (PresenterContract) presenter;
    }
}
