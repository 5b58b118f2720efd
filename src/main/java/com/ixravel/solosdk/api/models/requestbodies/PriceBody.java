/*
 * Builds the Gson JsonObject used to price one cart item: the item's id, price and quantity, then
 * a "modifiers" array filled from several sources on the item, and an "ingredients" array. Each
 * entry is built field by field, so only ids, prices and quantities reach the request, not the
 * full MenuItem. The method is static and keeps no state, and each call returns a new object.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import android.support.v4.media.a_2;
import android.support.v4.media.e;

import androidx.recyclerview.widget.m_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;

public class PriceBody {

    /**
     * Modifier entries are added in a fixed order: plain modifier items, then at most one entry
     * from each of the three iterator loops, then burger modifiers, then modifier-group items.
     * Both arrays are attached even when empty, so the "modifiers" and "ingredients" keys are
     * always present, possibly as []. A null collection from any of these getters would throw
     * NullPointerException in its for-each loop.
     */
    public static JsonObject getPriceBody(MenuItem cartItem){
        JsonObject price = new JsonObject();

        price.addProperty("id",cartItem.getId());


        // The item price comes from getPrice(null), while every modifier price below uses the
        // no-argument getPrice.
        price.addProperty("price",cartItem.getAttributes().getPrice(null));
        price.addProperty("quantity", cartItem.getAttributes().getQuantity());

        JsonArray modifiers = new JsonArray();
        JsonArray ingredients = new JsonArray();


        for (ModifierItem modifierItem : cartItem.getModifierItems()) {
            // Only items with a positive quantity are sent. For example, modifiers with quantities
            // 2 and 0 give one entry, with quantity 2.
            if (modifierItem.getAttributes().getQuantity() > 0) {
                JsonObject object = new JsonObject();
                object.addProperty("id", modifierItem.getId());

                object.addProperty("price", modifierItem.getAttributes().getPrice());
                object.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifiers.add(object);
            }
        }

        // only the first selected item of each single-choice list is sent
        Iterator variations = e.i(cartItem);
        while (variations.hasNext()){
            // The raw Iterator needs this cast, so an element of another type would throw
            // ClassCastException. Unselected elements are skipped, and the break after the first
            // selected one ends the loop, so this block adds at most one entry.
            ModifierItem variation = (ModifierItem) variations.next();
            if(!variation.getAttributes().isSelected())
                continue;

            JsonObject object = new JsonObject();
            object.addProperty("id",variation.getId());

            object.addProperty("price",variation.getAttributes().getPrice());
            object.addProperty("quantity", variation.getAttributes().getQuantity());
            modifiers.add(object);
            break;
        }

        // Follows the same rule as the loop above: at most one entry is added, the first selected
        // element this iterator yields.
        Iterator options = m_2.j(cartItem);
        while (options.hasNext()){
            ModifierItem option = (ModifierItem) options.next();
            if(!option.getAttributes().isSelected())
                continue;

            JsonObject object = new JsonObject();
            object.addProperty("id",option.getId());

            object.addProperty("price",option.getAttributes().getPrice());
            object.addProperty("quantity", option.getAttributes().getQuantity());
            modifiers.add(object);
            break;
        }

        // Follows the same first-selected-only rule again, for the iterator from a_2.f.
        Iterator extras = a_2.f(cartItem);
        while (extras.hasNext()){
            ModifierItem extra = (ModifierItem) extras.next();
            if(!extra.getAttributes().isSelected())
                continue;

            JsonObject object = new JsonObject();
            object.addProperty("id",extra.getId());

            object.addProperty("price",extra.getAttributes().getPrice());
            object.addProperty("quantity", extra.getAttributes().getQuantity());
            modifiers.add(object);
            break;
        }

        //burger modifiers
        for(ModifierItem burgerModifier : cartItem.getBurgerModifiers().getModifierItems()){
            // Burger modifiers are filtered by a positive quantity, not by the selected flag, so a
            // selected item with quantity 0 is left out.
            if(burgerModifier.getAttributes().getQuantity() > 0){
                JsonObject object = new JsonObject();
                object.addProperty("id", burgerModifier.getId());
                object.addProperty("price", burgerModifier.getAttributes().getPrice());
                object.addProperty("quantity", burgerModifier.getAttributes().getQuantity());
                modifiers.add(object);
            }
        }

        //modifier groups
        for (ModifierGroup group : cartItem.getModifierGroups()) {
            // Items from every group are flattened into the one modifiers array, so the group they
            // came from is not sent.
            for (ModifierItem modifierItem : group.getModifierItems()) {
                if (modifierItem.getAttributes().getQuantity() > 0) {
                    JsonObject object = new JsonObject();
                    object.addProperty("id", modifierItem.getId());
                    object.addProperty("price",modifierItem.getAttributes().getPrice());
                    object.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                    modifiers.add(object);
                }
            }
        }

        //ingredients
        for (Ingredient ingredient : cartItem.getIngredients()) {
            // Unlike the modifier loops, only ingredients whose attributes are not selected are
            // added, and each one carries an id and a quantity but no price.
            if (!ingredient.getAttributes().isSelected()) {
                JsonObject object = new JsonObject();
                object.addProperty("id",ingredient.getId());
                object.addProperty("quantity", ingredient.getAttributes().getQuantity());
                ingredients.add(object);
            }
        }

        price.add("modifiers",modifiers);
        price.add("ingredients",ingredients);
        return price;
    }
}
