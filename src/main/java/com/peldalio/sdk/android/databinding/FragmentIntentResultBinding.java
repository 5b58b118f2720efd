/*
 * Declares the typed binding for the fragment_intent_result layout. It exposes the payment header,
 * status, details and actions widgets, two action buttons and a constraint Group. Each field is
 * assigned once, in the constructor. The static inflate and bind overloads all lead into
 * ViewDataBinding with the fragment_intent_result layout id, passing null for any root or
 * component the caller leaves out and false for an omitted attach flag.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;
import com.peldalio.sdk.android.widgets.PaymentDetailsWidget;
import com.peldalio.sdk.android.widgets.PaymentHeaderWidget;
import com.peldalio.sdk.android.widgets.PaymentStatusWidget;
import com.peldalio.sdk.android.widgets.actions.PaymentActionsWidget;

public abstract class FragmentIntentResultBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references rather
   * than to a container.
   */
  public final Group actionButtonsGroup;

  public final PaymentActionsWidget actionsWidget;

  public final PaymentDetailsWidget detailsWidget;

  public final PaymentHeaderWidget headerWidget;

  public final AppCompatButton primaryActionBtn;

  public final AppCompatButton secondaryActionBtn;

  public final PaymentStatusWidget statusWidget;

  public FragmentIntentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group actionButtonsGroup, PaymentActionsWidget actionsWidget,
      PaymentDetailsWidget detailsWidget, PaymentHeaderWidget headerWidget,
      AppCompatButton primaryActionBtn, AppCompatButton secondaryActionBtn,
      PaymentStatusWidget statusWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsGroup = actionButtonsGroup;
    this.actionsWidget = actionsWidget;
    this.detailsWidget = detailsWidget;
    this.headerWidget = headerWidget;
    this.primaryActionBtn = primaryActionBtn;
    this.secondaryActionBtn = secondaryActionBtn;
    this.statusWidget = statusWidget;
  }

  public static FragmentIntentResultBinding inflate(LayoutInflater inflater) {
    // The two-argument overload receives null as its component and inflates with no parent,
    // leaving attachToRoot false.
    return inflate(inflater, null);
  }

  public static FragmentIntentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; when attachToRoot is true the inflated layout is also added
    // to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentIntentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentIntentResultBinding>inflateInternal(inflater, R.layout.fragment_intent_result, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentIntentResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentIntentResultBinding>inflateInternal(inflater, R.layout.fragment_intent_result, null, false, component);
  }

  public static FragmentIntentResultBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentIntentResultBinding bind(View view, Object component) {
    // Casts the result of the ViewDataBinding lookup, so view must be the root of a
    // fragment_intent_result hierarchy.
    return (FragmentIntentResultBinding)bind(component, view, R.layout.fragment_intent_result);
  }
}
