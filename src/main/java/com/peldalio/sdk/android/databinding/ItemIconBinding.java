/*
 * Declares the typed binding for the item_icon layout, whose only exposed view is an
 * AppCompatImageView. Inflate overloads create the layout, and bind overloads wrap a view already
 * inflated from it. Each shorter overload fills in null or false for what it omits, and the
 * longest ones call ViewDataBinding with the item_icon layout id.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public abstract class ItemIconBinding extends ViewDataBinding {
  public final AppCompatImageView iv;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public static ItemIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemIconBinding bind(View view, Object component) {
    // The cast holds only when view comes from item_icon.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}
