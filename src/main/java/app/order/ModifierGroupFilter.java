/*
 * RxJava predicate with two modes, both keyed on a string. Mode 0 tests a MenuItem by running mode
 * 1 over those of its modifier groups that pass ModifierDefaultsSelector. Any other mode tests a
 * ModifierGroup directly. Every check collects its result with blockingGet, so it blocks the
 * calling thread until the stream completes.
 */
package app.order;

import androidx.fragment.app.v_2;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import p3.LocationIdMapper;

import q7.ModifierDefaultsSelector;

import y7.ClickHandler;

public final class ModifierGroupFilter implements io.reactivex.functions.Predicate {
    public final String key;
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        boolean matched = true;
        switch (i) {
            case 0: {
                String str = this.key;
                io.reactivex.Observable groups = io.reactivex.Observable.fromIterable(((MenuItem) obj).getModifierGroups());
                ModifierDefaultsSelector predicate = ModifierDefaultsSelector.INSTANCE;
                io.reactivex.Observable filteredGroups = groups.filter(predicate);
                // A nested instance with mode 1 and the same key does the per-group test, so the
                // item passes when at least one selected group passes.
                ModifierGroupFilter groupFilter = new ModifierGroupFilter(str, 1);
                return (Boolean) filteredGroups.any(groupFilter).blockingGet();
            }
            default: {
                String str = this.key;
                ModifierGroup modifierGroup = (ModifierGroup) obj;
                // First check: whether any excluded location, mapped through LocationIdMapper,
                // equals the key.
                io.reactivex.Observable excludedLocations = io.reactivex.Observable.fromIterable(modifierGroup.getAttributes().getExcludedLocations());
                LocationIdMapper mapper = LocationIdMapper.INSTANCE;
                io.reactivex.Observable locationIds = excludedLocations.map(mapper);
                EqualsFilter equalsFilter = new EqualsFilter(str, 0);
                boolean locationExcluded = (Boolean) locationIds.any(equalsFilter).blockingGet();
                io.reactivex.Observable modifierItems = io.reactivex.Observable.fromIterable(modifierGroup.getModifierItems());
                ClickHandler itemPredicate = ClickHandler.INSTANCE;
                io.reactivex.Observable filteredItems = modifierItems.filter(itemPredicate);
                v_2 itemFilter = new v_2(str, 16);
                boolean itemExcluded = (Boolean) filteredItems.any(itemFilter).blockingGet();
                // Fails only when neither check found a match; matched stays true, so this equals
                // locationExcluded || itemExcluded.
                return !locationExcluded && !itemExcluded ? false : matched;
            }
        }
    }

    public ModifierGroupFilter(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }
}
