/*
 * Connects ForgotPasswordActivity's public widget fields to the views in an inflated layout. The
 * constructor looks up each id in source, casts the view to the field's declared type and assigns
 * it to target. Utils.findRequiredView and Utils.castView fail with an exception naming the field
 * when a view is absent or has another type, so the layout must contain all five views. unbind
 * does nothing, leaving the fields set.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (ImageButton) Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);

        view = Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'");
        target.message = (TextView) Utils.castView(view, org.koin.android.R.id.message, "field 'message'", TextView.class);

        view = Utils.findRequiredView(source, R.id.email_error, "field 'emailError'");
        target.emailError = (TextView) Utils.castView(view, R.id.email_error, "field 'emailError'", TextView.class);

        view = Utils.findRequiredView(source, R.id.email, "field 'email'");
        target.email = (TextInputEditText) Utils.castView(view, R.id.email, "field 'email'", TextInputEditText.class);

        view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
        target.submit = (MaterialButton) Utils.castView(view, R.id.submit, "field 'submit'", MaterialButton.class);

    }

    @Override
    public void unbind() {
    }
}
