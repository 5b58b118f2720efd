/*
 * Orders ModifierGroup objects ascending by their attributes' display order, returning first minus
 * second; ModifierGroupResolver uses it, and 3 against 1 gives 2.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupOrderComparator implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        ModifierGroup x = (ModifierGroup) b;
        ModifierGroup y = (ModifierGroup) a;

        return x.getAttributes().getDisplayOrder() - y.getAttributes().getDisplayOrder();
    }
}
