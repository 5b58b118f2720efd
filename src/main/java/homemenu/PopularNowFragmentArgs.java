/*
 * Typed wrapper for the popular-now screen's single argument, a menu items string that fromBundle
 * reads from a Bundle. Equality and hashing use that string.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopularNowFragmentArgs implements NavArgs {

    @NotNull
    public final String menuItems;

    public PopularNowFragmentArgs(@NotNull String menuItems) {
        this.menuItems = menuItems;
    }

    @NotNull
    public static final PopularNowFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Sets the bundle's class loader to this class's loader before the key lookups.
        bundle.setClassLoader(PopularNowFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different IllegalArgumentException
        // messages. A bundle without menu_items throws here, while one holding menu_items = null
        // passes this check and throws below.
        if (!bundle.containsKey("menu_items")) {
            throw new IllegalArgumentException("Required argument \"menu_items\" is missing and does not have an android:defaultValue");
        }
        String menuItems = bundle.getString("menu_items");
        if (menuItems == null) {
            throw new IllegalArgumentException("Argument \"menu_items\" is marked as non-null but was passed a null value.");
        }
        return new PopularNowFragmentArgs(menuItems);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof PopularNowFragmentArgs) && Objects.equals(this.menuItems, ((PopularNowFragmentArgs) obj).menuItems));
    }

    @Override
    public final int hashCode() {
        // This relies on the non-null rule that fromBundle enforces; a null passed to the
        // constructor directly would make it throw NullPointerException.
        return this.menuItems.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.activity.result.d_2.j(android.support.v4.media.e.g("PopularNowFragmentArgs(menuItems="), this.menuItems, ')');
    }
}
