/*
 * Orders ModifierItem objects ascending by their attributes' display order, returning first minus
 * second; ModifierGroupResolver sorts modifiers with it, and 1 against 4 gives -3.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        ModifierItem x = (ModifierItem) b;
        ModifierItem y = (ModifierItem) a;

        return x.getAttributes().getDisplayOrder() - y.getAttributes().getDisplayOrder();
    }
}
