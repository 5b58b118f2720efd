/*
 * Carries the combo adapter, the row position and the component group that a combo modifier group
 * list's callbacks need in order to report changes.
 */
package com.ixravel.menu.adapters;

import com.ixravel.solosdk.api.models.objects.MenuItemComponents;

public final class ComboModifierGroupContext implements ComboModifiersGroupListAdapter.GroupCallback {

    public final ComboAdapter parentAdapter;
    /**
     * Row position in the combo adapter, not a position within the modifier list.
     */
    public final int position;
    public final MenuItemComponents components;

    public ComboModifierGroupContext(ComboAdapter adapter, int position, MenuItemComponents componentGroup) {
        this.parentAdapter = adapter;
        this.position = position;
        this.components = componentGroup;
    }
}
