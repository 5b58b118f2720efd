/*
 * Tier mapped by Gson with a name, a start point, an end point and its collect rules. The name and
 * start point also have setters, so they can change after parsing, while the end point cannot.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Tier {
    @SerializedName("name")
    private String name = "";

    @SerializedName("start-point")
    private int startPoint = 0;

    @SerializedName("end-point")
    private int endPoint = 0;

    @SerializedName("collect-rules")
    private CollectRules collectRules = new CollectRules();

    public CollectRules getCollectRules() {
        return collectRules;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }
}
