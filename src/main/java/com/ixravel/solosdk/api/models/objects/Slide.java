package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Slide {
    @SerializedName("image-uri")
    private String imageUri = "";

    public String getImageUri() {
        return imageUri;
    }
}
