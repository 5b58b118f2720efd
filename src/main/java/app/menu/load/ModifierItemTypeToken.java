/*
 * Gives Gson the ModifierItem type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

class ModifierItemTypeToken extends TypeToken<ModifierItem>{
    public ModifierItemTypeToken() {}
}
