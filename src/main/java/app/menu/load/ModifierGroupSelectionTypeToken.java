/*
 * Gives Gson the ModifierGroup type to use when deserializing a selection.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

class ModifierGroupSelectionTypeToken extends TypeToken<ModifierGroup> {
    public ModifierGroupSelectionTypeToken() {}
}
