/*
 * Declares what the upsell screen exposes to its presenter: per-position item updates and checks,
 * counts, view-holder binding, refresh, scrolling, checkout navigation and an empty state.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.upsell.UpsellViewHolder;

import java.util.ArrayList;

import ui.BasePresenter;

public interface UpsellView extends BasePresenter {
    void setMenuItem(int position, MenuItem menuItem);
    ArrayList<MenuItem> getMenuItems();

    void setItemChecked(int position, boolean isChecked);

    int getSelectedCount();

    int getItemCount();

    boolean isEnabled();

    void bindViewHolder(int position, UpsellViewHolder holder);

    void refresh();

    void scrollToPosition(int position);
    void navigateToCheckout();
    void showEmptyState();

    /**
     * Defaults to the whole list from getMenuItems; an implementer can override it to return a
     * different set.
     */
    default ArrayList<MenuItem> getCurrentUpsells() {
        return getMenuItems();
    }
}
