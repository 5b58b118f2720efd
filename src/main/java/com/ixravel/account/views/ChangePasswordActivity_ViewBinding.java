package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ViewFinder;

import org.koin.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity, View view) {
    activity.title = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.back = ViewFinder.<MaterialButton>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", MaterialButton.class);
    activity.action = ViewFinder.<MaterialButton>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.action, "field 'action'"), com.bakkar.android.R.id.action, "field 'action'", MaterialButton.class);
    activity.cart = ViewFinder.<ConstraintLayout>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.cart, "field 'cart'"), com.bakkar.android.R.id.cart, "field 'cart'", ConstraintLayout.class);
    activity.confirm = ViewFinder.<MaterialButton>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.confirm, "field 'confirm'"), com.bakkar.android.R.id.confirm, "field 'confirm'", MaterialButton.class);
    activity.currentPasswordLabel = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.current_password_label, "field 'currentPasswordLabel'"), com.bakkar.android.R.id.current_password_label, "field 'currentPasswordLabel'", TextView.class);
    activity.newPasswordLabel = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.new_password_label, "field 'newPasswordLabel'"), com.bakkar.android.R.id.new_password_label, "field 'newPasswordLabel'", TextView.class);
    activity.confirmNewPasswordLabel = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'"), com.bakkar.android.R.id.confirm_new_password_label, "field 'confirmNewPasswordLabel'", TextView.class);
    activity.confirmNewPassword = ViewFinder.<EditText>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password, "field 'confirmNewPassword'"), com.bakkar.android.R.id.confirm_new_password, "field 'confirmNewPassword'", EditText.class);
    activity.newPassword = ViewFinder.<EditText>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.new_password, "field 'newPassword'"), com.bakkar.android.R.id.new_password, "field 'newPassword'", EditText.class);
    activity.currentPassword = ViewFinder.<EditText>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.current_password, "field 'currentPassword'"), com.bakkar.android.R.id.current_password, "field 'currentPassword'", EditText.class);
    activity.currentPasswordError = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.current_password_error, "field 'currentPasswordError'"), com.bakkar.android.R.id.current_password_error, "field 'currentPasswordError'", TextView.class);
    activity.newPasswordError = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'"), com.bakkar.android.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
    activity.confirmNewPasswordError = ViewFinder.<TextView>castView(ViewFinder.findRequiredView(view, com.bakkar.android.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'"), com.bakkar.android.R.id.confirm_new_password_error, "field 'confirmNewPasswordError'", TextView.class);
  }
  
  public void unbind() {}
}
