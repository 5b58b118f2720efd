/*
 * Request body for editing an address that carries only label, telephone and instructions.
 * Location fields such as the address lines, city or coordinates are not part of this update.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCustomerAddressBody {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("instructions")
    @Expose
    private String instructions;

    public UpdateCustomerAddressBody(String label, String telephone, String instructions) {
        this.label = label;
        this.telephone = telephone;
        this.instructions = instructions;
    }
}
