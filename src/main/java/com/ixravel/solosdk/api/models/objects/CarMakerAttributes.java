/*
 * Holds a car maker's name and image URI. The static parser reads the "name" and "image-uri" keys
 * through JSONObjectExt, and the @SerializedName annotations on the public fields map the same
 * keys for Gson.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CarMakerAttributes {

    @SerializedName("name")
    public String name;
    @SerializedName("image-uri")
    public String imageUri;

    /**
     * Leaves both fields null; CarMaker.getImageUri checks for that null before using the image
     * URI.
     */
    public CarMakerAttributes(){}

    public CarMakerAttributes(String name, String imageUri)
    {
        this.name = name;
        this.imageUri = imageUri;
    }
    /**
     * parse a json object
     *
     * @param carmakerAttributesJsonObject
     * @return Carmaker Attributes
     */
    public static CarMakerAttributes parseCarMakerAttributes(JSONObject carmakerAttributesJsonObject) {
        String name = JSONObjectExt.toString(carmakerAttributesJsonObject, "name");
        // Read under the same "image-uri" key that the field's annotation names, so the hand
        // parser and Gson agree.
        String image = JSONObjectExt.toString(carmakerAttributesJsonObject, "image-uri");
        return new CarMakerAttributes(name, image);
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getName() {
        return name;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setName(String name) {
        this.name = name;
    }


}
