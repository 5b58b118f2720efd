/*
 * View binding for the dialog_cancel_order layout that exposes only its root view, with no child
 * views looked up.
 */
package com.bakkar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bakkar.android.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogCancelOrderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so it takes layout params from the parent; it is added to
    // the parent only when asked.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return new DialogCancelOrderBinding(root);
  }
}
