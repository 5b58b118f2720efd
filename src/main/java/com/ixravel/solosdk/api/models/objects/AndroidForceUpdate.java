/*
 * Carries a force-update notice: whether an update is required, a version, a URL, and English and
 * Arabic messages. Field initializers supply false and empty strings. parse overwrites all five
 * fields from a JSONObject, using the same keys that SerializedName gives Gson, and returns this.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class AndroidForceUpdate {
    /**
     * Because a no-argument constructor exists, Gson runs it, so these initializers apply and keys
     * missing from the JSON keep these defaults.
     */
    @SerializedName("need-update")    private boolean needUpdate = false;
    @SerializedName("version")        private String version = "";
    @SerializedName("url")            private String url = "";
    @SerializedName("message_en")    private String messageEnglish = "";
    @SerializedName("message_ar")    private String messageArabic = "";

    public AndroidForceUpdate() {
        super();
    }

    public String getMessageArabic() {
        return messageArabic;
    }

    public String getMessageEnglish() {
        return messageEnglish;
    }

    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * A null object leaves the current values. Otherwise each of the five fields is replaced
     * through JSONObjectExt, with "need-update" read by toBoolean.
     */
    public AndroidForceUpdate parse(JSONObject object) {
        if (object != null) {
            needUpdate = JSONObjectExt.toBoolean(object, "need-update");
            version = JSONObjectExt.toString(object, "version");
            url = JSONObjectExt.toString(object, "url");
            messageEnglish = JSONObjectExt.toString(object, "message_en");
            messageArabic = JSONObjectExt.toString(object, "message_ar");
        }
        return this;
    }

    public void setMessageArabic(String messageArabic) {
        this.messageArabic = messageArabic;
    }

    public void setMessageEnglish(String messageEnglish) {
        this.messageEnglish = messageEnglish;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
