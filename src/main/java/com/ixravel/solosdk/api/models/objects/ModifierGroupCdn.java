/*
 * Holds a modifier group as read from CDN JSON, where attribute names arrive in several languages,
 * and turns it into a ModifierGroup for one locale. convert reads every field through the getters,
 * and two of those getters change state. Reading the items sorts the stored item list in place by
 * display order. Reading the ids adds the ids of related modifier items to the id set. Only the
 * attributes are rebuilt for the locale; the relationships, id set, item list and excluded
 * locations go to the new group as the same object references.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModifierGroupCdn implements Serializable {

    @SerializedName("id")
    private String id = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("modifier-group-type")
    private ModifierGroupType type = ModifierGroupType.OPTIONS;
    @SerializedName("attributes")
    private ModifierGroupAttributesCdn attributes = new ModifierGroupAttributesCdn();
    @SerializedName("relationships")
    private Relationships relationships = new Relationships();
    /**
     * Has no serialized name, so it is filled through getModifierItemsIds from the relationships,
     * and ids added earlier or given through the setter stay in it.
     */
    private Set<String> modifierItemsIds = new HashSet<>();
    private List<ModifierItem> modifierItems = new ArrayList<>();
    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();

    /**
     * The locale only reaches the attribute conversion, which picks one language for the name. The
     * other values are passed as they are, after the getters have sorted the items and filled the
     * ids.
     */
    public static ModifierGroup convert(ModifierGroupCdn modifierGroupCdn, String locale) {
        ModifierGroup modifierGroup = new ModifierGroup();
        modifierGroup.setId(modifierGroupCdn.getId());
        modifierGroup.setCode(modifierGroupCdn.getCode());
        modifierGroup.setType(modifierGroupCdn.getType());
        modifierGroup.setAttributes(ModifierGroupAttributesCdn.convert(modifierGroupCdn.getAttributes(),locale));
        modifierGroup.setRelationships(modifierGroupCdn.getRelationships());
        modifierGroup.setModifierItemsIds(modifierGroupCdn.getModifierItemsIds());
        modifierGroup.setModifierItems(modifierGroupCdn.getModifierItems());
        modifierGroup.setExcludedLocations(modifierGroupCdn.getExcludedLocations());

        return modifierGroup;
    }

    public ModifierGroupAttributesCdn getAttributes() {
        return attributes;
    }

    public String getCode() {
        return code;
    }

    public List<Integer> getExcludedLocations() {
        return excludedLocations;
    }

    public String getId() {
        return id;
    }

    public List<ModifierItem> getModifierItems() {
        // Sorts the stored list itself, so the list given to setModifierItems and every earlier
        // caller see the new order. The comparator subtracts display orders, so items with orders
        // 3, 1, 2 come out as 1, 2, 3, and a lower displayOrder always comes first.
        Collections.sort(modifierItems, new Comparator<ModifierItem>() {
            public int compare(ModifierItem l1, ModifierItem l2) {
                return l1.getAttributes().getDisplayOrder() - l2.getAttributes().getDisplayOrder();
            }
        });
        return modifierItems;
    }

    public Set<String> getModifierItemsIds() {
        // Each call walks the related modifier items again and adds their ids. The set drops
        // duplicates, so a second call leaves it unchanged unless the relationships gained items
        // in between.
        for (ModifierItem modifier:relationships.getModifiers().getModifierItems()) {
            modifierItemsIds.add(modifier.getId());
        }
        // Stores the same set back into the field, so the returned set is the field's own
        // instance.
        setModifierItemsIds(modifierItemsIds);
        return modifierItemsIds;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public ModifierGroupType getType() {
        return type;
    }

    public void setAttributes(ModifierGroupAttributesCdn attributes) {
        this.attributes = attributes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExcludedLocations(List<Integer> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public void setModifierItemsIds(Set<String> modifierItemsIds) {
        this.modifierItemsIds = modifierItemsIds;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public void setType(ModifierGroupType type) {
        this.type = type;
    }
}
