/*
 * Holds the body of one notification: timestamps, read state, push text, translated title and
 * message, image and deep link, mapped by Gson from hyphenated keys. Every field starts non-null,
 * so a payload that is missing a key leaves an empty string, zero or a fresh object in place.
 * Getters return the held objects themselves, so changes made to a returned Translated or
 * NotifDeeplink show up in this instance.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.io.Serializable;

public class NotifData implements Serializable {

    @SerializedName("concept-id")
    private int conceptId = 0;
    @SerializedName("created-at")
    @Expose
    private String createdAt = "";
    @Expose
    @SerializedName("read-at")
    private String readAt = "";

    @Expose
    @SerializedName("updated-at")
    private String updatedAt = "";

    @Expose
    @SerializedName("push-notification")
    private String pushNotification = "";
    @SerializedName("title")
    private Translated title = new Translated();
    @SerializedName("message")
    private Translated message = new Translated();

    @SerializedName("image-uri")
    private String imageUri = "";
    @SerializedName("deep-link")
    private NotifDeeplink deeplink = new NotifDeeplink();

    public int getConceptId() {
        return conceptId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public NotifDeeplink getDeeplink() {
        return deeplink;
    }

    public String getImageUri() {
        return imageUri;
    }

    public Translated getMessage() {
        return message;
    }

    public String getPushNotification() {
        return pushNotification;
    }

    public String getReadAt() {
        return readAt;
    }

    public Translated getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Despite its name, this method stores conceptId. A null argument throws NullPointerException
     * when it is unboxed into the int field.
     */
    public void setData(Integer conceptId) {
        this.conceptId = conceptId;
    }

    public void setDeeplink(NotifDeeplink deeplink) {
        this.deeplink = deeplink;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setMessage(Translated message) {
        this.message = message;
    }

    public void setPushNotification(String pushNotification) {
        this.pushNotification = pushNotification;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public void setTitle(Translated title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
