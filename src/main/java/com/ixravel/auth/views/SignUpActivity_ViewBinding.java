package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import g3.c_2;

public class SignUpActivity_ViewBinding implements Unbinder {
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        target.back = c_2.a(c_2.b(source, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", ImageButton.class);

        target.message = c_2.a(c_2.b(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        target.personalInfo = c_2.a(c_2.b(source, com.bakkar.android.R.id.personal_info, "field 'personalInfo'"), com.bakkar.android.R.id.personal_info, "field 'personalInfo'", TextView.class);
        target.firstNameError = c_2.a(c_2.b(source, com.bakkar.android.R.id.first_name_error, "field 'firstNameError'"), com.bakkar.android.R.id.first_name_error, "field 'firstNameError'", TextView.class);
        target.lastNameError = c_2.a(c_2.b(source, com.bakkar.android.R.id.last_name_error, "field 'lastNameError'"), com.bakkar.android.R.id.last_name_error, "field 'lastNameError'", TextView.class);
        target.phoneNumberError = c_2.a(c_2.b(source, com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'"), com.bakkar.android.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.emailError = c_2.a(c_2.b(source, com.bakkar.android.R.id.email_error, "field 'emailError'"), com.bakkar.android.R.id.email_error, "field 'emailError'", TextView.class);
        target.passwordError = c_2.a(c_2.b(source, com.bakkar.android.R.id.password_error, "field 'passwordError'"), com.bakkar.android.R.id.password_error, "field 'passwordError'", TextView.class);
        target.repeatPasswordError = c_2.a(c_2.b(source, com.bakkar.android.R.id.repeat_password_error, "field 'repeatPasswordError'"), com.bakkar.android.R.id.repeat_password_error, "field 'repeatPasswordError'", TextView.class);
        target.passwordLabel = c_2.a(c_2.b(source, com.bakkar.android.R.id.password_label, "field 'passwordLabel'"), com.bakkar.android.R.id.password_label, "field 'passwordLabel'", TextView.class);
        target.orGuest = c_2.a(c_2.b(source, com.bakkar.android.R.id.or_guest, "field 'orGuest'"), com.bakkar.android.R.id.or_guest, "field 'orGuest'", TextView.class);
        target.orSocial = c_2.a(c_2.b(source, com.bakkar.android.R.id.or_social, "field 'orSocial'"), com.bakkar.android.R.id.or_social, "field 'orSocial'", TextView.class);
        target.social = c_2.a(c_2.b(source, com.bakkar.android.R.id.social, "field 'social'"), com.bakkar.android.R.id.social, "field 'social'", TextView.class);
        target.facebookLabel = c_2.a(c_2.b(source, com.bakkar.android.R.id.facebook_label, "field 'facebookLabel'"), com.bakkar.android.R.id.facebook_label, "field 'facebookLabel'", TextView.class);
        target.googleLabel = c_2.a(c_2.b(source, com.bakkar.android.R.id.google_label, "field 'googleLabel'"), com.bakkar.android.R.id.google_label, "field 'googleLabel'", TextView.class);
        target.account = c_2.a(c_2.b(source, com.bakkar.android.R.id.account, "field 'account'"), com.bakkar.android.R.id.account, "field 'account'", TextView.class);
        target.signIn = c_2.a(c_2.b(source, com.bakkar.android.R.id.sign_in, "field 'signIn'"), com.bakkar.android.R.id.sign_in, "field 'signIn'", TextView.class);
        target.firstName = c_2.a(c_2.b(source, com.bakkar.android.R.id.first_name, "field 'firstName'"), com.bakkar.android.R.id.first_name, "field 'firstName'", TextInputEditText.class);
        target.lastName = c_2.a(c_2.b(source, com.bakkar.android.R.id.last_name, "field 'lastName'"), com.bakkar.android.R.id.last_name, "field 'lastName'", TextInputEditText.class);
        target.phoneNumber = c_2.a(c_2.b(source, com.bakkar.android.R.id.phone_number, "field 'phoneNumber'"), com.bakkar.android.R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
        target.phoneNumberPrefix = c_2.a(c_2.b(source, com.bakkar.android.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.bakkar.android.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatSpinner.class);
        target.email = c_2.a(c_2.b(source, com.bakkar.android.R.id.email, "field 'email'"), com.bakkar.android.R.id.email, "field 'email'", TextInputEditText.class);
        target.password = c_2.a(c_2.b(source, com.bakkar.android.R.id.password, "field 'password'"), com.bakkar.android.R.id.password, "field 'password'", TextInputEditText.class);
        target.repeatPassword = c_2.a(c_2.b(source, com.bakkar.android.R.id.repeat_password, "field 'repeatPassword'"), com.bakkar.android.R.id.repeat_password, "field 'repeatPassword'", TextInputEditText.class);
        target.facebook = c_2.a(c_2.b(source, com.bakkar.android.R.id.facebook_container, "field 'facebook'"), com.bakkar.android.R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
        target.google = c_2.a(c_2.b(source, com.bakkar.android.R.id.google_container, "field 'google'"), com.bakkar.android.R.id.google_container, "field 'google'", ConstraintLayout.class);
        target.signUp = c_2.a(c_2.b(source, com.bakkar.android.R.id.sign_up, "field 'signUp'"), com.bakkar.android.R.id.sign_up, "field 'signUp'", MaterialButton.class);
        target.guest = c_2.a(c_2.b(source, com.bakkar.android.R.id.guest, "field 'guest'"), com.bakkar.android.R.id.guest, "field 'guest'", MaterialButton.class);
    }
    @Override
    public void unbind() {}
}
