/*
 * Runnable with two cases. Case 4 pushes a loaded category list into a new-menu fragment: it
 * refills the fragment's list and category adapter, rebuilds every tab with the saved category
 * preselected, then swaps the loading shimmers for the tabs and menu list. Case 5 treats second as
 * an activity, dismisses its dialogs and shows value as an alert message. Other ids do nothing.
 */
package tasks;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;
import com.ixravel.base.BaseActivity;
import com.ixravel.newmenu.views.MenuTabSelectionListener;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.List;

import app.common.CategoryTab;

public final class UiTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object value;
    public final int caseId;

    public UiTask(Object first, Object second, Object value, int caseId) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 4: {
                NewMenuFragment fragment = (NewMenuFragment) second;
                // The task can run after the fragment has left its activity, and in that case
                // nothing is updated.
                if (!fragment.isAdded()) {
                    return;
                }
                List<MenuCategory> categories = (List<MenuCategory>) value;
                fragment.menuCategories.clear();
                fragment.menuCategories.addAll(categories);
                fragment.getCategoryAdapter().categories = categories.toArray(new MenuCategory[0]);
                fragment.getCategoryAdapter().notifyDataSetChanged();
                TabLayout tabs = fragment.binding.tabsLayout;
                // Listeners are removed before the tabs are rebuilt, so addTab with a selected tab
                // fires no selection callback. The listener is attached again only after the new
                // selection is in place.
                tabs.clearOnTabSelectedListeners();
                tabs.removeAllTabs();
                fragment.tabViews.clear();
                // Defaults to the first tab when no id matches, and if ids repeat, the last match
                // wins. With ids a, b, c and saved id b, selected becomes 1.
                int selected = 0;
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getId().equals(fragment.getSelectedCategoryId())) {
                        selected = i;
                    }
                }
                for (int i = 0; i < categories.size(); i++) {
                    CategoryTab tabView = fragment.createTabView(i, categories.get(i), i == selected);
                    fragment.tabViews.add((CardView) tabView.imageCard);
                    TabLayout.Tab tab = tabs.newTab();
                    tab.setCustomView(tabView.tabView);
                    tabs.addTab(tab, i == selected);
                }
                fragment.selectedMenuCategoryPosition = selected;
                tabs.addOnTabSelectedListener(new MenuTabSelectionListener(fragment));
                fragment.binding.newMenuItemShimmer.setVisibility(View.GONE);
                fragment.binding.newMenuTabsShimmer.setVisibility(View.GONE);
                fragment.binding.newMenuTabsShimmerText.setVisibility(View.GONE);
                tabs.setVisibility(View.VISIBLE);
                fragment.binding.menuRecyclerView.setVisibility(View.VISIBLE);
                // Only a later category is scrolled to. Position 0 leaves the list where it is.
                if (selected > 0) {
                    fragment.binding.menuRecyclerView.scrollToPosition(selected);
                }
                return;
            }
            case 5: {
                BaseActivity activity = (BaseActivity) second;
                activity.dismissDialogs();
                activity.showAlertDialog("", (String) value);
                return;
            }
            default:
        }
    }
}
