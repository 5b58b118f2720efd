/*
 * Wraps a meal plan as its "id" plus a nested MealPlanAttributes read from "attributes".
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MealPlan {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("attributes")
    private MealPlanAttributes attributes;

    /**
     * These defaults keep both fields non-null when Gson builds the object from JSON lacking
     * either key.
     */
    public MealPlan() {
        this.id = "";
        this.attributes = new MealPlanAttributes();
    }

    public MealPlanAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public void setAttributes(MealPlanAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

}
