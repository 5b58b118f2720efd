/*
 * Contract between the store finder screen and its presenter: the screen and adapter call these to
 * load pages, count, fetch and bind stores, handle clicks and selection, and supply the location
 * tracker.
 */
package app.storefinder;

import com.ixravel.branches.BranchViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;

import ui.BasePresenter;

import location.LocationTracker;

/**********************************************************************************************************************
 * StorePresenter interface
 **********************************************************************************************************************/
public interface StorePresenter extends BasePresenter {
    Store getStore(int index);
    void showSelectedStore();
    void selectStore(int index);
    void setLocationProvider(LocationTracker tracker);
    int getStoreCount();
    void loadPage(int page);
    void onStoreClicked(int index);
    void bindStore(int pos, BranchViewHolder holder, boolean isSelected);
}
