/*
 * Runs the edit-profile screen as the view half of an account presenter: the presenter pushes
 * customer details, addresses and field errors in, and the screen collects the edited fields and
 * sends them back through updateProfile. onCreate binds the layout and creates the presenter, and
 * onResume asks it to start and load user details and locations, which it reports back through the
 * AccountView callbacks. Each field error setter hides its label on an empty string, or shows the
 * text and dismisses open dialogs, which closes the loading dialog raised by the update button.
 * Labels and hints come from SessionCache translations, and one concept key changes which contact
 * field is editable or shown.
 */
package com.ixravel.account.views;

import android.support.v4.media.TranslationHelper;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.account.adapters.AccountDeleteSavedCardsAdapter;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import app.address.AccountPresenter;
import app.address.AccountPresenterImpl;
import app.address.AccountView;

import app.clicks.BackClickListener;
import app.clicks.ClickDispatcher;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import app.listeners.DateOfBirthConfirmListener;
import app.listeners.DeleteAccountClickListener;
import listeners.DismissListener;
import app.listeners.DispatchClickListener;
import app.listeners.EmptyDateSetListener;
import app.listeners.HintColorItemSelectedListener;
import app.listeners.PhoneNumberFormatWatcher;

import app.payment.dialogs.DeleteCardDialogFragment;

import app.adapters.AddressListAdapter;
import app.adapters.GenderSpinnerAdapter;

import cards.SavedCardActionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EditProfileActivity extends BaseActivity implements AccountView {
  public static final int DEFAULT_VALUE = 0;
  
  /**
   * Every BindView field is null until ButterKnife.bind runs in onCreate, so no view may be
   * touched before that call.
   */
  @BindView(R.id.address_label)
  public TextView addressLabel;
  
  @BindView(R.id.back)
  public MaterialButton back;
  
  @BindView(R.id.cart)
  public ConstraintLayout cart;
  
  @BindView(R.id.confirm_password)
  public EditText confirmPassword;
  
  @BindView(R.id.confirm_password_error)
  public TextView confirmPasswordError;
  
  @BindView(R.id.date_of_birth)
  public TextView dateOfBirth;
  
  @BindView(R.id.date_of_birth_label)
  public TextView dateOfBirthLabel;
  
  @BindView(R.id.delete)
  public MaterialButton delete;
  
  public DeleteCardDialogFragment dialogHelper;
  
  @BindView(R.id.email)
  public EditText email;
  
  @BindView(R.id.email_address_label)
  public TextView emailAddressLabel;
  
  @BindView(R.id.email_container)
  public CardView emailContainer;
  
  @BindView(R.id.email_error)
  public TextView emailError;
  
  @BindView(R.id.first_name)
  public EditText firstName;
  
  @BindView(R.id.first_name_error)
  public TextView firstNameError;
  
  @BindView(R.id.first_name_label)
  public TextView firstNameLabel;
  
  @BindView(R.id.gender_container)
  public LinearLayout genderContainer;
  
  @BindView(R.id.gender_label)
  public TextView genderLabel;
  
  @BindView(R.id.gender_spinner)
  public Spinner genderSpinner;
  
  @BindView(R.id.last_name)
  public EditText lastName;
  
  @BindView(R.id.last_name_error)
  public TextView lastNameError;
  
  @BindView(R.id.last_name_label)
  public TextView lastNameLabel;
  
  @BindView(R.id.new_password)
  public EditText newPassword;
  
  @BindView(R.id.new_password_error)
  public TextView newPasswordError;
  
  @BindView(R.id.password_container)
  public LinearLayout passwordContainer;
  
  @BindView(R.id.phone_number)
  public EditText phoneNumber;
  
  @BindView(R.id.phone_number_error)
  public TextView phoneNumberError;
  
  @BindView(R.id.phone_number_label)
  public TextView phoneNumberLabel;
  
  /**
   * Created in onCreate with this activity as its view, and replaced only through setPresenter.
   */
  public AccountPresenter presenter;
  
  @BindView(R.id.rv_addresses)
  public RecyclerView rvAddresses;
  
  @BindView(R.id.rv_saved_cards)
  public RecyclerView rvSavedCards;
  
  /**
   * Backing list for the saved-cards adapter; setupViews clears and refills it from the session
   * cache on every call.
   */
  public ArrayList savedCards = new ArrayList<>();
  
  /**
   * Built lazily on the first setupViews call and reused after that.
   */
  public AccountDeleteSavedCardsAdapter savedCardsAdapter;
  
  @BindView(R.id.saved_cards_label)
  public TextView savedCardsLabel;
  
  @BindView(R.id.title)
  public TextView title;
  
  @BindView(R.id.update)
  public MaterialButton update;
  
  @Override
  public final void showDateOfBirthPicker(Date date, String formattedDate) {
    // An empty or null formatted date means no birth date is set, so the picker opens on today and
    // the field shows a translated placeholder in the hint color taken from the last-name field.
    Calendar calendar = Calendar.getInstance();
    if (formattedDate != null && !formattedDate.isEmpty()) {
      calendar.setTime(date);
      this.dateOfBirth.setText(formattedDate);
      // MEASURED_STATE_MASK is 0xFF000000, opaque black, so a real date is drawn in normal text
      // color and not the hint color.
      this.dateOfBirth.setTextColor(ViewCompat.MEASURED_STATE_MASK);
    } else {
      calendar.setTime(new Date());
      TranslationHelper.setTranslatedText("select_dob", "Select date of birth", this.dateOfBirth);
      this.dateOfBirth.setTextColor(this.lastName.getCurrentHintTextColor());
    } 
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the date-set callback is an
    // empty listener, so the chosen date is handled by the positive button's listener.
    DatePickerDialog dialog = new DatePickerDialog(this, EmptyDateSetListener.INSTANCE, calendar.get(1), calendar.get(2), calendar.get(5));
    // Caps the picker at the current moment so no future birth date can be picked.
    dialog.getDatePicker().setMaxDate((new Date()).getTime());
    // Button -1 is the positive button; its listener gets the dialog and the calendar so it can
    // read the chosen date.
    dialog.setButton(-1, SessionCache.getInstance().translateWithDefault("select", "SELECT"), new DateOfBirthConfirmListener(this, dialog, calendar));
    dialog.setButton(-2, SessionCache.getInstance().translateWithDefault("cancel", "CANCEL"), DismissListener.DISMISS_ALWAYS);
    // The dialog is only built here, not shown; tapping the date field goes through a
    // ClickDispatcher that holds it.
    this.dateOfBirth.setOnClickListener(new ClickDispatcher(dialog, 4));
  }
  
  @Override
  public final void showAccountDialog() {
    // Closes any open dialog first so the account dialog is not stacked on a loading or alert
    // dialog.
    dismissDialogs();
    new AccountDialogFragment().show(getSupportFragmentManager(), "AccountDialogFragment");
    try {
      // Posts a runnable built from this activity 2300 ms later; any exception while posting is
      // printed and the dialog stays up.
      new Handler().postDelayed(new androidx.activity.h_2(this, 13), 2300L);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  @Override
  public final void setupTranslations() {
    TranslationHelper.setTranslatedText("back", this.back);
    TranslationHelper.setTranslatedText("account", this.title);
    TranslationHelper.setTranslatedText("first_name", this.firstNameLabel);
    // Calls with a second string pass a fallback for when the key has no translation; the others
    // pass only the key.
    TranslationHelper.setTranslatedText("last_name", "LAST NAME", this.lastNameLabel);
    TranslationHelper.setTranslatedText("date_of_birth_caps", "DATE OF BIRTH", this.dateOfBirthLabel);
    TranslationHelper.setTranslatedText("gender_caps", "GENDER", this.genderLabel);
    TranslationHelper.setTranslatedText("email_address", this.emailAddressLabel);
    TranslationHelper.setTranslatedText("phone_number", this.phoneNumberLabel);
    this.firstName.setHint(SessionCache.getInstance().translate("enter_first_name"));
    this.lastName.setHint(SessionCache.getInstance().translate("enter_last_name"));
    this.phoneNumber.setHint(SessionCache.getInstance().translate("enter_phone_number_caps"));
    this.email.setHint(SessionCache.getInstance().translate("enter_email"));
    this.newPassword.setHint(SessionCache.getInstance().translate("enter_new_password"));
    this.confirmPassword.setHint(SessionCache.getInstance().translate("confirm_new_password"));
    TranslationHelper.setTranslatedText("bookmarked_addresses_caps", this.addressLabel);
    TranslationHelper.setTranslatedText("update_account_caps", "UPDATE", this.update);
    TranslationHelper.setTranslatedText("delete_account_caps", "DELETE ACCOUNT", this.delete);
    // Upper-cased after translation, so a translated or default label always shows in capitals.
    this.savedCardsLabel.setText(SessionCache.getInstance().translateWithDefault("saved_cards", "SAVED CARDS").toUpperCase());
  }
  
  @Override
  public final void showNotice(String message) {}
  
  @Override
  public final void hideAddresses() {
    this.addressLabel.setVisibility(View.GONE);
    // Hides both the heading and the list so no empty section is left behind.
    this.rvAddresses.setVisibility(View.GONE);
  }
  
  @Override
  public final void onProfileUpdated() {
    try {
      // Dismisses the loading dialog before the toast and leaving the screen; a
      // NullPointerException anywhere in this block is swallowed.
      dismissDialogs();
      Toast.makeText(this, SessionCache.getInstance().translate("profile_updated"), Toast.LENGTH_SHORT).show();
      onBackPressed();
      finish();
    } catch (NullPointerException nullPointerException) {}
  }
  
  @Override
  public final void showNewPasswordError(String error) {
    // An empty error clears the message without touching dialogs; the other error setters follow
    // the same pattern.
    if (error.isEmpty()) {
      this.newPasswordError.setVisibility(View.GONE);
    } else {
      this.newPasswordError.setText(error);
      this.newPasswordError.setVisibility(View.VISIBLE);
      // Dismissing here closes the loading dialog that the update button showed before validation
      // failed.
      dismissDialogs();
    } 
  }
  
  @Override
  public final void showAmount(Double amount) {}
  
  @Override
  public final void setOptionEnabled(boolean enabled) {}
  
  @Override
  public final void showError(String error) {
    // Alert with an empty title and the error as its message.
    showAlertDialog("", error);
  }
  
  @Override
  public final void showStatus(String message) {}
  
  @Override
  public final void onPasswordChanged() {}
  
  @Override
  public final void showPhoneNumberError(String error) {
    if (error.isEmpty()) {
      this.phoneNumberError.setVisibility(View.GONE);
    } else {
      this.phoneNumberError.setText(error);
      this.phoneNumberError.setVisibility(View.VISIBLE);
      dismissDialogs();
    } 
  }
  
  @Override
  public final void onRequestCompleted() {}
  
  @Override
  public final void showFirstNameError(String error) {
    if (error.isEmpty()) {
      this.firstNameError.setVisibility(View.GONE);
    } else {
      this.firstNameError.setText(error);
      this.firstNameError.setVisibility(View.VISIBLE);
      dismissDialogs();
    } 
  }
  
  @Override
  public final void showLastNameError(String error) {
    if (error.isEmpty()) {
      this.lastNameError.setVisibility(View.GONE);
    } else {
      this.lastNameError.setText(error);
      this.lastNameError.setVisibility(View.VISIBLE);
      dismissDialogs();
    } 
  }
  
  @Override
  public final void setOptionVisible(boolean visible) {}
  
  @Override
  public final void onCustomerDetailsLoaded(String customerFirstName, String customerLastName, String gender, String phone, String customerEmail) {
    this.firstName.setText(customerFirstName);
    this.lastName.setText(customerLastName);
    // The spinner takes its options and the initial position from the presenter, so the gender
    // string must match a presenter-known value to be selected.
    List<String> list = this.presenter.getGenders();
    ArrayAdapter<String> arrayAdapter = new GenderSpinnerAdapter(this, list);
    arrayAdapter.setDropDownViewResource(R.layout.item_account_spinner);
    this.genderSpinner.setAdapter(arrayAdapter);
    this.genderSpinner.setSelection(this.presenter.getGenderPosition(gender));
    // Swapped in after setSelection, so the initial selection is made before this listener is
    // attached.
    this.genderSpinner.setOnItemSelectedListener(new HintColorItemSelectedListener(this));
    // For this concept the email stays editable and the phone number is locked; otherwise the email is locked
    View disabledField;
    if (SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
      // Drops the number's first character and prefixes the concept's dialing code, e.g. dialing
      // code "+1" and phone "0555" give "+1555".
      phone = SessionCache.getInstance().getConcept().getDialingCode() + phone.substring(1);
      this.email.setEnabled(true);
      disabledField = this.phoneNumber;
    } else {
      disabledField = this.email;
    } 
    disabledField.setEnabled(false);
    // The phone is shown through toDisplayPhone, while the update button turns the shown text back
    // into digits with toPhoneDigits.
    this.phoneNumber.setText(StringUtils2.toDisplayPhone(phone));
    this.email.setText(customerEmail);
    PhoneNumberFormatWatcher textWatcher = new PhoneNumberFormatWatcher(this);
    // Added after the phone text is set, so the loaded number is not passed through the watcher.
    this.phoneNumber.addTextChangedListener(textWatcher);
    // The delete button shows only when the account type equals "full" ignoring case, e.g. "FULL"
    // shows it and any other type hides it.
    boolean isNotFullAccount = !SessionStore.getInstance().getCustomer().getAttributes().getAccountType().equalsIgnoreCase("full");
    this.delete.setVisibility(isNotFullAccount ? View.GONE : View.VISIBLE);
    this.delete.setOnClickListener(new DeleteAccountClickListener(this));
  }
  
  @Override
  public final void showConfirmPasswordError(String error) {
    if (error.isEmpty()) {
      this.confirmPasswordError.setVisibility(View.GONE);
    } else {
      this.confirmPasswordError.setText(error);
      this.confirmPasswordError.setVisibility(View.VISIBLE);
      dismissDialogs();
    } 
  }
  
  @Override
  public final void logEvent(String eventName, HashMap<String, String> attributes, String metricName, double metricValue) {
    // Always logs under the fixed name MyAccountView with the given attributes and no metric.
    logEventAttributesMetric("MyAccountView", attributes, null, 0.0);
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_profile);
    // Must follow setContentView, since binding looks up the views in the layout just set.
    ButterKnife.bind(this);
    this.presenter = new AccountPresenterImpl(this);
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so details and locations are reloaded each time the screen comes back.
    this.presenter.start();
    this.presenter.loadUserDetails();
    // Passes the intent's "locations" extra, or an empty string when that key is absent.
    this.presenter.loadLocations(getIntent().getExtras().getString("locations", ""));
  }
  
  @Override
  public final void setPresenter(Object presenter) {
    // The cast throws ClassCastException for any object that is not an AccountPresenter.
    this.presenter = (AccountPresenter)presenter;
  }
  
  @Override
  public final void setupFonts() {}
  
  @Override
  public final void setupViews() {
    this.back.setVisibility(View.VISIBLE);
    this.cart.setVisibility(View.GONE);
    this.back.setOnClickListener(new DispatchClickListener(this, 1));
    this.genderContainer.setOnClickListener(new BackClickListener(this, 1));
    // For this concept the email heading and its card are hidden entirely, not just disabled.
    if (SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
      this.emailAddressLabel.setVisibility(View.GONE);
      this.emailContainer.setVisibility(View.GONE);
    } 
    this.confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean handled = false;
            // Action id 6 is IME_ACTION_DONE: pressing done on the keyboard in the confirm field
            // submits the form and hides the keyboard.
            if (actionId == 6) {
              EditProfileActivity.this.update.performClick();
              ((InputMethodManager)EditProfileActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(EditProfileActivity.this.confirmPassword.getWindowToken(), 0);
              handled = true;
            } 
            return handled;
          }
        });
    this.update.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            // The loading dialog is shown before validation; if the passwords differ, the error
            // setter dismisses it again.
            EditProfileActivity.this.showLoadingDialog();
            AccountPresenter accountPresenter = EditProfileActivity.this.presenter;
            String firstNameText = EditProfileActivity.this.firstName.getText().toString().trim();
            String lastNameText = EditProfileActivity.this.lastName.getText().toString().trim();
            String dateOfBirthText = EditProfileActivity.this.dateOfBirth.getText().toString();
            // The spinner's selected item is cast to String, matching the string list from
            // getGenders.
            String gender = (String)EditProfileActivity.this.genderSpinner.getSelectedItem();
            // Plus signs are stripped before digit conversion, so "+1555" reaches toPhoneDigits as
            // "1555".
            String phone = StringUtils2.toPhoneDigits(EditProfileActivity.this.phoneNumber.getText().toString().trim().replace("+", ""));
            // The email sent is the one stored on the session's customer, not the text in the
            // email field.
            String customerEmail = SessionStore.getInstance().getCustomer().getAttributes().getEmail();
            String password = EditProfileActivity.this.newPassword.getText().toString().trim();
            String confirmation = EditProfileActivity.this.confirmPassword.getText().toString().trim();
            // Both fields empty count as a match, so the update goes ahead with an empty password.
            if (!password.equals(confirmation)) {
              EditProfileActivity.this.showConfirmPasswordError(SessionCache.getInstance().translateWithDefault("passwords_do_not_match", "Passwords do not match"));
              return;
            } 
            // Clearing the error with an empty string hides it without dismissing dialogs, so the
            // loading dialog stays up while the presenter works.
            EditProfileActivity.this.showConfirmPasswordError("");
            accountPresenter.updateProfile(firstNameText, lastNameText, dateOfBirthText, gender, phone, customerEmail, password);
          }
        });
    if (this.savedCardsAdapter == null)
      this.savedCardsAdapter = new AccountDeleteSavedCardsAdapter(this.savedCards, new SavedCardActionListener(this, 10)); 
    this.rvSavedCards.setAdapter(this.savedCardsAdapter);
    this.savedCards.clear();
    // Refilled from the cached customer cards each time setupViews runs, so the list holds no
    // earlier entries.
    this.savedCards.addAll(SessionCache.getInstance().getCustomerCards());
    TextView textView = this.savedCardsLabel;
    int visibility = 0;
    // 8 is View.GONE and 0 is View.VISIBLE: the saved-cards heading hides when there are no cards.
    if (this.savedCards.isEmpty())
      visibility = 8; 
    textView.setVisibility(visibility);
    // Tells the adapter its backing list was cleared and refilled.
    this.savedCardsAdapter.notifyDataSetChanged();
  }
  
  @Override
  public final void showAddresses(ArrayList<Address> addresses) {
    int visibility;
    if (addresses.size() > 0) {
      visibility = 0;
      this.addressLabel.setVisibility(View.VISIBLE);
      // The adapter gets the presenter and a true flag, not the address list passed in.
      AddressListAdapter addressListAdapter = new AddressListAdapter(this.presenter, true);
      this.rvAddresses.setAdapter(addressListAdapter);
    } else {
      visibility = 8;
      this.addressLabel.setVisibility(View.GONE);
    } 
    this.rvAddresses.setVisibility(visibility);
    // Dismisses any loading dialog once addresses are shown or hidden.
    dismissDialogs();
  }
  
  @Override
  public final void showEmailError(String error) {
    // An empty error only hides the email error label; a non-empty one shows it and closes open
    // dialogs.
    if (error.isEmpty()) {
      this.emailError.setVisibility(View.GONE);
    } else {
      this.emailError.setText(error);
      this.emailError.setVisibility(View.VISIBLE);
      dismissDialogs();
    } 
  }
}
