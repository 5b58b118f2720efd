/*
 * Holds one favourite item as Gson maps it from JSON. The top-level object carries an id and an
 * attributes object; the attributes carry timestamps, item id, price, name, image and a list of
 * modifiers; each modifier carries its own nested attributes and modifier group. Attributes and
 * Modifier are inner classes, so each instance is tied to an enclosing FavoriteItem. The
 * no-argument constructors fill the nested objects so a freshly built item has no null attributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteItem implements Serializable {

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Sets attributes to an empty Attributes so getAttributes does not return null before Gson or
     * a caller fills it; the id assignment repeats its field initializer.
     */
    public FavoriteItem() {
        id = "";
        attributes = new Attributes();
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Timestamps are kept as the raw strings from created-at and updated-at, and nothing here
     * parses them into dates.
     */
    public class Attributes implements Serializable {
        @SerializedName("created-at")
        private String createdAt = "";

        @SerializedName("updated-at")
        private String updatedAt = "";

        @SerializedName("item-id")
        private int itemId;

        @SerializedName("price")
        private double price;

        @SerializedName("name")
        private String name = "";

        @SerializedName("image-uri")
        private String imageUri = "";

        /**
         * Unlike the string fields, modifiers has no initializer and no constructor sets it, so it
         * is null until Gson or setModifiers fills it.
         */
        @SerializedName("modifiers")
        private List<Modifier> modifiers;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getImageUri() {
            return imageUri;
        }

        public int getItemId() {
            return itemId;
        }

        public List<Modifier> getModifiers() {
            return modifiers;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setModifiers(List<Modifier> modifiers) {
            this.modifiers = modifiers;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Describes one modifier chosen for the item, with its price, quantity, default count and the
     * group it belongs to.
     */
    public class Modifier {
        @SerializedName("id")
        private String id = "";

        /**
         * Has no SerializedName, so Gson maps it by its field name, selected. It is public with no
         * getter or setter, so callers read and write it directly.
         */
        public boolean selected;

        @SerializedName("name")
        private String name = "";

        @SerializedName("quantity")
        private int quantity = 0;

        @SerializedName("price")
        private double price = 0;

        @SerializedName("default-count")
        private int defaultCount = 0;

        @SerializedName("attributes")
        private ModifierItemAttributes attributes;

        @SerializedName("modifier-group")
        private ModifierGroup modifierGroup;

        /**
         * The modifier-groups key is read as a list of strings, kept apart from the single
         * modifier-group object above.
         */
        @SerializedName("modifier-groups")
        private ArrayList<String> modifierGroupsIds;

        /**
         * Replaces each nested object and list with an empty instance so the getters return
         * non-null values on a newly built modifier; the scalar resets match the field
         * initializers.
         */
        public Modifier() {
            id = "";
            name = "";
            quantity = 0;
            price = 0.0;
            defaultCount = 0;
            attributes = new ModifierItemAttributes();
            modifierGroup = new ModifierGroup();
            modifierGroupsIds = new ArrayList<>();
        }

        public ModifierItemAttributes getAttributes() {
            return attributes;
        }

        public int getDefaultCount() {
            return defaultCount;
        }

        public String getId() {
            return id;
        }

        public ModifierGroup getModifierGroup() {
            return modifierGroup;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setAttributes(ModifierItemAttributes attributes) {
            this.attributes = attributes;
        }

        public void setDefaultCount(int defaultCount) {
            this.defaultCount = defaultCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModifierGroup(ModifierGroup modifierGroup) {
            this.modifierGroup = modifierGroup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
