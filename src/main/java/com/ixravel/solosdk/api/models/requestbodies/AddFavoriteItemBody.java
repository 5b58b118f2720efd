/*
 * Builds the JSON body for a favorite item from a MenuItem, in two forms. get writes the item id,
 * name and price, then a "modifiers" array of every selected size, drink, fries and visible group
 * modifier at its listed price, plus any selected ingredients. getCdn builds the same shape with a
 * name from getName(tags), but splits group modifiers into free and paid entries using each
 * group's free-modifier count, and for combos adds "combo-items" from the combo at the selected
 * size's index. Both assemble an org.json JSONObject and reparse its text into a Gson JsonObject,
 * returning null for a null item or when building the base object fails.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFavoriteItemBody {

    /**
     * Returns null when menuItem is null or when building or reparsing throws; the helpers below
     * catch their own JSONException, so a failure inside them yields an entry with missing keys
     * instead.
     */
    public static JsonObject get(MenuItem menuItem) {
        if (menuItem != null){

            JSONObject itemJson = new JSONObject();
            try{
                itemJson.put("item-id", menuItem.getId());
                itemJson.put("name", menuItem.getAttributes().getName());
                // The base price is written first, then overwritten by a selected size's price;
                // with several sizes selected, the last one wins.
                itemJson.put("price", menuItem.getAttributes().getPrice(null));

                //modifiers
                JSONArray modifiers = new JSONArray();

                for (ModifierItem sizeItem : menuItem.getSizes().getModifierItems()){
                    if (sizeItem.getAttributes().isSelected()){
                        itemJson.put("price", sizeItem.getAttributes().getPrice());
                        modifiers.put(getModifierItem(sizeItem));
                    }
                }
                for(ModifierItem drinkItem : menuItem.getDrinks().getModifierItems()){
                    if (drinkItem.getAttributes().isSelected()){
                        modifiers.put(getModifierItem(drinkItem));
                    }
                }
                for(ModifierItem friesItem : menuItem.getFries().getModifierItems()){
                    if (friesItem.getAttributes().isSelected()){
                        modifiers.put(getModifierItem(friesItem));
                    }
                }
                // A group whose visibility config has initial value "hidden", in any case, is
                // skipped even if items in it are selected; a group with no config is included.
                for (ModifierGroup group : menuItem.getModifierGroups()){
                    VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
                    if(visibilityConfig != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")){
                        continue;
                    }
                    for(ModifierItem modifierItem : group.getModifierItems()){
                        if (modifierItem.getAttributes().isSelected()){
                            modifiers.put(getModifierItem(modifierItem));
                        }
                    }
                }
                // modifiers is always written, as an empty array when nothing is selected.
                itemJson.put("modifiers", modifiers);

                //ingredients
                JSONArray ingredients = new JSONArray();
                for (Ingredient ingredient : menuItem.getIngredients()){
                    if (ingredient.getAttributes().isSelected()){
                        ingredients.put(getIngredient(ingredient));
                    }
                }
                // Unlike modifiers, the ingredients key is written only when at least one
                // ingredient is selected.
                if (ingredients.length() > 0)
                    itemJson.put("ingredients", ingredients);

                // org.json builds the object, and Gson's parser turns its text into the JsonObject
                // handed back.
                return (JsonObject) new JsonParser().parse(itemJson.toString());
            }
            catch (org.json.JSONException | JsonParseException e){
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Returns null if menuItem is null, if building the base object throws or if the final reparse
     * fails; an exception while adding combo items only drops "combo-items" and the rest is still
     * returned.
     */
    public static JsonObject getCdn(String tags, MenuItem menuItem) {
        if (menuItem !=null){
            JSONObject itemJson = new JSONObject();
            // comboIndex picks which entry of menuItem.combo supplies the combo components; it
            // stays 0 when no size is selected.
            int comboIndex = 0;
            try{
                itemJson.put("item-id", menuItem.getId());
                itemJson.put("name", menuItem.getName(tags));
                itemJson.put("price", menuItem.getPrice(null));

                //modifiers
                JSONArray modifiers = new JSONArray();
                // i counts every size, selected or not, so comboIndex becomes the selected size's
                // position in the full size list; if several are selected the last one is used.
                int i = 0;
                for (ModifierItem sizeItem : menuItem.getSizes().getModifierItems()){
                    if (sizeItem.getAttributes().isSelected()){
                        comboIndex = i;
                        itemJson.put("price", sizeItem.getAttributes().getPrice());
                        modifiers.put(getModifierItem(sizeItem));
                    }
                    i++;
                }
                for(ModifierItem drinkItem : menuItem.getDrinks().getModifierItems()){
                    if (drinkItem.getAttributes().isSelected()){
                        modifiers.put(getModifierItem(drinkItem));
                    }
                }
                for(ModifierItem friesItem : menuItem.getFries().getModifierItems()){
                    if (friesItem.getAttributes().isSelected()){
                        modifiers.put(getModifierItem(friesItem));
                    }
                }
                for (ModifierGroup group : menuItem.getModifierGroups()){
                    VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
                    if(visibilityConfig != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")){
                        continue;
                    }
                    // The free allowance is counted per group and reset here, so unused free units
                    // never carry into the next group.
                    int freeQuantityUsed = 0;
                    for(ModifierItem modifierItem : group.getModifierItems()){
                        if (modifierItem.getAttributes().isSelected()){
                            JSONObject modJs = null;
                            JSONObject modJs1 = null;
                            // While the group has a free count above 0 and some of it is left, the
                            // item's quantity is charged against it; otherwise the item is written
                            // once at its price.
                            if (group.getAttributes().getFreeModifiersCount() > 0
                                    && freeQuantityUsed < group.getAttributes().getFreeModifiersCount()){
                                // freeQuantityToUse is the part of this quantity beyond what is
                                // still free. Example: free count 3 with 1 used and quantity 4
                                // gives 4 - (3 - 1) = 2, so 2 go free and 2 are paid.
                                int freeQuantityToUse = modifierItem.getAttributes().getQuantity() - (group.getAttributes().getFreeModifiersCount() - freeQuantityUsed);
                                // Zero or less means the whole quantity fits in what is left, so
                                // it becomes one entry at price 0.
                                if (freeQuantityToUse<=0){
                                    freeQuantityUsed += modifierItem.getAttributes().getQuantity();
                                    modJs = new JSONObject();
                                    modJs.put("id", modifierItem.getId());
                                    modJs.put("price", 0);
                                    modJs.put("quantity", modifierItem.getAttributes().getQuantity());
                                }
                                else{
                                    // free allowance runs out: split into a free part and a paid part
                                    freeQuantityUsed = group.getAttributes().getFreeModifiersCount();
                                    // Setting freeQuantityUsed to the full count sends later items
                                    // in this group to the paid branch. In the example above this
                                    // entry gets 4 - 2 = 2 at price 0, and the next entry gets the
                                    // other 2.
                                    modJs = new JSONObject();
                                    modJs.put("id", modifierItem.getId());
                                    modJs.put("price", 0);
                                    modJs.put("quantity", modifierItem.getAttributes().getQuantity() - freeQuantityToUse);
                                    modJs1 = new JSONObject();
                                    modJs1.put("id", modifierItem.getId());
                                    // The paid price is rounded to two decimals through an
                                    // English-locale format, so the decimal separator is a dot
                                    // when parseDouble reads it back; promo items send 0.
                                    modJs1.put("price", menuItem.isPromo() ? 0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifierItem.getAttributes().getPrice())));
                                    modJs1.put("quantity", freeQuantityToUse);
                                }
                            }
                            else{
                                modJs1 = new JSONObject();
                                modJs1.put("id", modifierItem.getId());
                                modJs1.put("price", menuItem.isPromo() ? 0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifierItem.getAttributes().getPrice())));
                                modJs1.put("quantity", modifierItem.getAttributes().getQuantity());
                            }

                            // A split item adds two entries with the same id, free part first and
                            // paid part second; in the other cases only one of the two is set.
                            if (modJs != null){
                                modifiers.put(modJs);
                            }
                            if (modJs1 != null){
                                modifiers.put(modJs1);
                            }
                        }
                    }
                }
                itemJson.put("modifiers", modifiers);

                //ingredients
                JSONArray ingredients = new JSONArray();
                for (Ingredient ingredient : menuItem.getIngredients()){
                    if (ingredient.getAttributes().isSelected()){
                        ingredients.put(getIngredient(ingredient));
                    }
                }
                if (ingredients.length() > 0)
                    itemJson.put("ingredients", ingredients);
            }
            catch (org.json.JSONException | JsonParseException e){
                e.printStackTrace();
                return null;
            }
            //for combos
            try{
                // Each selected component item of the combo at comboIndex becomes an entry with
                // quantity 1, an empty ingredients array and its own selected modifiers.
                if (menuItem.isCombo){
                    //combo items
                    JSONArray comboItems = new JSONArray();
                    for (MenuItemComponents components : menuItem.combo.get(comboIndex).components){
                        for (ComponentModifierItem item : components.items){
                            if (item.selected){
                                //items
                                JSONObject itemsObj = new JSONObject();
                                itemsObj.put("id", item.id);
                                itemsObj.put("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.price)));
                                itemsObj.put("quantity", 1);
                                itemsObj.put("ingredients", new JSONArray());
                                JSONArray itemModifiers = new JSONArray();
                                // The entry goes into comboItems before its modifiers are
                                // attached; the array holds the same object, so the later put of
                                // "modifiers" still shows in the output.
                                comboItems.put(itemsObj);
                                if (!item.modifierGroups.isEmpty()){
                                    for (ModifierGroup modifierGroup : item.modifierGroups){
                                        for (int k = 0; k<modifierGroup.getModifierItems().size(); k++){
                                            if (modifierGroup.getModifierItems().get(k).getAttributes().isSelected()){
                                                JSONObject modJs1 = new JSONObject();
                                                modJs1.put("id", modifierGroup.getModifierItems().get(k).getId());
                                                // Combo modifiers are written at their own rounded
                                                // price, with no free allowance and no promo check.
                                                modJs1.put("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", modifierGroup.getModifierItems().get(k).getAttributes().getPrice())));
                                                modJs1.put("quantity", modifierGroup.getModifierItems().get(k).getAttributes().getQuantity());
                                                itemModifiers.put(modJs1);
                                            }
                                        }
                                    }
                                }
                                itemsObj.put("modifiers", itemModifiers);
                            }
                        }
                    }
                    // combo-items is added only after every component has been processed, so an
                    // exception in the loop leaves the key out instead of writing a partial array.
                    itemJson.put("combo-items", comboItems);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try {
                return JsonParser.parseString(itemJson.toString()).getAsJsonObject();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Builds an id, price and quantity entry; on JSONException it returns whatever keys were put
     * before the failure.
     */
    private static JSONObject getModifierItem(ModifierItem modifierItem){
        JSONObject itemJson = new JSONObject();
        try{
            itemJson.put("id", modifierItem.getId());
            itemJson.put("price", modifierItem.getAttributes().getPrice());
            itemJson.put("quantity", modifierItem.getAttributes().getQuantity());
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return itemJson;
    }

    /**
     * Ingredients carry only id and quantity, with no price.
     */
    private static JSONObject getIngredient(Ingredient ingredient){
        JSONObject itemJson = new JSONObject();
        try{
            itemJson.put("id", ingredient.getId());
            itemJson.put("quantity", ingredient.getAttributes().getQuantity());
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return itemJson;
    }
}
