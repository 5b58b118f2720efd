/*
 * Subclass whose fixed type argument lets Gson's getType() return MenuItem for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/** TypeToken for MenuItem deserialization. */
class MenuItemTypeToken extends TypeToken<MenuItem> {
    public MenuItemTypeToken() {}
}
