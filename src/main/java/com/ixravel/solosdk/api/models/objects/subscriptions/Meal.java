/*
 * Splits one meal into three MealItem parts mapped to "drinks", "main-dish" and "snacks"; a hyphen
 * can't appear in a Java field name, so mainDish needs @SerializedName.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor gives defaults, so any part the JSON omits is null when read back.
 */
public class Meal {
    @Expose
    @SerializedName("drinks")
    private MealItem drinks;
    @Expose
    @SerializedName("main-dish")
    private MealItem mainDish;
    @Expose
    @SerializedName("snacks")
    private MealItem snacks;

    public MealItem getDrinks() {
        return drinks;
    }

    public MealItem getMainDish() {
        return mainDish;
    }

    public MealItem getSnacks() {
        return snacks;
    }

    public void setDrinks(MealItem drinks) {
        this.drinks = drinks;
    }

    public void setMainDish(MealItem mainDish) {
        this.mainDish = mainDish;
    }

    public void setSnacks(MealItem snacks) {
        this.snacks = snacks;
    }

}
