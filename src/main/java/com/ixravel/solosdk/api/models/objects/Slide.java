/*
 * One slide with an image URI and a deep link string, both read by Gson from hyphenated keys and
 * defaulting to empty.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Slide {
    @SerializedName("image-uri")
    private String imageUri = "";
    @SerializedName("deep-link")
    private String deepLink = "";

    public String getImageUri() {
        return imageUri;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
