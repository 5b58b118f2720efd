/*
 * Handles the answer to one per-category item request, identified by its index in
 * presenter.categoryList. Each answer parses the JSON data array into MenuItems, stores them on
 * that category and advances a shared answer count. The answer that brings the count up to the
 * list size drops empty categories, writes each category's item-id set to SessionCache, replaces
 * presenter.categories and sends the result to the view. An error is logged and then handled as an
 * empty answer.
 */
package menu.presenter;

import android.util.Pair;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.support.MiscUtils;

import app.api.ApiCallback;

public final class MenuItemsCallback implements ApiCallback {
    public final MenuItemPresenter presenter;
    public final int index;

    public MenuItemsCallback(MenuItemPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object responseO) {
        try {
            JSONObject response = new JSONObject(responseO.toString());

            JSONArray data = response.getJSONArray("data");
            LinkedList<MenuItem> result = MiscUtils.createGson().fromJson(data.toString(), new MenuItemListType().getType());

            if (SessionCache.getInstance().getOrderStore() != null) {
                LinkedList<MenuItem> filtered = new LinkedList<>();

                for (MenuItem item : result) {
                    filtered.add(item);
                }

                result = filtered;
            }

            // An index past the end of the list is ignored and does not count as an answer.
            if (index < presenter.categoryList.size()) {
                presenter.categoryList.get(index).setMenuItems(result);

                // Worked example: with three categories answering in the order 0, 2, 1, the count
                // becomes 1, 2 and 3, and only the third answer runs the block below, whatever the
                // order.
                presenter.categoryLoadCount += 1;

                // All category requests have answered: keep non-empty categories and publish them
                if (presenter.categoryLoadCount == presenter.categoryList.size()) {
                    ArrayList<MenuCategory> filtered = new ArrayList<>();

                    for (MenuCategory cat : presenter.categoryList) {
                        if (cat.getMenuItems().size() > 0) {
                            filtered.add(cat);
                        }
                    }

                    // From here on, categoryList holds only categories that have at least one
                    // item.
                    presenter.categoryList = filtered;

                    HashMap<String, Pair<MenuCategory, Set<String>>> cats = new HashMap<>();
                    for (MenuCategory cat : presenter.categoryList) {
                        Set<String> items = new HashSet<>();
                        for (MenuItem item : cat.getMenuItems()) {
                            items.add(item.getId());
                        }
                        Pair<MenuCategory, Set<String>> pair = new Pair<>(cat, items);
                        cats.put(cat.getId(), pair);
                    }

                    SessionCache.getInstance().setMenuCategories(cats);

                    presenter.categories.clear();
                    presenter.categories.addAll(presenter.categoryList);

                    // Unlike the database paths, which pass false, this call passes true and lets
                    // presenter.filterCategories choose what the view shows.
                    presenter.view.setItemList(true, presenter.filterCategories(presenter.categories));

                    presenter.categoriesLoaded = false;
                }
            }

        } catch (JSONException e) {
            // A JSON failure occurs before the count is advanced, so an answer without a readable
            // data array is not counted.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Object message) {
        ErrorLogger.logError(message);
        // Count the failed category as answered with no items so the menu can still be published
        onSuccess("{\"data\":[]}");
    }
}
