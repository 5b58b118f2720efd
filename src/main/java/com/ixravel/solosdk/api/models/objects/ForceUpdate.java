/*
 * Wraps the Android force-update settings, filled either by Gson from the android key or by parse
 * from an org.json object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ForceUpdate {

    @SerializedName("android")
    private AndroidForceUpdate android = null;

    public AndroidForceUpdate getAndroid() {
        return this.android;
    }

    /**
     * Mutates and returns this so the call can be chained after new. A null jsonObject leaves
     * android unchanged.
     */
    public ForceUpdate parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.android = new AndroidForceUpdate().parse(jsonObject.optJSONObject("android"));
        }
        return this;
    }

    public void setAndroid(AndroidForceUpdate androidForceUpdate) {
        this.android = androidForceUpdate;
    }
}
