/*
 * Wraps one notification as a type, an id and an attributes object decoded into NotifData, with
 * each field starting non-null. All three fields carry @Expose, so they are kept by a Gson built
 * to require that annotation.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @Expose
    @SerializedName("type")
    private String type = "";
    @Expose
    @SerializedName("id")
    private String id = "";
    /**
     * The JSON key is attributes, but the getter and setter use the NotifData name.
     */
    @Expose
    @SerializedName("attributes")
    private NotifData notifData = new NotifData();

    public String getId() {
        return id;
    }

    public NotifData getNotifData() {
        return notifData;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotifData(NotifData notifData) {
        this.notifData = notifData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
