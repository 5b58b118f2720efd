/*
 * Holds one day's meals as three Gson-mapped slots, "breakfast", "lunch" and "dinner", each a
 * Meal.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor sets the slots, so any slot the JSON leaves out stays null after Gson fills the
 * object and callers must check each getter's result.
 */
public class DayMeal {
    @Expose
    @SerializedName("breakfast")
    private Meal breakfast;
    @Expose
    @SerializedName("dinner")
    private Meal dinner;
    @Expose
    @SerializedName("lunch")
    private Meal lunch;

    public Meal getBreakfast() {
        return breakfast;
    }

    public Meal getDinner() {
        return dinner;
    }

    public Meal getLunch() {
        return lunch;
    }

    public void setBreakfast(Meal breakfast) {
        this.breakfast = breakfast;
    }

    public void setDinner(Meal dinner) {
        this.dinner = dinner;
    }

    public void setLunch(Meal lunch) {
        this.lunch = lunch;
    }

}
