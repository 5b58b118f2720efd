/*
 * Looks up each view that SignUpActivity declares with @BindView inside the given root view and
 * stores it in the matching public field. Utils.findRequiredView throws if an id is absent from
 * the layout, and Utils.castView throws if the view found is not the expected class. The quoted
 * field description, such as "field 'back'", names the field in those error messages. unbind does
 * nothing, so the activity keeps its view references after unbinding.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

/**
 * This is the Unbinder that ButterKnife.bind(this) in SignUpActivity.onCreate produces; for an
 * activity, the root view searched is the window's decor view.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Fields are assigned one at a time in this order, so if one lookup throws, the fields after
     * it stay null. Every id listed must therefore be present in the layout set by setContentView.
     */
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        // Each line repeats the same two steps: findRequiredView locates the id under source, and
        // castView checks that the view's class matches the field's type, here ImageButton, before
        // the assignment.
        target.back = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", ImageButton.class);

        target.message = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        target.personalInfo = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.personal_info, "field 'personalInfo'"), com.bakkar.android.R.id.personal_info, "field 'personalInfo'", TextView.class);
        target.firstNameError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.first_name_error, "field 'firstNameError'"), com.bakkar.android.R.id.first_name_error, "field 'firstNameError'", TextView.class);
        target.lastNameError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.last_name_error, "field 'lastNameError'"), com.bakkar.android.R.id.last_name_error, "field 'lastNameError'", TextView.class);
        target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'"), com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.emailError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.email_error, "field 'emailError'"), com.bakkar.android.R.id.email_error, "field 'emailError'", TextView.class);
        target.passwordError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.password_error, "field 'passwordError'"), com.bakkar.android.R.id.password_error, "field 'passwordError'", TextView.class);
        target.repeatPasswordError = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.repeat_password_error, "field 'repeatPasswordError'"), com.bakkar.android.R.id.repeat_password_error, "field 'repeatPasswordError'", TextView.class);
        target.passwordLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.password_label, "field 'passwordLabel'"), com.bakkar.android.R.id.password_label, "field 'passwordLabel'", TextView.class);
        target.orGuest = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.or_guest, "field 'orGuest'"), com.bakkar.android.R.id.or_guest, "field 'orGuest'", TextView.class);
        target.orSocial = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.or_social, "field 'orSocial'"), com.bakkar.android.R.id.or_social, "field 'orSocial'", TextView.class);
        target.social = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.social, "field 'social'"), com.bakkar.android.R.id.social, "field 'social'", TextView.class);
        target.facebookLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.facebook_label, "field 'facebookLabel'"), com.bakkar.android.R.id.facebook_label, "field 'facebookLabel'", TextView.class);
        target.googleLabel = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.google_label, "field 'googleLabel'"), com.bakkar.android.R.id.google_label, "field 'googleLabel'", TextView.class);
        target.account = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.account, "field 'account'"), com.bakkar.android.R.id.account, "field 'account'", TextView.class);
        target.signIn = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.sign_in, "field 'signIn'"), com.bakkar.android.R.id.sign_in, "field 'signIn'", TextView.class);
        target.firstName = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.first_name, "field 'firstName'"), com.bakkar.android.R.id.first_name, "field 'firstName'", TextInputEditText.class);
        target.lastName = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.last_name, "field 'lastName'"), com.bakkar.android.R.id.last_name, "field 'lastName'", TextInputEditText.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number, "field 'phoneNumber'"), com.bakkar.android.R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
        // The prefix spinner must be an AppCompatSpinner in the layout, because setupViews sets
        // its adapter and selection listener through this field.
        target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.bakkar.android.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatSpinner.class);
        target.email = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.email, "field 'email'"), com.bakkar.android.R.id.email, "field 'email'", TextInputEditText.class);
        target.password = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.password, "field 'password'"), com.bakkar.android.R.id.password, "field 'password'", TextInputEditText.class);
        target.repeatPassword = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.repeat_password, "field 'repeatPassword'"), com.bakkar.android.R.id.repeat_password, "field 'repeatPassword'", TextInputEditText.class);
        // The Facebook and Google containers must be ConstraintLayout views. They hold no text of
        // their own here, and their click handlers are set in setupViews.
        target.facebook = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.facebook_container, "field 'facebook'"), com.bakkar.android.R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
        target.google = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.google_container, "field 'google'"), com.bakkar.android.R.id.google_container, "field 'google'", ConstraintLayout.class);
        // Both MaterialButton fields are cast with the MaterialButton class, matching their
        // declared types in SignUpActivity.
        target.signUp = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.sign_up, "field 'signUp'"), com.bakkar.android.R.id.sign_up, "field 'signUp'", MaterialButton.class);
        target.guest = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.guest, "field 'guest'"), com.bakkar.android.R.id.guest, "field 'guest'", MaterialButton.class);
    }
    /**
     * Clears nothing: after unbind the activity's fields still point at the views found above.
     */
    @Override
    public void unbind() {}
}
