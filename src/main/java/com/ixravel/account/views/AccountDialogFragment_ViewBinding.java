/*
 * Binds AccountDialogFragment's label and animation view by id from the given root, throwing at
 * bind time if either is missing or of the wrong class; unbind releases nothing.
 */
package com.ixravel.account.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

import butterknife.internal.Utils;

public class AccountDialogFragment_ViewBinding implements Unbinder {
  public AccountDialogFragment_ViewBinding(AccountDialogFragment accountDialogFragment, View view) {
    accountDialogFragment.properLabel = Utils.castView(Utils.findRequiredView(view, R.id.proper_label, "field 'properLabel'"), R.id.proper_label, "field 'properLabel'", AppCompatTextView.class);
    accountDialogFragment.animationView = Utils.castView(Utils.findRequiredView(view, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
  }
}
