/*
 * Gson-mapped order feedback whose relationships hold ratings; getRatingIds collects their ids
 * into a new set.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class OrderFeedback {
    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("relationships")
    private Relationships relationships = new Relationships();

    /**
     * Duplicate ids collapse to one entry, and a ratings list with no entries yields an empty set.
     */
    public Set<String> getRatingIds() {
        Set<String> ratingIds = new HashSet<>();
        for (Rating rating : relationships.getRatings().getRatings()) {
            ratingIds.add(rating.getId());
        }
        return ratingIds;
    }
}
