/*
 * One combo entry's id, price and quantity with its modifiers; the modifier list starts empty
 * rather than null.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.ArrayList;
import java.util.List;

public class ComboItem {

    public double price;
    public int quantity;
    public String id;
    public List<ModifierItem> modifiers = new ArrayList<>();
}
