/*
 * Orders modifier items ascending by display order, returning the difference of the two values; a
 * non-ModifierItem argument throws ClassCastException.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierItemDisplayOrder implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ModifierItem i1 = (ModifierItem) o1;
        ModifierItem i2 = (ModifierItem) o2;
        return i1.getAttributes().getDisplayOrder() - i2.getAttributes().getDisplayOrder();
    }
}
