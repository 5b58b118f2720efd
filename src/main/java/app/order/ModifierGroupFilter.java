package app.order;

import androidx.fragment.app.v_2;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import p3.LocationIdMapper;

import q7.ModifierDefaultsSelector;

import y7.ClickHandler;

public final class ModifierGroupFilter implements im.d_2 {
    public final String key;
    public final int mode;

    @Override
    public final boolean g(Object obj) {
        int i = this.mode;
        boolean matched = true;
        switch (i) {
            case 0: {
                String str = this.key;
                fm.i_2 groups = fm.i_2.g(((MenuItem) obj).getModifierGroups());
                ModifierDefaultsSelector predicate = ModifierDefaultsSelector.INSTANCE;
                pm.e filteredGroups = new pm.e<>(groups, predicate);
                ModifierGroupFilter groupFilter = new ModifierGroupFilter(str, 1);
                return (Boolean) new pm.b_2<>(filteredGroups, groupFilter).o();
            }
            default: {
                String str = this.key;
                ModifierGroup modifierGroup = (ModifierGroup) obj;
                fm.i_2 excludedLocations = fm.i_2.g(modifierGroup.getAttributes().getExcludedLocations());
                LocationIdMapper mapper = LocationIdMapper.INSTANCE;
                pm.j_2 locationIds = new pm.j_2<>(excludedLocations, mapper);
                EqualsFilter equalsFilter = new EqualsFilter(str, 0);
                boolean locationExcluded = (Boolean) new pm.b_2<>(locationIds, equalsFilter).o();
                fm.i_2 modifierItems = fm.i_2.g(modifierGroup.getModifierItems());
                ClickHandler itemPredicate = ClickHandler.INSTANCE;
                pm.e filteredItems = new pm.e<>(modifierItems, itemPredicate);
                v_2 itemFilter = new v_2(str, 16);
                boolean itemExcluded = (Boolean) new pm.b_2<>(filteredItems, itemFilter).o();
                return !locationExcluded && !itemExcluded ? false : matched;
            }
        }
    }

    public ModifierGroupFilter(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }
}
