/*
 * Declares the presenter contract for the upsell screen, bound to an UpsellView: item setup,
 * loading, skipping, dismissal and total updates.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import ui.MvpPresenter;

public interface UpsellPresenter extends MvpPresenter<UpsellView> {
    void addMenuItem(MenuItem menuItem);
    void setMenuItems(ArrayList<MenuItem> menuItems);

    void loadUpsellItems();
    void skipUpsell();

    void dismiss();

    void updateTotal(double totals);
}
