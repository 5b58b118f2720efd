/*
 * Serializable holder for a resource's related records, mapped by Gson from the keys "locations",
 * "allergens", "ingredients", "modifier-groups", "modifiers" and "ratings". Each key maps to a
 * small wrapper whose only field is read from that relation's "data" array. Every wrapper and list
 * starts empty, so callers can iterate without null checks when a relation key is absent.
 * OrderFeedback.getRatingIds reaches ratings through these two levels, as
 * getRatings().getRatings().
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Relationships implements Serializable {

    @SerializedName("locations")
    private Locations locations = new Locations();
    @SerializedName("allergens")
    private Allergens allergens = new Allergens();
    @SerializedName("ingredients")
    private Ingredients ingredients = new Ingredients();
    @SerializedName("modifier-groups")
    private ModifierGroups modifierGroups = new ModifierGroups();
    /**
     * The "modifiers" relation holds ModifierItem entries.
     */
    @SerializedName("modifiers")
    private Modifiers modifiers = new Modifiers();
    @SerializedName("ratings")
    private Ratings ratings = new Ratings();

    public Allergens getAllergens() {
        return allergens;
    }

    public Ingredients getIngredients() {
        return ingredients;
    }

    public Locations getLocations() {
        return locations;
    }

    public ModifierGroups getModifierGroups() {
        return modifierGroups;
    }

    public Modifiers getModifiers() {
        return modifiers;
    }

    public Ratings getRatings() {
        return ratings;
    }

    /**
     * Each nested class mirrors one relation object and exposes its "data" array as an ArrayList
     * of the matching model type. The getters return the stored lists themselves, so changes made
     * through them alter this object.
     */
    public static class Locations implements Serializable {
        @SerializedName("data")
        private ArrayList<Store> stores = new ArrayList<>();

        public ArrayList<Store> getStores() {
            return stores;
        }
    }

    public static class Allergens implements Serializable {
        @SerializedName("data")
        private ArrayList<Allergen> allergens = new ArrayList<>();

        public ArrayList<Allergen> getAllergens() {
            return allergens;
        }
    }

    public static class Ingredients implements Serializable {
        @SerializedName("data")
        private ArrayList<Ingredient> ingredients = new ArrayList<>();

        public ArrayList<Ingredient> getIngredients() {
            return ingredients;
        }
    }

    public static class ModifierGroups implements Serializable {
        @SerializedName("data")
        private ArrayList<ModifierGroup> modifierGroups = new ArrayList<>();

        public ArrayList<ModifierGroup> getModifierGroups() {
            return modifierGroups;
        }
    }

    public static class Modifiers implements Serializable {
        @SerializedName("data")
        private ArrayList<ModifierItem> modifierItems = new ArrayList<>();

        public ArrayList<ModifierItem> getModifierItems() {
            return modifierItems;
        }
    }

    public static class Ratings implements Serializable {
        @SerializedName("data")
        private ArrayList<Rating> ratings = new ArrayList<>();

        public ArrayList<Rating> getRatings() {
            return ratings;
        }
    }
}
