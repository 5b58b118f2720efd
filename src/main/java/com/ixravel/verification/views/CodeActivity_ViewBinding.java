/*
 * Looks up each widget of the verification code screen in the given view and stores it in the
 * matching public field of a CodeActivity. All assignments happen once, in the constructor: each
 * view is found by id and cast to the field's declared widget type. The activity's handlers depend
 * on these fields being filled first.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import butterknife.internal.Utils;

public class CodeActivity_ViewBinding implements Unbinder {
  /**
   * Bindings run top to bottom against one source view. ButterKnife's findRequiredView throws when
   * an id is missing, and castView throws when the view has another type. A layout change that
   * drops or retypes any of these widgets therefore fails at bind time rather than later inside a
   * click handler.
   */
  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    target.back =
        Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    // The title id is taken from the org.koin.android R class, not the app's own R, so the
    // layout's title view must resolve to that id.
    target.title =
        Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.enter =
        Utils.castView(Utils.findRequiredView(source, R.id.enter, "field 'enter'"), R.id.enter, "field 'enter'", TextView.class);
    target.sent =
        Utils.castView(Utils.findRequiredView(source, R.id.sent, "field 'sent'"), R.id.sent, "field 'sent'", TextView.class);
    target.phoneNumber =
        Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.countMessage =
        Utils.castView(Utils.findRequiredView(source, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
    target.count =
        Utils.castView(Utils.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
    target.resendMessage =
        Utils.castView(Utils.findRequiredView(source, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
    target.resend =
        Utils.castView(Utils.findRequiredView(source, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
    // The code field must be an OtpView, since the activity sets its typeface, watches its text
    // and writes SMS codes into it.
    target.code =
        Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", OtpView.class);
    target.countContainer =
        Utils.castView(Utils.findRequiredView(source, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
    target.verify =
        Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", MaterialButton.class);
  }

  /**
   * Unbinding clears nothing; the activity's fields still refer to their views afterwards.
   */
  @Override
  public void unbind() {
  }
}
