/*
 * View binding for the dialog_redeem_loyalty layout: the available, how-much and loyalty labels,
 * the apply, cancel and use-all buttons, the pointsError text and the pointsInSar input field.
 * inflate creates the tree and passes it to bind, which looks up each child in a fixed order and
 * builds the binding only when every one is present.
 */
package com.bakkar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRedeemLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUseAll;

  @NonNull
  public final TextView howMuchLabel;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final AppCompatTextView pointsError;

  @NonNull
  public final TextInputEditText pointsInSar;

  /**
   * Receives views that bind has already found to be present; it performs no checks itself.
   */
  private DialogRedeemLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView availableLabel,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUseAll,
      @NonNull TextView howMuchLabel, @NonNull TextView loyaltyLabel, @NonNull AppCompatTextView pointsError,
      @NonNull TextInputEditText pointsInSar) {
    this.rootView = rootView;
    this.availableLabel = availableLabel;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnUseAll = btnUseAll;
    this.howMuchLabel = howMuchLabel;
    this.loyaltyLabel = loyaltyLabel;
    this.pointsError = pointsError;
    this.pointsInSar = pointsInSar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id updated before each one, so breaking out of this block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.available_label;
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_use_all;
      MaterialButton btnUseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAll == null) {
        break missingId;
      }

      id = R.id.how_much_label;
      TextView howMuchLabel = ViewBindings.findChildViewById(rootView, id);
      if (howMuchLabel == null) {
        break missingId;
      }

      id = R.id.loyalty_label;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.points_error;
      AppCompatTextView pointsError = ViewBindings.findChildViewById(rootView, id);
      if (pointsError == null) {
        break missingId;
      }

      id = R.id.points_in_sar;
      TextInputEditText pointsInSar = ViewBindings.findChildViewById(rootView, id);
      if (pointsInSar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new DialogRedeemLoyaltyBinding((ConstraintLayout) rootView, availableLabel, btnApply, btnCancel,
          btnUseAll, howMuchLabel, loyaltyLabel, pointsError, pointsInSar);
    }
    // getResourceName turns the stored ID into a readable resource name for the message; for
    // example, a missing points_error view after all earlier lookups succeed is reported under
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
