/*
 * Declares the typed binding for the activity_peldalio layout. It exposes that layout's fragment
 * container view and has static factories that either inflate the layout or attach to a view
 * already inflated from it. Each shorter inflate or bind overload forwards to a longer one,
 * filling the missing root, attach flag or component with null or false. The longest overloads
 * hand the activity_peldalio layout id to ViewDataBinding, which builds the concrete binding
 * object.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.peldalio.sdk.android.R;

public abstract class ActivityPeldalioBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityPeldalioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityPeldalioBinding inflate(LayoutInflater inflater) {
    // Passes null as the component, so the two-argument overload inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  public static ActivityPeldalioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPeldalioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPeldalioBinding>inflateInternal(inflater, R.layout.activity_peldalio, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPeldalioBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPeldalioBinding>inflateInternal(inflater, R.layout.activity_peldalio, null, false, component);
  }

  public static ActivityPeldalioBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPeldalioBinding bind(View view, Object component) {
    return (ActivityPeldalioBinding)bind(component, view, R.layout.activity_peldalio);
  }
}
