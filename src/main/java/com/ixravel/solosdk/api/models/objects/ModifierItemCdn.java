/*
 * Localised modifier item with an id and localised attributes. convert builds a plain ModifierItem
 * for one locale by copying the id and passing the attributes and locale to
 * ModifierItemAttributesCdn.convert.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModifierItemCdn implements Serializable {

    @SerializedName("id")
    private String id = "";
    @SerializedName("attributes")
    private ModifierItemAttributesCdn attributes = new ModifierItemAttributesCdn();

    /**
     * The argument must not be null, because its getters are called on it directly.
     */
    public static ModifierItem convert(ModifierItemCdn modifierItemCdn, String locale) {
        ModifierItem modifierItem = new ModifierItem();
        modifierItem.setId(modifierItemCdn.getId());
        modifierItem.setAttributes(ModifierItemAttributesCdn.convert(modifierItemCdn.getAttributes(), locale));
        return modifierItem;
    }

    public ModifierItemAttributesCdn getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
