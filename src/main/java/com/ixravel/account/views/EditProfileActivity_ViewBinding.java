/*
 * Builds the edit-profile screen's view references by finding each child view of an
 * already-inflated hierarchy by resource id, casting it to its widget class, and storing it in a
 * field of the given EditProfileActivity. All the work runs once, in the constructor, so every id
 * must already be present under source when it runs. Afterwards the activity reads these fields
 * directly, and unbind makes no change to them.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

import org.koin.android.R;

/**
 * Implements Unbinder so a caller can hold the binding as that type; the binding keeps no
 * reference to the target or the source.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Every statement uses the same two steps. findRequiredView looks the id up under source and
   * throws, naming the quoted field, if it is absent. castView then checks the view against the
   * given class and throws, again naming the field, if the type differs. Binding therefore stops
   * at the first missing or mistyped view and leaves later fields unset. The quoted string only
   * feeds those error messages.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    // The title id is taken from the org.koin.android R class, while every id below comes from
    // com.bakkar.android.R, so the layout must carry that exact id.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.back = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", MaterialButton.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.cart, "field 'cart'"), com.bakkar.android.R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.firstNameLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.first_name_label, "field 'firstNameLabel'"), com.bakkar.android.R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
    target.lastNameLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.last_name_label, "field 'lastNameLabel'"), com.bakkar.android.R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
    target.dateOfBirthLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.date_of_birth_label, "field 'dateOfBirthLabel'"), com.bakkar.android.R.id.date_of_birth_label, "field 'dateOfBirthLabel'", TextView.class);
    target.dateOfBirth = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.date_of_birth, "field 'dateOfBirth'"), com.bakkar.android.R.id.date_of_birth, "field 'dateOfBirth'", TextView.class);
    target.genderLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.gender_label, "field 'genderLabel'"), com.bakkar.android.R.id.gender_label, "field 'genderLabel'", TextView.class);
    // Field and id names differ here: emailAddressLabel is filled from username_label. The same
    // holds further down for email (username) and emailContainer (username_container), so renaming
    // either side means keeping both in step.
    target.emailAddressLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.username_label, "field 'emailAddressLabel'"), com.bakkar.android.R.id.username_label, "field 'emailAddressLabel'", TextView.class);
    target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.bakkar.android.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.firstNameError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.first_name_error, "field 'firstNameError'"), com.bakkar.android.R.id.first_name_error, "field 'firstNameError'", TextView.class);
    target.lastNameError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.last_name_error, "field 'lastNameError'"), com.bakkar.android.R.id.last_name_error, "field 'lastNameError'", TextView.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'"), com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.emailError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.email_error, "field 'emailError'"), com.bakkar.android.R.id.email_error, "field 'emailError'", TextView.class);
    target.newPasswordError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'"), com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
    target.confirmPasswordError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.confirm_password_error, "field 'confirmPasswordError'"), com.bakkar.android.R.id.confirm_password_error, "field 'confirmPasswordError'", TextView.class);
    // The editable inputs are cast to EditText, so a layout that swaps one for a plain TextView
    // fails here at castView rather than later, when its text is edited.
    target.firstName = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.first_name, "field 'firstName'"), com.bakkar.android.R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.last_name, "field 'lastName'"), com.bakkar.android.R.id.last_name, "field 'lastName'", EditText.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number, "field 'phoneNumber'"), com.bakkar.android.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.email = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.username, "field 'email'"), com.bakkar.android.R.id.username, "field 'email'", EditText.class);
    target.newPassword = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.new_password, "field 'newPassword'"), com.bakkar.android.R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.confirm_password, "field 'confirmPassword'"), com.bakkar.android.R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    // Containers are typed as LinearLayout, but emailContainer below is typed as CardView.
    // Changing a container's class in the layout must be mirrored in the class argument here.
    target.genderContainer = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.gender_container, "field 'genderContainer'"), com.bakkar.android.R.id.gender_container, "field 'genderContainer'", LinearLayout.class);
    target.passwordContainer = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.password_container, "field 'passwordContainer'"), com.bakkar.android.R.id.password_container, "field 'passwordContainer'", LinearLayout.class);
    // The gender choice is bound as a Spinner; this binding gives it no adapter or listener.
    target.genderSpinner = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.gender_spinner, "field 'genderSpinner'"), com.bakkar.android.R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    target.emailContainer = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.username_container, "field 'emailContainer'"), com.bakkar.android.R.id.username_container, "field 'emailContainer'", CardView.class);
    target.update = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.update, "field 'update'"), com.bakkar.android.R.id.update, "field 'update'", MaterialButton.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.delete, "field 'delete'"), com.bakkar.android.R.id.delete, "field 'delete'", MaterialButton.class);
    // addressLabel and rvAddresses are bound to the bookmarked_addresses ids. Both RecyclerViews
    // are only located here; nothing in this binding sets their adapters or layout managers.
    target.addressLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.bookmarked_addresses_label, "field 'addressLabel'"), com.bakkar.android.R.id.bookmarked_addresses_label, "field 'addressLabel'", TextView.class);
    target.rvAddresses = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.bakkar.android.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
    target.savedCardsLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.saved_cards_label, "field 'savedCardsLabel'"), com.bakkar.android.R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
    target.rvSavedCards = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.rv_saved_cards, "field 'rvSavedCards'"), com.bakkar.android.R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
  }

  /**
   * Does no work; the fields set in the constructor keep pointing at their views.
   */
  public void unbind() {
  }
}
