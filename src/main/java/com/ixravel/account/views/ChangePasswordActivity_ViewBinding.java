/*
 * Binds the change-password screen's views to fields of a ChangePasswordActivity: the constructor
 * looks up each view in the given root by id and casts it to the field's type. Butter Knife's
 * findRequiredView throws if an id is missing, and castView throws if the found view has another
 * type, so a layout lacking any of these views fails right here rather than later. unbind() does
 * no work and clears nothing.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

import com.bakkar.android.R;

/**
 * Implements Unbinder so it can be used where Butter Knife expects a binding object, though its
 * constructor does all the work.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Must run after the activity's layout is inflated, since each lookup searches the given view;
   * the activity's fields are written directly and so must not be private.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity, View view) {
    // The string argument only names the field in the exception message when the view is missing
    // or has the wrong type.
    activity.title = Utils.<TextView>castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.back = Utils.<MaterialButton>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", MaterialButton.class);
    activity.action = Utils.<MaterialButton>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.action, "field 'action'"), com.bakkar.android.R.id.action, "field 'action'", MaterialButton.class);
    activity.cart = Utils.<ConstraintLayout>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.cart, "field 'cart'"), com.bakkar.android.R.id.cart, "field 'cart'", ConstraintLayout.class);
    activity.confirm = Utils.<MaterialButton>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.confirm, "field 'confirm'"), com.bakkar.android.R.id.confirm, "field 'confirm'", MaterialButton.class);
    activity.currentPasswordLabel = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.current_password_label, "field 'currentPasswordLabel'"), com.bakkar.android.R.id.current_password_label, "field 'currentPasswordLabel'", TextView.class);
    activity.newPasswordLabel = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.new_password_label, "field 'newPasswordLabel'"), com.bakkar.android.R.id.new_password_label, "field 'newPasswordLabel'", TextView.class);
    activity.confirmNewPasswordLabel = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'"), com.bakkar.android.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'", TextView.class);
    // The three password inputs bind as EditText, so the activity can read their text; the labels
    // and error views beside them bind as TextView.
    activity.confirmNewPassword = Utils.<EditText>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password, "field 'confirmNewPassword'"), com.bakkar.android.R.id.confirm_new_password, "field 'confirmNewPassword'", EditText.class);
    activity.newPassword = Utils.<EditText>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.new_password, "field 'newPassword'"), com.bakkar.android.R.id.new_password, "field 'newPassword'", EditText.class);
    activity.currentPassword = Utils.<EditText>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.current_password, "field 'currentPassword'"), com.bakkar.android.R.id.current_password, "field 'currentPassword'", EditText.class);
    activity.currentPasswordError = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.current_password_error, "field 'currentPasswordError'"), com.bakkar.android.R.id.current_password_error, "field 'currentPasswordError'", TextView.class);
    activity.newPasswordError = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'"), com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
    activity.confirmNewPasswordError = Utils.<TextView>castView(Utils.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'"), com.bakkar.android.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'", TextView.class);
  }
  
  /**
   * The bound fields keep their view references after this call.
   */
  public void unbind() {}
}
