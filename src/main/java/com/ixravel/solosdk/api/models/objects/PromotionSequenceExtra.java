/*
 * Gson-mapped extra data for a promotion sequence: a sequence id and pin as strings, and the QR
 * code as an untyped Gson JsonObject.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class PromotionSequenceExtra {

    @SerializedName("sequence-id")
    private String sequenceId;
    @SerializedName("sequence-pin")
    private String sequencePin;
    /**
     * Kept as a JsonObject, so its inner keys are not bound to any class and callers read them by
     * name; the getter and setter share the object rather than copy it.
     */
    @SerializedName("qr-code")
    private JsonObject qrCode;

    public PromotionSequenceExtra() {
    }

    public PromotionSequenceExtra(String sequenceId, String sequencePin, JsonObject qrCode) {
        this.sequenceId = sequenceId;
        this.sequencePin = sequencePin;
        this.qrCode = qrCode;
    }

    public JsonObject getQrCode() {
        return qrCode;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public String getSequencePin() {
        return sequencePin;
    }

    public void setQrCode(JsonObject qrCode) {
        this.qrCode = qrCode;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setSequencePin(String sequencePin) {
        this.sequencePin = sequencePin;
    }
}
