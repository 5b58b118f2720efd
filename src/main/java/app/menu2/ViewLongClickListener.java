/*
 * Long-click handler that shares two instances picked by kind. Kind 0 (headerInstance) returns
 * false, so the long press is not consumed. Any other kind (itemInstance) returns the result of
 * RecentPaymentsViewHolder.s for the pressed view.
 */
package app.menu2;

import android.view.View;

import company.tap.gosellapi.internal.adapters.RecentPaymentsRecyclerViewAdapter;

public final class ViewLongClickListener implements View.OnLongClickListener {

    public static final ViewLongClickListener headerInstance = new ViewLongClickListener(0);
    public static final ViewLongClickListener itemInstance = new ViewLongClickListener(1);
    /**
     * 0 selects the header behaviour; any other value selects the delegating behaviour.
     */
    public final int kind;

    public ViewLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                int i = MenuItemViewHolder2.UNSET_INDEX;
                return false;
            }
            default:
                return RecentPaymentsRecyclerViewAdapter.RecentPaymentsViewHolder.s(v);
        }
    }
}
