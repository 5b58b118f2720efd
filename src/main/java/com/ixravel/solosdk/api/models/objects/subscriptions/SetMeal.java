/*
 * Describes one week of a set meal: a type, a meal id, its own id, a week number and a list of
 * DayMeals, each naming a day and its breakfast, lunch and dinner. The hyphenated "meal-id" key
 * needs @SerializedName to reach mealId.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SetMeal{
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("meal-id")
    private String mealId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("week")
    private int week;
    @Expose
    @SerializedName("days")
    private ArrayList<DayMeals> days;

    /**
     * With these defaults a payload without "days" gives an empty list, so callers can loop over
     * days without a null check; week stays 0 when absent.
     */
    public SetMeal() {
        this.type = "";
        this.mealId = "";
        this.id = "";
        this.week = 0;
        this.days = new ArrayList<>();
    }

    public ArrayList<DayMeals> getDays() {
        return days;
    }

    public String getId() {
        return id;
    }

    public String getMealId() {
        return mealId;
    }

    public String getType() {
        return type;
    }

    public int getWeek() {
        return week;
    }

    public void setDays(ArrayList<DayMeals> days) {
        this.days = days;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeek(int week) {
        this.week = week;
    }

}
