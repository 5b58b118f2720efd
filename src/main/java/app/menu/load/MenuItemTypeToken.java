/*
 * Gives Gson the MenuItem type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemTypeToken extends TypeToken<MenuItem> {
    public MenuItemTypeToken() {}
}
