/*
 * Orders menu items by display order ascending; compareValues treats null as smaller than any
 * non-null value.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Comparator;

public final class MenuItemDisplayOrderComparator<T> implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MenuItem)a).getDisplayOrder(), ((MenuItem)b).getDisplayOrder());
    }
}
