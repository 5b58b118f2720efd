/*
 * Shows a screen where the user enters an OTP and an amount and hands both to an OtpPresenter for
 * verification. onCreate inflates the layout, binds the annotated view fields, builds an
 * OtpPresenterImpl from the "number" and "cart" intent extras and starts it. setupViews prefills
 * the amount from the "total" and "delivery_charge" extras and wires the text watchers, the resend
 * link and the submit button. Submit sends normalized digits to presenter.verifyCode only when
 * both fields are non-empty. The presenter reports back through the OtpView2 methods that show or
 * hide a shared loading dialog and an error dialog.
 */
package com.ixravel.dorvivex_otp;

import android.support.v4.media.TranslationHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.SessionCache;
import app.core.StringUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

import dorvivex.otp.OtpPresenter;
import dorvivex.otp.OtpPresenterImpl;
import dorvivex.otp.OtpView2;

public class DorvivexOTPActivity extends BaseActivity implements OtpView2 {

  public static final int INITIAL_VALUE = 0;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.back)
  public MaterialButton back;

  @BindView(R.id.cart)
  public ConstraintLayout cart;

  @BindView(org.koin.android.R.id.title)
  public TextView title;

  @BindView(R.id.otp_label)
  public TextView otpLabel;

  @BindView(R.id.otp)
  public EditText otp;

  @BindView(R.id.amount_label)
  public TextView amountLabel;

  @BindView(R.id.amount)
  public EditText amount;

  @BindView(R.id.sar_label)
  public TextView sarLabel;

  @BindView(R.id.submit)
  public Button submit;

  @BindView(R.id.resend_container)
  public LinearLayout resendContainer;


  @BindView(R.id.resend_message)
  public TextView resendMessage;

  @BindView(R.id.resend)
  public TextView resend;

  @BindView(R.id.count_container)
  public LinearLayout countContainer;

  @BindView(R.id.count_message)
  public TextView countMessage;

  @BindView(R.id.count)
  public TextView count;

  /**
   * The loading dialog currently on screen, kept so dismissLoadingDialog can close it; each
   * showLoadingDialog call replaces it.
   */
  public AlertDialog loadingDialog;


  /**
   * Created in onCreate, and may be replaced through setPresenter.
   */
  public OtpPresenter presenter;

  public InvalidOtpDialog invalidOtpDialog;

  /**
   * A value of -1 means no decimal point is being tracked; it becomes 0 when a '.' is typed, then
   * counts the characters typed after it, and goes back to -1 on a delete key.
   */
  public int decimalDigitCount = -1;
  /**
   * Parsed from the "total" extra in setupViews.
   */
  public float total = 0;

  public TextWatcher amountWatcher, otpWatcher;


  @Override
  public void setupFonts() {

  }

  @Override
  public void setupTranslations() {

    // Each call looks up the key and falls back to the English text given when no translation
    // exists.
    TranslationHelper.setTranslatedText("otp_page_caps", "OTP Page", title);
    TranslationHelper.setTranslatedText("back", "Back", back);
    TranslationHelper.setTranslatedText("otp_caps", "OTP", otpLabel);
    TranslationHelper.setTranslatedText("amount", "Amount", amountLabel);
    TranslationHelper.setTranslatedText("sar", "SAR", sarLabel);
    TranslationHelper.setTranslatedText("resend_otp_message", "Didn’t receive OTP? Resend by clicking", resendMessage);
    TranslationHelper.setTranslatedText("resent_otp_here", "here", resend);
    TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
    // The "(x)" placeholder in the translated text is replaced by the formatted "60", so the
    // default reads "60 seconds" in the current digit style.
    count.setText(SessionCache.getInstance().translateWithDefault("resend_seconds", "(x) seconds").replace("(x)", StringUtils2.formatNumber("60")));
    submit.setText(SessionCache.getInstance().translateWithDefault("submit_otp_caps", "SUBMIT OTP"));
  }

  @Override
  public void setupViews() {
    // Float.parseFloat throws if the "total" extra is missing or not numeric, so the starting
    // intent must carry it as a string.
    total = Float.parseFloat(getIntent().getStringExtra("total"));
    double deliveryCharge = getIntent().getDoubleExtra("delivery_charge", 0);
    // For example, a total of "120.50" with a delivery charge of 20 gives 100.50, shown as
    // "100.50" before formatNumber; nothing is prefilled when total is 0 or less.
    double payable = total - deliveryCharge;
    if (total > 0) {
      amount.setText(StringUtils2.formatNumber(String.format("%.2f", payable)));
    }

    title.setVisibility(View.VISIBLE);
    back.setVisibility(View.VISIBLE);
    back.setOnClickListener(v -> onBackPressed());

    cart.setVisibility(View.GONE);

    amountWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          String oldString = amount.getText().toString();
          // The key listener is set again on every non-empty change. Pressing delete stops decimal
          // tracking and removes every input filter, which lifts any length cap set below.
          // Returning false lets the delete key still edit the text.
          amount.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
              decimalDigitCount = -1;
              amount.setFilters(new InputFilter[0]);
            }
            return false;
          });

          // This is the last character of the text, used to spot a newly typed decimal point.
          char lastInput = oldString.charAt(s.length() - 1);

          if (lastInput == '.') {
            decimalDigitCount = 0;
          }
          // Trace for typing "12.34": the '.' sets the count to 0, then it is raised to 1; typing
          // '3' raises it to 2; typing '4' finds 2, caps the length at 5 and raises it to 3. Later
          // typing is then blocked until a delete key clears the cap.
          if (decimalDigitCount >= 0) {
            if (decimalDigitCount == 2) { // To accept max 2 digit after decimal
              InputFilter[] FilterArray = new InputFilter[1];
              FilterArray[0] = new InputFilter.LengthFilter((int) (s.length()));
              amount.setFilters(FilterArray);
            }
            decimalDigitCount++;
          }
        }

        // The watcher is detached while the text is rewritten, so that setText does not call
        // afterTextChanged again; it is attached again afterwards.
        amount.removeTextChangedListener(this);

        try {
          amount.setText(StringUtils2.formatNumber(amount.getText().toString()));

          // The cursor goes to the end, using the length of the edited text; any exception from
          // the reformat or the selection is dropped, so the field stays as typed.
          int selectedPosition = s.length();
          amount.setSelection(selectedPosition);

        } catch (Exception e) {

        }
        amount.addTextChangedListener(this);
      }
    };

    amount.addTextChangedListener(amountWatcher);

    otpWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // The same detach, reformat and reattach steps as the amount watcher, but with no decimal
        // or length handling.
        otp.removeTextChangedListener(this);

        try {
          otp.setText(StringUtils2.formatNumber(otp.getText().toString()));

          int selectedPosition = s.length();
          otp.setSelection(selectedPosition);

        } catch (Exception e) {

        }

        otp.addTextChangedListener(this);
      }
    };

    otp.addTextChangedListener(otpWatcher);

    resend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Resending the code asks the presenter to authorize again.
        presenter.authorize();

      }
    });

    submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Both values are normalized before the emptiness checks. The OTP is checked first, so
        // only one toast shows, and verifyCode runs only when both are non-empty.
        String otpCode = StringUtils2.normalizeNumber(otp.getText().toString());
        String amt = StringUtils2.normalizeNumber(amount.getText().toString());

        if (otpCode.isEmpty()) {
          otp.requestFocus();
          String message = SessionCache.getInstance().translateWithDefault("otp_required", "OTP is required");
          dismissDialogs();
          Toast.makeText(DorvivexOTPActivity.this, message, Toast.LENGTH_SHORT).show();
          return;
        } else if (amt.isEmpty()) {
          amount.requestFocus();
          String message = SessionCache.getInstance().translateWithDefault("amount_required", "Amount is required");
          dismissDialogs();
          Toast.makeText(DorvivexOTPActivity.this, message, Toast.LENGTH_SHORT).show();
          return;
        }

        presenter.verifyCode(otpCode, amt);

      }
    });

  }

  @Override
  public void showLoadingDialog() {
    dismissDialogs();
    AlertDialog.Builder loadingDialogBuilder = new AlertDialog.Builder(this);
    // Not cancelable, so the user cannot dismiss it; it stays until dismissLoadingDialog runs.
    loadingDialogBuilder.setCancelable(false);
    View view = getLayoutInflater().inflate(R.layout.loading, null);
    loadingDialogBuilder.setView(view);
    loadingDialog = loadingDialogBuilder.create();
    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    loadingDialog.getWindow().setBackgroundDrawable(
            new ColorDrawable(Color.TRANSPARENT));
    loadingDialog.show();
  }

  @Override
  public void dismissLoadingDialog() {
    try {
      // The null check covers calls made before any loading dialog was shown; an exception from
      // dismiss is printed rather than thrown.
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setPresenter(Object presenter) {
    // The cast throws ClassCastException for any object that is not an OtpPresenter.
    this.presenter = (OtpPresenter) presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dorvivex_otp);
    // Binding runs before the presenter is built, so the view fields are already set when the
    // presenter starts.
    ButterKnife.bind(this);

    presenter = new OtpPresenterImpl(this, getIntent().getStringExtra("number"), getIntent().getStringExtra("cart"));

    presenter.start();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void showInvalidOtpError() {
    // goBack is false, so closing the dialog leaves the user on this screen to enter the OTP
    // again.
    showErrorDialog(SessionCache.getInstance().translateWithDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
  }

  public void showErrorDialog(String message, boolean goBack) {
    invalidOtpDialog = new InvalidOtpDialog();
    // The dialog calls this from both onCancel and onDismiss; the activity finishes only when
    // goBack is true.
    invalidOtpDialog.listener = () -> {
      invalidOtpDialog.dismiss();
      if (goBack) {
        finish();
      }
    };
    invalidOtpDialog.message = message;
    invalidOtpDialog.setCancelable(true);
    // The tag passed is the class's toString value.
    invalidOtpDialog.show(getSupportFragmentManager(), InvalidOtpDialog.class.toString());
  }
}
