/*
 * Four-argument callback bound to NewMenuFragment that forwards an image view, a menu item and two
 * size numbers to the menu presenter's addItemToCart.
 */
package com.ixravel.newmenu.views;

import android.widget.ImageView;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menu.presenter.MenuView;

public final class MenuItemImageLoader extends Lambda implements Function4 {
    public final NewMenuFragment menuFragment;

    public MenuItemImageLoader(NewMenuFragment fragment) {
        super(4);
        menuFragment = fragment;
    }

    @Override
    public Object invoke(Object imageView, Object menuItemObj, Object heightObj, Object widthObj) {
        ImageView imageView2 = (ImageView) imageView;
        MenuItem menuItem = (MenuItem) menuItemObj;
        // The third argument is kept as a double and the fourth is truncated to an int, so a width
        // of 120.7 arrives as 120. Both may be any Number subtype.
        double height = ((Number) heightObj).doubleValue();
        int width = ((Number) widthObj).intValue();
        Intrinsics.checkNotNullParameter(imageView2, "imageView");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // If the fragment's presenter has not been set yet, invoke throws the
        // uninitialized-property exception and nothing is added.
        MenuView menuPresenter = menuFragment.menuPresenter;
        if (menuPresenter != null) {
            menuPresenter.addItemToCart(imageView2, menuItem, height, width);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
        throw null;
    }
}
