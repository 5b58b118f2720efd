package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/** TypeToken for MenuItem deserialization. */
class MenuItemTypeTokenAlt2 extends TypeToken<MenuItem> {
    public MenuItemTypeTokenAlt2() {}
}
