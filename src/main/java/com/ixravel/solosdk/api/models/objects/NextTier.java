/*
 * Holds a loyalty tier's id, name, image URL and color, together with its name in two locales
 * mapped from the "en-us" and "ar-sa" keys. The two locale strings default to "", while the other
 * fields start null. toJSON writes only the two locale strings back out, producing an object like
 * {"en-us": enUs, "ar-sa": arSa}; the other fields are left out.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class NextTier {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image-url")
    private String imageUrl;
    @SerializedName("color")
    private String color;
    @SerializedName("en-us")
    private String enUs = "";
    @SerializedName("ar-sa")
    private String arSa = "";

    public String getArSa() {
        return arSa;
    }

    public String getColor() {
        return color;
    }

    public String getEnUs() {
        return enUs;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setArSa(String arSa) {
        this.arSa = arSa;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEnUs(String enUs) {
        this.enUs = enUs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new JSONObject on each call. Its keys match the serialized names of enUs and arSa,
     * so the output can be read back into those two fields.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject loyaltyTirNameJsonObject = new JSONObject();
        loyaltyTirNameJsonObject.put("en-us",enUs);
        loyaltyTirNameJsonObject.put("ar-sa",arSa);
        return loyaltyTirNameJsonObject;
    }
}
