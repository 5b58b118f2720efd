/*
 * Typed navigation arguments for the menu item screen, read from a Bundle with defaults for absent
 * keys. fromBundle turns missing or null strings into empty strings and a missing position into
 * -1, so the non-null fields hold for any bundle. equals and hashCode compare all three fields.
 */
package menuitem;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class MenuItemFragmentArgs implements NavArgs {
  @NotNull
  public final String categoryId;

  @NotNull
  public final String menuItemId;

  public final int index;

  public MenuItemFragmentArgs(@NotNull String categoryId, @NotNull String menuItemId, int index) {
    this.categoryId = categoryId;
    this.menuItemId = menuItemId;
    this.index = index;
  }

  @NotNull
  public static MenuItemFragmentArgs fromBundle(@NotNull Bundle bundle) {
    // The class loader is set before reading so the bundle can unpack its contents with this app's
    // classes.
    bundle.setClassLoader(MenuItemFragmentArgs.class.getClassLoader());
    String categoryId = bundle.containsKey("menu_category_id") ? bundle.getString("menu_category_id") : "";
    String menuItemId = bundle.containsKey("menu_item_id") ? bundle.getString("menu_item_id") : "";
    // -1 is the default, the same value OpenMenuItemTask sends under this key.
    int index = bundle.containsKey("cart_menu_item_position") ? bundle.getInt("cart_menu_item_position") : -1;
    // A key that is present but holds null also becomes an empty string here.
    return new MenuItemFragmentArgs(categoryId == null ? "" : categoryId, menuItemId == null ? "" : menuItemId, index);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof MenuItemFragmentArgs)) {
      return false;
    }
    MenuItemFragmentArgs other = (MenuItemFragmentArgs) object;
    return categoryId.equals(other.categoryId) && menuItemId.equals(other.menuItemId) && index == other.index;
  }

  @Override
  public int hashCode() {
    return Objects.hash(categoryId, menuItemId, index);
  }

  @Override
  @NotNull
  public String toString() {
    return "MenuItemFragmentArgs(categoryId=" + categoryId + ", menuItemId=" + menuItemId + ", index=" + index + ')';
  }
}
