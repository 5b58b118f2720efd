/*
 * Represents one car maker as an id, a type and a nested CarMakerAttributes holding its name and
 * image. parseCarMaker reads the top-level keys and hands the "attributes" sub-object to
 * CarMakerAttributes.parseCarMakerAttributes. Fields can also be set directly, because id and
 * attributes are public, or through the setters.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CarMaker {
    public String id;
    private String type;
    public CarMakerAttributes attributes;

    public CarMaker(){}

    public CarMaker(String id,String type, CarMakerAttributes attributes)
    {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }
    /**
     * parse a json object
     *
     * @param carmakerJsonObject
     * @return Carmaker
     */
    public static CarMaker parseCarMaker(JSONObject carmakerJsonObject) {
        String type = JSONObjectExt.toString(carmakerJsonObject, "type");
        String id = JSONObjectExt.toString(carmakerJsonObject, "id");

        // attributes json object
        JSONObject attributesJsonObject = carmakerJsonObject.optJSONObject("attributes");
        CarMakerAttributes attributes;
        // optJSONObject returns null both when "attributes" is absent and when it is not an
        // object; either way an empty CarMakerAttributes is used, so a parsed CarMaker never holds
        // null attributes.
        if (attributesJsonObject == null) {
            attributes = new CarMakerAttributes();
        } else {
            attributes = CarMakerAttributes.parseCarMakerAttributes(attributesJsonObject);
        }

        return new CarMaker(id, type, attributes);
    }
    /**
     * Getters/Setters
     */

    public CarMakerAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getImageUri() {
        // Guards against attributes left null by the no-arg constructor or by setAttributes(null),
        // and against a null image URI inside them; in either case it returns "" rather than null.
        return this.getAttributes()!=null && this.getAttributes().getImageUri()!=null ? this.getAttributes().getImageUri() : "";
    }

    public String getType() {
        return type;
    }

    public void setAttributes(CarMakerAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

}
