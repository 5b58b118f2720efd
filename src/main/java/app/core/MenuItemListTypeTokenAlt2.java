package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

/** TypeToken for ArrayList of MenuItems. */
class MenuItemListTypeTokenAlt2 extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemListTypeTokenAlt2() {}
}
