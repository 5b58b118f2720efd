/*
 * Gson model for the android force-update payload: a need-update flag, a url, a version string,
 * and English and Arabic messages from message_en and message_ar.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateAndroidAttributes {
    @SerializedName("need-update")
    @Expose
    private Boolean needUpdate;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("version")
    @Expose
    private String version;

    @SerializedName("message_en")
    @Expose
    private String messageEn;

    @SerializedName("message_ar")
    @Expose
    private String messageAr;
}
