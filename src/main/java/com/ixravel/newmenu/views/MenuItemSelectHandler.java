/*
 * Two-argument callback on NewMenuFragment that passes a category and an item, both required to be
 * non-null, to the menu presenter's addItemToCategory and returns Unit.
 */
package com.ixravel.newmenu.views;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.presenter.MenuView;

public final class MenuItemSelectHandler extends Lambda implements Function2 {
    public final NewMenuFragment menuFragment;

    public MenuItemSelectHandler(NewMenuFragment fragment) {
        // Arity 2 matches the Function2 invoke signature.
        super(2);
        menuFragment = fragment;
    }

    @Override
    public Object invoke(Object menuCategoryObj, Object menuItemObj) {
        final MenuCategory menuCategory = (MenuCategory) menuCategoryObj;
        final MenuItem menuItem = (MenuItem) menuItemObj;
        Intrinsics.checkNotNullParameter(menuCategory, "menuCategory");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // A presenter that is still null throws the uninitialized-property exception named
        // menuPresenter, so this callback must only run after the fragment has assigned it.
        final MenuView menuPresenter = menuFragment.menuPresenter;
        if (menuPresenter != null) {
            menuPresenter.addItemToCategory(menuCategory, menuItem);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
            throw null;
        }
    }
}
