/*
 * Connects a DorvivexOTPActivity to its layout with the ButterKnife Unbinder contract. The
 * constructor finds each view in the source view by id and casts it to the field's declared type,
 * then stores it in the matching public field of the activity. unbind reverses this once by
 * setting every bound field to null. The target reference doubles as the state that stops a second
 * unbind.
 */
package com.ixravel.dorvivex_otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class DorvivexOTPActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private DorvivexOTPActivity target;

    public DorvivexOTPActivity_ViewBinding(DorvivexOTPActivity target, View source) {
        this.target = target;

        // Utils.findRequiredView fails with an error naming the field when the id is missing from
        // the layout, and Utils.castView fails the same way when the view's type does not match. A
        // layout without any one of these views cannot be bound.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // This view is looked up by an id from the org.koin.android R class, not from the app's
        // own R class.
        target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.otpLabel = Utils.castView(Utils.findRequiredView(source, R.id.otp_label, "field 'otpLabel'"), R.id.otp_label, "field 'otpLabel'", TextView.class);
        target.otp = Utils.castView(Utils.findRequiredView(source, R.id.otp, "field 'otp'"), R.id.otp, "field 'otp'", EditText.class);
        target.amountLabel = Utils.castView(Utils.findRequiredView(source, R.id.amount_label, "field 'amountLabel'"), R.id.amount_label, "field 'amountLabel'", TextView.class);
        target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'", EditText.class);
        target.sarLabel = Utils.castView(Utils.findRequiredView(source, R.id.sar_label, "field 'sarLabel'"), R.id.sar_label, "field 'sarLabel'", TextView.class);
        target.submit = Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
        target.resendContainer = Utils.castView(Utils.findRequiredView(source, R.id.resend_container, "field 'resendContainer'"), R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        target.resendMessage = Utils.castView(Utils.findRequiredView(source, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = Utils.castView(Utils.findRequiredView(source, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        target.countContainer = Utils.castView(Utils.findRequiredView(source, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.countMessage = Utils.castView(Utils.findRequiredView(source, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = Utils.castView(Utils.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
        DorvivexOTPActivity target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so a later call hits the check above even though
        // the fields are reset through the local copy.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.toolbar = null;
        target.back = null;
        target.cart = null;
        target.title = null;
        target.otpLabel = null;
        target.otp = null;
        target.amountLabel = null;
        target.amount = null;
        target.sarLabel = null;
        target.submit = null;
        target.resendContainer = null;
        target.resendMessage = null;
        target.resend = null;
        target.countContainer = null;
        target.countMessage = null;
        target.count = null;
    }
}
