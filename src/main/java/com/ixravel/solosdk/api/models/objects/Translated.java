/*
 * Serializable set of three translations of one text, keyed "en-us", "ar-sa" and "fr". Gson can
 * fill it, or parse can, which overwrites all three in place and returns this. getValue picks one
 * translation for a locale string.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.io.Serializable;

import org.json.JSONObject;

public class Translated implements Serializable {

    @SerializedName("en-us")
    private String english = "";
    @SerializedName("ar-sa")
    private String arabic = "";
    @SerializedName("fr")
    private String french = "";

    public Translated parse(JSONObject object) {
        if (object != null) {
            this.english = JSONObjectExt.toString(object, "en-us");
            this.arabic = JSONObjectExt.toString(object, "ar-sa");
            this.french = JSONObjectExt.toString(object, "fr");
        }
        return this;
    }

    /**
     * Matching ignores case and has no fallback chain: "EN-US" gives english, "fr" gives french,
     * and anything else, including "ar-sa" or "en", gives arabic. A null locale throws
     * NullPointerException.
     */
    public String getValue(String locale) {
        if (locale.equalsIgnoreCase("en-us")) {
            return english;
        }
        if (locale.equalsIgnoreCase("fr")) {
            return french;
        }
        return arabic;
    }

    public String getArabic() {
        return arabic;
    }

    public String getEnglish() {
        return english;
    }

    public String getFrench() {
        return french;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setFrench(String french) {
        this.french = french;
    }
}
