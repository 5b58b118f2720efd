/*
 * Concrete binding for fragment_intent_result. It finds the seven id-mapped views, casts each to
 * its declared type and passes them to the base constructor. Construction stores this binding on
 * the root and requests one rebind. With no variables or observed fields, executeBindings only
 * resets the dirty flag.
 */
package com.peldalio.sdk.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldalio.sdk.android.R;

public class FragmentIntentResultBindingImpl extends FragmentIntentResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of these puts, not the order of the base constructor's
    // parameters; slot 0 is the NestedScrollView root.
    sViewsWithIds.put(R.id.header_widget, 1);
    sViewsWithIds.put(R.id.status_widget, 2);
    sViewsWithIds.put(R.id.primary_action_btn, 3);
    sViewsWithIds.put(R.id.secondary_action_btn, 4);
    sViewsWithIds.put(R.id.action_buttons_group, 5);
    sViewsWithIds.put(R.id.actions_widget, 6);
    sViewsWithIds.put(R.id.details_widget, 7);
  }

  // views
  private final androidx.core.widget.NestedScrollView rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentIntentResultBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentIntentResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match its slot in sViewsWithIds, for example the header widget at slot
    // 1 and the group at slot 5; a mismatch throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (com.peldalio.sdk.android.widgets.actions.PaymentActionsWidget) bindings[6]
        , (com.peldalio.sdk.android.widgets.PaymentDetailsWidget) bindings[7]
        , (com.peldalio.sdk.android.widgets.PaymentHeaderWidget) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.peldalio.sdk.android.widgets.PaymentStatusWidget) bindings[2]
        );
    this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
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
    // Returns false because localFieldCount is 0 and no observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
