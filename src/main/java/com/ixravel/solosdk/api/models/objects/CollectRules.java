/*
 * Pairs two integers read by Gson from "earn-point" and "per-sar". There is no hand parser, and
 * both values are 0 until Gson or a setter fills them.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CollectRules {
    @SerializedName("earn-point")
    private int earnPoint;
    @SerializedName("per-sar")
    private int perSar;

    public int getEarnPoint() {
        return earnPoint;
    }

    public int getPerSar() {
        return perSar;
    }

    public void setEarnPoint(int earnPoint) {
        this.earnPoint = earnPoint;
    }

    public void setPerSar(int perSar) {
        this.perSar = perSar;
    }
}
