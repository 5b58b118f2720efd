/*
 * Typed arguments for the menu fragment, holding a non-null category id read from a Bundle.
 * fromBundle uses "" when the key is absent and throws when the key is present with a null value.
 * Equality, hashing and toString use only the id.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class NewMenuFragmentArgs implements NavArgs {
    @NotNull
    public final String menuCategoryId;

    public NewMenuFragmentArgs(@NotNull String menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
    }

    @NotNull
    public static NewMenuFragmentArgs fromBundle(@NotNull Bundle bundle) {
        String menuCategoryId;
        // Sets the Bundle's class loader to this class's loader before any values are read.
        bundle.setClassLoader(NewMenuFragmentArgs.class.getClassLoader());
        // A missing key yields "", which also matches the empty id the home screen passes. A key
        // mapped to null is rejected with IllegalArgumentException rather than being replaced by
        // the default.
        if (bundle.containsKey("menu_category_id")) {
            menuCategoryId = bundle.getString("menu_category_id");
            if (menuCategoryId == null) {
                throw new IllegalArgumentException("Argument \"menu_category_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            menuCategoryId = "";
        }
        return new NewMenuFragmentArgs(menuCategoryId);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NewMenuFragmentArgs)) {
            return false;
        }
        NewMenuFragmentArgs other = (NewMenuFragmentArgs) object;
        return Objects.equals(this.menuCategoryId, other.menuCategoryId);
    }

    @Override
    public int hashCode() {
        return this.menuCategoryId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "NewMenuFragmentArgs(menuCategoryId=" + this.menuCategoryId + ')';
    }

    /**
     * Same as fromBundle on a Bundle without the key: the category id is "".
     */
    public NewMenuFragmentArgs() {
        this("");
    }
}
