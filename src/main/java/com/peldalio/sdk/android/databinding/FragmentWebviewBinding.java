/*
 * Declares the typed binding for the fragment_webview layout, holding its PaymentView and
 * LoadingView. Its static factories either inflate that layout or attach to an existing view.
 * Shorter overloads fill in null for a missing root or component and false for the attach flag,
 * then delegate to longer ones, which call ViewDataBinding with the fragment_webview layout id.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.PaymentView;
import com.peldalio.sdk.android.R;
import com.peldalio.sdk.android.widgets.LoadingView;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final PaymentView paymentView;

  public final LoadingView progressBar;

  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentView paymentView, LoadingView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentView = paymentView;
    this.progressBar = progressBar;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Builds the concrete binding for fragment_webview; a non-null root supplies layout parameters
    // even when attachToRoot is false.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(View view) {
    // Uses a null component, the same as the non-deprecated inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(View view, Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
