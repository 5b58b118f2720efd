/*
 * Gives Gson the ComboItemMain type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;

class ComboItemTypeToken extends TypeToken<ComboItemMain> {
    public ComboItemTypeToken() {}
}
