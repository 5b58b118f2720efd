/*
 * Declares the typed binding for the item_payment_action layout, with two text views and two
 * bindable variables: a String model and an Integer position. The getters read the public fields
 * directly, while the abstract setters leave it to the concrete class whether a change schedules a
 * rebind. The static inflate and bind overloads pass null or false for omitted arguments and
 * delegate to ViewDataBinding with the item_payment_action layout id.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public abstract class ItemPaymentActionBinding extends ViewDataBinding {
  public final AppCompatTextView actionTv;

  public final AppCompatTextView indexTv;

  /**
   * Holds the last value passed to setModel and is null until set; writing the field directly
   * skips the dirty flag and rebind that setModel performs.
   */
  public String mModel;

  /**
   * Holds the value passed to setPosition; null until set.
   */
  public Integer mPosition;

  public ItemPaymentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionTv, AppCompatTextView indexTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.indexTv = indexTv;
  }

  public abstract void setModel(String model);

  public String getModel() {
    return mModel;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public static ItemPaymentActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ItemPaymentActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemPaymentActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPaymentActionBinding>inflateInternal(inflater, R.layout.item_payment_action, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPaymentActionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPaymentActionBinding>inflateInternal(inflater, R.layout.item_payment_action, null, false, component);
  }

  public static ItemPaymentActionBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemPaymentActionBinding bind(View view, Object component) {
    return (ItemPaymentActionBinding)bind(component, view, R.layout.item_payment_action);
  }
}
