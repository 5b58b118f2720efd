/*
 * Converts server models into MenuItem objects and decodes the free-form custom field carried by
 * menu items and modifier groups. fromFavorite rebuilds a menu item with its modifiers and
 * ingredients from a saved favourite, and containsCurrentUserId matches the session customer
 * against a list of ids. Both parse methods work the same way: strip spaces, try a JSON parse into
 * CustomFieldObject, and if that throws, split key=value pairs and extract a bracketed patty list.
 * Each parse method mutates and returns the object it is given.
 */
package app.core;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.CustomFieldObject;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteIngredients;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;
import java.util.List;

import app.support.MiscUtils;

public final class FavoriteMapper {
    /**
     * Quantity always starts at 1; the item id, name, image and price come straight from the
     * favourite's attributes.
     */
    public static MenuItem fromFavorite(Favorite fav) {
        MenuItem item = new MenuItem();
        item.setId(fav.getAttributes().getItemId());
        item.getAttributes().setName(fav.getAttributes().getName());
        item.getAttributes().setImage(fav.getAttributes().getImageUri());
        item.getAttributes().setPrice(fav.getAttributes().getPrice());
        item.getAttributes().setQuantity(1);

        List<FavoriteModifier> modifiers = fav.getAttributes().getModifiers();
        for (FavoriteModifier modifier : modifiers) {
            ModifierItem mi = new ModifierItem();
            // Favourite modifier ids are stored as strings on the menu model, hence the
            // String.valueOf conversion.
            mi.setId(String.valueOf(modifier.getId()));

            String name = modifier.getName();

            // A favourite keeps a single name, so the same text fills all three translations.
            Translated tName = new Translated();
            tName.setEnglish(name);
            tName.setArabic(name);
            tName.setFrench(name);
            mi.getAttributes().setName(modifier.getName());
            mi.getAttributes().setTranslatedName(tName);
            mi.getAttributes().setPrice(modifier.getPrice());
            mi.getAttributes().setQuantity(modifier.getQuantity());

            // Each pass copies the item's current modifier list, appends one entry and sets the
            // copy back, so entries keep the favourite's order.
            List<ModifierItem> itemModifiers = new ArrayList<ModifierItem>(item.getModifierItems());
            itemModifiers.add(mi);
            item.setModifierItems(itemModifiers);
        }

        List<FavoriteIngredients> ingredients = fav.getAttributes().getIngredientsList();
        for (FavoriteIngredients ingredient : ingredients) {
            Ingredient ingredientModel = new Ingredient();
            ingredientModel.setId(String.valueOf(ingredient.getIngredientId()));
            ingredientModel.getAttributes().setName(ingredient.getName());
            ingredientModel.getAttributes().setPrice(ingredient.getPrice());
            ingredientModel.getAttributes().setQuantity(ingredient.getQuantity());

            // Uses the same copy, append and set pattern as for modifiers, so ingredients also
            // keep the favourite's order.
            List<Ingredient> itemIngredients = new ArrayList<Ingredient>(item.getIngredients());
            itemIngredients.add(ingredientModel);
            item.setIngredients(itemIngredients);
        }

        return item;
    }

    /**
     * Returns false for an empty list. It also returns false when anything throws, such as a null
     * list, a missing customer or a non-numeric customer id.
     */
    public static boolean containsCurrentUserId(List<String> favoritedBy) {
        try {

            if (favoritedBy.size() > 0) {
                // Round-tripping through Integer normalises the id, so a customer id of 007 is
                // matched as 7 against the list's strings.
                String currentUserId = String.valueOf(Integer.parseInt(SessionStore.getInstance().getCustomer().getId()));
                return favoritedBy.contains(currentUserId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static MenuItem parseItemCustomField(MenuItem menuItem) {
        // All spaces are removed first, so keys and values in the fallback parser never contain
        // spaces. An empty field makes charAt(0) throw, which goes straight to the fallback.
        String customField = menuItem.customField.toString().replace(" ", "");
        try {
            // A field starting with [ is left unparsed, and customFieldObjectMap keeps its prior
            // value. Otherwise the JSON parse either replaces the map or throws into the fallback.
            if (!String.valueOf(customField.charAt(0)).equals("[")) {
                menuItem.customFieldObjectMap = MiscUtils.createGson().fromJson(customField, CustomFieldObject.class);
            }


        } catch (Exception ex) {
            // Fallback for text like {top_bun=a,label=b}: split on commas, drop braces, then split
            // each part on =. Unknown keys are ignored.
            String[] customFieldEntity = customField.split(",");
            for (int i = 0; i < customFieldEntity.length; i++) {
                String[] splittingCustomField = customFieldEntity[i].replace("{", "").replace("}", "").split("=");
                // Only parts with exactly one = are used. Pieces split off a patty array, such as
                // b], have no = and are skipped; the array itself is handled after this loop.
                if (splittingCustomField.length == 2) {
                    if (splittingCustomField[0].equalsIgnoreCase("top_bun")) {
                        menuItem.customFieldObjectMap.topBun = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("bottom_bun")) {
                        menuItem.customFieldObjectMap.bottomBun = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("is-ingredient")) {
                        menuItem.customFieldObjectMap.isIngredient = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("modifier-group")) {
                        menuItem.customFieldObjectMap.modifierGroup = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("label")) {
                        menuItem.customFieldObjectMap.label = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("category-highlight")) {
                        // Only the text true, in any case, sets these flags to true; any other
                        // value sets them to false.
                        menuItem.customFieldObjectMap.categoryHighlight = splittingCustomField[1].equalsIgnoreCase("true");
                    } else if (splittingCustomField[0].equalsIgnoreCase("cannot-switch-meal-sandwich")) {
                        menuItem.customFieldObjectMap.isNotItemable = splittingCustomField[1].equalsIgnoreCase("true");
                    } else if (splittingCustomField[0].equalsIgnoreCase("pattys")) {
                        menuItem.customFieldObjectMap.patty = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("disable-pos-android")){
                        menuItem.customFieldObjectMap.disablePosAndroid = splittingCustomField[1];
                    }else if (splittingCustomField[0].equalsIgnoreCase("kiosk_address_id")){
                        menuItem.customFieldObjectMap.kioskAddressId = splittingCustomField[1];
                    }
                }
            }

            try {
                // patty=[ is seven characters, so adding 6 lands on the opening bracket. For
                // patty=[a,b] the loop collects [a,b] up to the first ], and the split then gives
                // a and b.
                int startIndex = customField.indexOf("patty=[") + 6;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = startIndex; i < customField.length(); i++) {
                    stringBuilder.append(customField.charAt(i));
                    if (Character.toString(customField.charAt(i)).equalsIgnoreCase("]")) {
                        break;
                    }
                }
                String[] arr = stringBuilder.toString().replace("[", "").replace("]", "").split(",");
                List<String> customizedPattyArray = new ArrayList<>();
                for (int i = 0; i < arr.length; i++) {
                    customizedPattyArray.add(arr[i]);
                }
                // When patty=[ is absent, indexOf gives -1 and the loop reads from index 5, but
                // that result is discarded here. When it is present, the list is stored as a JSON
                // array string such as ["a","b"], replacing any pattys value set above.
                if (customField.contains("patty=[")) {
                    menuItem.customFieldObjectMap.patty = new Gson().toJson(customizedPattyArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            ex.printStackTrace();
        }
        return menuItem;
    }

    /**
     * Mirrors parseItemCustomField step for step, but reads and writes the modifier group's
     * attributes; the two key lists are identical.
     */
    public static ModifierGroupCdn parseGroupCustomField(ModifierGroupCdn modifierGroupCdn) {
        String customField = modifierGroupCdn.getAttributes().customField.toString().replace(" ", "");
        try {
            // As with items, a leading [ skips the JSON parse and leaves the attributes' map
            // unchanged.
            if (!String.valueOf(customField.charAt(0)).equals("[")) {
                modifierGroupCdn.getAttributes().customFieldObjectMap = MiscUtils.createGson().fromJson(customField, CustomFieldObject.class);
            }

        } catch (Exception ex) {
            String[] customFieldEntity = customField.split(",");
            for (int i = 0; i < customFieldEntity.length; i++) {
                String[] splittingCustomField = customFieldEntity[i].replace("{", "").replace("}", "").split("=");
                if (splittingCustomField.length == 2) {
                    if (splittingCustomField[0].equalsIgnoreCase("top_bun")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.topBun = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("bottom_bun")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.bottomBun = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("is-ingredient")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.isIngredient = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("modifier-group")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.modifierGroup = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("label")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.label = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("category-highlight")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.categoryHighlight = splittingCustomField[1].equalsIgnoreCase("true");
                    } else if (splittingCustomField[0].equalsIgnoreCase("cannot-switch-meal-sandwich")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.isNotItemable = splittingCustomField[1].equalsIgnoreCase("true");
                    } else if (splittingCustomField[0].equalsIgnoreCase("pattys")) {
                        modifierGroupCdn.getAttributes().customFieldObjectMap.patty = splittingCustomField[1];
                    } else if (splittingCustomField[0].equalsIgnoreCase("disable-pos-android")){
                        modifierGroupCdn.getAttributes().customFieldObjectMap.disablePosAndroid = splittingCustomField[1];
                    }else if (splittingCustomField[0].equalsIgnoreCase("kiosk_address_id")){
                        modifierGroupCdn.getAttributes().customFieldObjectMap.kioskAddressId = splittingCustomField[1];
                    }
                }
            }

            try {
                // Same offset arithmetic as for items: adding 6 points at the [ of patty=[.
                int startIndex = customField.indexOf("patty=[") + 6;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = startIndex; i < customField.length(); i++) {
                    stringBuilder.append(customField.charAt(i));
                    if (Character.toString(customField.charAt(i)).equalsIgnoreCase("]")) {
                        break;
                    }
                }
                String[] arr = stringBuilder.toString().replace("[", "").replace("]", "").split(",");
                List<String> customizedPattyArray = new ArrayList<>();
                for (int i = 0; i < arr.length; i++) {
                    customizedPattyArray.add(arr[i]);
                }
                if (customField.contains("patty=[")) {
                    modifierGroupCdn.getAttributes().customFieldObjectMap.patty = new Gson().toJson(customizedPattyArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ex.printStackTrace();
        }
        return modifierGroupCdn;
    }
}
