/*
 * Kotlin three-argument callback held by NewMenuFragment that takes a flag, a category and an item
 * and drives the fragment's menu presenter in three steps: select the category, open the item's
 * detail, then pass the flag to setEnabled. The presenter field is re-read before each step. A
 * null at any point throws Kotlin's uninitialized-property exception for menuPresenter instead of
 * continuing.
 */
package com.ixravel.newmenu.views;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.presenter.MenuView;

public final class MenuItemFavoriteHandler extends Lambda implements Function3 {
    public final NewMenuFragment menuFragment;

    public MenuItemFavoriteHandler(NewMenuFragment fragment) {
        // Arity 3 tells the Kotlin Lambda base how many arguments invoke takes.
        super(3);
        menuFragment = fragment;
    }

    @Override
    public Object invoke(Object isFavoriteAction, Object menuCategoryObj, Object menuItemObj) {
        // Unboxing throws NullPointerException for a null flag. An argument of any other type
        // fails with ClassCastException before the null checks below run.
        boolean favorite = (Boolean) isFavoriteAction;
        final MenuCategory menuCategory = (MenuCategory) menuCategoryObj;
        final MenuItem menuItem = (MenuItem) menuItemObj;
        Intrinsics.checkNotNullParameter(menuCategory, "menuCategory");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        final MenuView menuPresenter = menuFragment.menuPresenter;
        if (menuPresenter != null) {
            // The category is always selected before the item detail is opened, and setEnabled
            // receives the flag last.
            menuPresenter.selectCategory(menuCategory);

            MenuView menuPresenter2 = menuFragment.menuPresenter;
            if (menuPresenter2 != null) {
                menuPresenter2.openItemDetail(menuItem);

                MenuView menuPresenter3 = menuFragment.menuPresenter;
                if (menuPresenter3 != null) {
                    menuPresenter3.setEnabled(favorite);
                    // Unit is returned as the Kotlin function result.
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
            throw null;
        }
    }
}
