/*
 * Models an address resource as a type, an id and a nested AddressAttributes, filled either by
 * Gson through the SerializedName keys or from an org.json JSONObject. The instance method parse
 * overwrites this object in place and returns it, while the static parseAddress builds a new
 * instance. Both read "type" and "id" through JSONObjectExt and hand the "attributes" object to
 * AddressAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Address {
    @Expose @SerializedName("type") private String type;

    @Expose @SerializedName("id") private String id;

    @Expose @SerializedName("attributes") private AddressAttributes attributes;

    /**
     * Starts with empty strings and an empty attributes object, so the getters and toString work
     * before any parse.
     */
    public Address() {
        type = "";
        id = "";
        attributes = new AddressAttributes();
    }

    public Address(String type, String id, AddressAttributes attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    public AddressAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * A null object leaves every field unchanged. When "attributes" is missing or is not an
     * object, optJSONObject gives null and the previous attributes are kept.
     */
    public Address parse(JSONObject object) {
        if (object != null) {
            type = JSONObjectExt.toString(object, "type");
            id = JSONObjectExt.toString(object, "id");
            JSONObject attributeObject = object.optJSONObject("attributes");
            if (attributeObject != null) {
                attributes = new AddressAttributes().parse(attributeObject);
            }
        }
        return this;
    }

    /**
     * Unlike parse, this has no null guard: optJSONObject is called on the argument, so a null
     * object ends in an exception. A missing attributes object becomes a fresh empty one instead
     * of keeping old data.
     */
    public static Address parseAddress(JSONObject object) {
        String type = JSONObjectExt.toString(object, "type");
        String id = JSONObjectExt.toString(object, "id");
        JSONObject attributesObject = object.optJSONObject("attributes");

        AddressAttributes attributes =
                attributesObject == null
                        ? new AddressAttributes()
                        : AddressAttributes.parseAddressAttributes(attributesObject);
        return new Address(type, id, attributes);
    }

    public void setAttributes(AddressAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        String display = "Address Details:\n";
        display += "Address Type - " +type + "\n";
        display += "Address ID - " +id + "\n";
        // attributes must be non-null here; a null passed to the constructor or to setAttributes
        // makes toString throw.
        display += attributes.toString() + "\n";
        return display;
    }
}
