/*
 * Describes a loyalty tier with its colour, id, image URL and name, plus English and Arabic labels
 * from en-us and ar-sa, filled by Gson or by the setters.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class LoyaltyTier {
    @SerializedName("color")
    private String color;

    @SerializedName("id")
    private String id;

    @SerializedName("image-url")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("en-us")
    private String enUs = "";

    @SerializedName("ar-sa")
    private String arSa = "";

    public String getArSa() {
        return this.arSa;
    }

    public String getColor() {
        return this.color;
    }

    public String getEnUs() {
        return this.enUs;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getName() {
        return this.name;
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
     * Writes only the two label keys, so color, id, image-url and name are lost in the output.
     * Since enUs and arSa start as "", both keys appear unless a setter stored null, in which case
     * org.json's put leaves that key out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("en-us", this.enUs);
        jsonObject.put("ar-sa", this.arSa);
        return jsonObject;
    }
}
