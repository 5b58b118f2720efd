/*
 * Looks up each of RegisterFragment's 26 bound views in the given root by resource id, checks its
 * class and assigns it to the target's matching public field. Utils.findRequiredViewAsType throws
 * an exception naming the field, using the description string, when a view is missing or has
 * another class. The layout must therefore contain every id listed here, and the target's views
 * are usable only after this constructor has run.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bakkar.android.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Each assignment is independent, so their order does not matter; the target's fields are
   * written directly, which requires them to be non-private.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.fullNameLabel = Utils.findRequiredViewAsType(source, R.id.full_name_label, "field 'fullNameLabel'", TextView.class);
    target.fullNameError = Utils.findRequiredViewAsType(source, R.id.full_name_error, "field 'fullNameError'", TextView.class);
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = Utils.findRequiredViewAsType(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    // The username ids back the email address label, error, container and input, so renaming an id
    // or field means changing both sides.
    target.emailAddressLabel = Utils.findRequiredViewAsType(source, R.id.username_label, "field 'emailAddressLabel'", TextView.class);
    target.emailAddressError = Utils.findRequiredViewAsType(source, R.id.username_error, "field 'emailAddressError'", TextView.class);
    target.passwordLabel = Utils.findRequiredViewAsType(source, R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    target.fullNameContainer = Utils.findRequiredViewAsType(source, R.id.full_name_container, "field 'fullNameContainer'", CardView.class);
    target.phoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.emailAddressContainer = Utils.findRequiredViewAsType(source, R.id.username_container, "field 'emailAddressContainer'", CardView.class);
    target.passwordContainer = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'passwordContainer'", CardView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.username, "field 'emailAddress'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", Button.class);
    // The Google card and its label are bound separately, so visibility is set on google and text
    // on tvGoogle.
    target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", CardView.class);
    target.tvGoogle = Utils.findRequiredViewAsType(source, R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
    target.languageContainer = Utils.findRequiredViewAsType(source, R.id.language_container, "field 'languageContainer'", ConstraintLayout.class);
    target.languageSegmented = Utils.findRequiredViewAsType(source, R.id.language_segmented, "field 'languageSegmented'", SegmentedButtonGroup.class);
    // These are the two views the password watcher hides while the password is empty.
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.ivHidePassword = Utils.findRequiredViewAsType(source, R.id.ivHidePassword, "field 'ivHidePassword'", ImageView.class);
  }

  /**
   * Does nothing, so the target's view fields keep the references set in the constructor.
   */
  @Override
  public void unbind() {
  }
}
