/*
 * Gson-mapped pair of integers keyed "earn-sar" and "per-point", read and written plainly; nothing
 * here converts between them, and both read 0 when their keys are absent.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class RedeemRules {

    @SerializedName("earn-sar")
    private int earnSar;
    @SerializedName("per-point")
    private int perPoint;

    public int getEarnSar() {
        return earnSar;
    }

    public int getPerPoint() {
        return perPoint;
    }

    public void setEarnSar(int earnSar) {
        this.earnSar = earnSar;
    }

    public void setPerPoint(int perPoint) {
        this.perPoint = perPoint;
    }
}
