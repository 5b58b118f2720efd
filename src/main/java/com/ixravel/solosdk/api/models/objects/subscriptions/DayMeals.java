/*
 * Pairs a day label with that day's DayMeal, read from or written to JSON under "day" and "meals".
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayMeals {
    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("meals")
    private DayMeal meals;

    /**
     * Gson runs this no-arg constructor first, so a missing "day" stays empty and a missing
     * "meals" is an empty DayMeal, not null.
     */
    public DayMeals() {
        this.day = "";
        this.meals = new DayMeal();
    }

    public String getDay() {
        return day;
    }

    public DayMeal getMeals() {
        return meals;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMeals(DayMeal meals) {
        this.meals = meals;
    }

}
