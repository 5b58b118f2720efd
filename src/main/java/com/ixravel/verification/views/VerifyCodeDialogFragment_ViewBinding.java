/*
 * Copies the dialog's layout views into VerifyCodeDialogFragment's public fields, and its name
 * follows the TargetName_ViewBinding pattern that ButterKnife.bind(this, view) in onCreateView
 * looks up for that fragment. Each lookup goes through Utils.findRequiredView, which throws
 * IllegalStateException naming the field when the id is absent from the inflated view, and most go
 * through Utils.castView, which throws the same way when the view has another type. All binding
 * happens in the constructor; unbind leaves the fields as they are.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class VerifyCodeDialogFragment_ViewBinding implements Unbinder {

    /**
     * source must be the view inflated from dialog_otp; lookups run in the order below and stop at
     * the first missing or mistyped view, leaving the later fields unset.
     */
    public VerifyCodeDialogFragment_ViewBinding(VerifyCodeDialogFragment target, View source) {

        // The description string only feeds the error message, so it names the field rather than
        // the id.
        target.close = Utils.castView(Utils.findRequiredView(source, R.id.closeButton, "field 'close'"), R.id.closeButton, "field 'close'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", ConstraintLayout.class);

        target.codeError = Utils.castView(Utils.findRequiredView(source, R.id.code_error, "field 'codeError'"), R.id.code_error, "field 'codeError'", TextView.class);

        target.countMessage = Utils.castView(Utils.findRequiredView(source, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = Utils.castView(Utils.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
        target.countContainer = Utils.castView(Utils.findRequiredView(source, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);

        target.resendContainer = Utils.castView(Utils.findRequiredView(source, R.id.resend_container, "field 'resendContainer'"), R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        target.resendMessage = Utils.castView(Utils.findRequiredView(source, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = Utils.castView(Utils.findRequiredView(source, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);

        target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", TextView.class);

        target.otpList = Utils.castView(Utils.findRequiredView(source, R.id.otp_list, "field 'otpList'"), R.id.otp_list, "field 'otpList'", RecyclerView.class);
        // The spacer fields are typed as plain View, so no cast is made and any view type with
        // these ids is accepted.
        target.spaceTwo = Utils.findRequiredView(source, R.id.spaceTwo, "field 'spaceTwo'");
        target.spaceOne = Utils.findRequiredView(source, R.id.spaceOne, "field 'spaceOne'");

        // Phone entry views, used by the step setupViews shows when showOtpStep is false; they are
        // still required when the dialog opens on the OTP step.
        target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", ConstraintLayout.class);
        target.otpListLayout = Utils.castView(Utils.findRequiredView(source, R.id.otp_list_layout, "field 'otpListLayout'"), R.id.otp_list_layout, "field 'otpListLayout'", ConstraintLayout.class);
        target.label = Utils.castView(Utils.findRequiredView(source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
        target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.sendCode = Utils.castView(Utils.findRequiredView(source, R.id.send_code, "field 'sendCode'"), R.id.send_code, "field 'sendCode'", TextView.class);
        // buttonsContainer is bound last; the order here only decides which missing id is reported
        // first.
        target.buttonsContainer = Utils.castView(Utils.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'"), R.id.buttons_container, "field 'buttonsContainer'", ConstraintLayout.class);
    }

    /**
     * Releases nothing: bound fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {}
}
