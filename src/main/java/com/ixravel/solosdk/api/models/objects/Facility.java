/*
 * Gson-mapped facility record holding a type, an id and nested attributes, with equality and
 * hashing based on the id alone.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Facility implements Serializable {

    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private FacilityAttributes attributes = new FacilityAttributes();

    public FacilityAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    /**
     * Two facilities with the same id are equal even when their attributes differ. Sets and list
     * lookups therefore treat them as one.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Facility && Objects.equals(id, ((Facility) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
