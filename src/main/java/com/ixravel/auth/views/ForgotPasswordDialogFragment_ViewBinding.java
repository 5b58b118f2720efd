/*
 * Connects ForgotPasswordDialogFragment's twelve public widget fields to views inside the layout
 * that onCreateView inflates. The constructor looks up each id in source with
 * Utils.findRequiredView, casts the result with Utils.castView to the type the field declares and
 * stores it on target, one field at a time in declaration order. Either call fails with an
 * exception whose message names the field when the id is absent or the view has another type, so
 * every listed view must exist in the layout. Fields are set only in the constructor; unbind does
 * nothing and clears none of them.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
    public ForgotPasswordDialogFragment_ViewBinding(final ForgotPasswordDialogFragment target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.container = (ConstraintLayout) Utils.castView(view, R.id.container, "field 'container'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'");
        target.content = (ConstraintLayout) Utils.castView(view, org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'");
        target.phoneNumberSuccessContainer = (ConstraintLayout) Utils.castView(view, R.id.phone_number_success_container, "field 'phoneNumberSuccessContainer'", ConstraintLayout.class);

        // The entry animation in setupViews and the exit animation in onDismiss both run on this
        // card.
        view = Utils.findRequiredView(source, R.id.card, "field 'card'");
        target.card = (CardView) Utils.castView(view, R.id.card, "field 'card'", CardView.class);

        view = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.close = (ImageButton) Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);

        view = Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'");
        target.title = (TextView) Utils.castView(view, org.koin.android.R.id.title, "field 'title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
        target.subtitle = (TextView) Utils.castView(view, R.id.subtitle, "field 'subtitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'");
        target.phoneNumberError = (TextView) Utils.castView(view, R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);

        view = Utils.findRequiredView(source, R.id.phone_number_success, "field 'phoneNumberSuccess'");
        target.phoneNumberSuccess = (TextView) Utils.castView(view, R.id.phone_number_success, "field 'phoneNumberSuccess'", TextView.class);

        view = Utils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'");
        // This must be a Spinner because setupViews installs the country adapter and the selection
        // listener on it.
        target.phoneNumberPrefix = (Spinner) Utils.castView(view, R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);

        view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
        target.phoneNumber = (EditText) Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", EditText.class);

        view = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
        target.submit = (Button) Utils.castView(view, R.id.submit, "field 'submit'", Button.class);

    }

    @Override
    public void unbind() {
    }
}
