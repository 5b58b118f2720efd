/*
 * Subclass whose fixed type argument lets Gson's getType() return MenuCategory for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

/** TypeToken for MenuCategory deserialization. */
class MenuCategoryTypeToken extends TypeToken<MenuCategory> {
    public MenuCategoryTypeToken() {}
}
