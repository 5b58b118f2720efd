/*
 * Rating details read by Gson: a name, a topic and an int score defaulting to 0. Only the score
 * has a setter, so it is the one value that can change after parsing.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class RatingAttributes {
    @SerializedName("name")
    private String name = "";

    @SerializedName("topic")
    private String topic = "";

    @SerializedName("rating")
    private int rating = 0;

    public String getName() {
        return name;
    }

    public int getRating() {
        return rating;
    }

    public String getTopic() {
        return topic;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
