/*
 * Store record that Gson can fill through its @Expose fields, or that parseStore can build from a
 * JSON object. parseStore reads the type, id and attributes, and from
 * relationships.facilities.data it collects only the ids of the store's facilities. The full
 * Facility objects start empty and must be supplied later through setFacilities. The two facility
 * fields carry no @Expose, so a Gson that requires @Expose leaves them at the constructor's empty
 * lists.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Store {
    @Expose @SerializedName("type") private String type;

    @Expose @SerializedName("id") private String id;

    @Expose @SerializedName("attributes") private StoreAttributes attributes;

    private ArrayList<String> facilitiesIds;

    private ArrayList<Facility> facilities;

    public Store() {
        type = "";
        id = "";
        attributes = new StoreAttributes();
        facilitiesIds = new ArrayList<>();
        facilities = new ArrayList<>();
    }

    /**
     * facilities always starts as a new empty list, whatever ids are given.
     */
    public Store(String type, String id, StoreAttributes attributes, ArrayList<String> facilitiesIds) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
        this.facilitiesIds = facilitiesIds;
        this.facilities = new ArrayList<>();
    }

    /**
     * object must not be null, since it is dereferenced directly. A missing attributes object
     * gives a default StoreAttributes rather than null.
     */
    public static Store parseStore(JSONObject object) {
        String type = JSONObjectExt.toString(object, "type");
        String id = JSONObjectExt.toString(object, "id");
        JSONObject attributesObject = object.optJSONObject("attributes");

        StoreAttributes attributes =
                attributesObject == null
                        ? new StoreAttributes()
                        : StoreAttributes.parseStoreAttributes(attributesObject);

        ArrayList<String> facilitiesIds = new ArrayList<>();
        JSONObject relationships = object.optJSONObject("relationships");
        if (relationships != null) {
            JSONObject facilities = relationships.optJSONObject("facilities");
            if (facilities != null) {
                JSONArray data = facilities.optJSONArray("data");
                if (data != null) {
                    // Entries that are not objects are skipped, so a data array of [{"id":"a"}, 5]
                    // adds one id, not two.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject facility = data.optJSONObject(i);
                        if (facility != null) {
                            facilitiesIds.add(JSONObjectExt.toString(facility, "id"));
                        }
                    }
                }
            }
        }
        return new Store(type, id, attributes, facilitiesIds);
    }

    public StoreAttributes getAttributes() {
        return attributes;
    }

    public ArrayList<Facility> getFacilities() {
        return facilities;
    }

    public ArrayList<String> getFacilitiesIds() {
        return facilitiesIds;
    }

    public String getId() {
        return id;
    }

    public void setFacilities(ArrayList<Facility> facilities) {
        this.facilities = facilities;
    }
}
