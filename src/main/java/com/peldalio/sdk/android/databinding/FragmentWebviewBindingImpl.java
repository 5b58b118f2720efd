/*
 * Concrete binding for fragment_webview. It resolves the payment view and the progress view from
 * the inflated tree, stores itself on the root and marks its bindings dirty so a rebind is
 * scheduled. Because the layout binds no variables, executeBindings does nothing beyond clearing
 * mDirtyFlags.
 */
package com.peldalio.sdk.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the bindings array indices read in the private constructor: 1 for the
    // payment view, 2 for the progress view.
    sViewsWithIds.put(R.id.payment_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.peldalio.sdk.android.PaymentView) bindings[1]
        , (com.peldalio.sdk.android.widgets.LoadingView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there, so the binding can be
    // looked up from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
