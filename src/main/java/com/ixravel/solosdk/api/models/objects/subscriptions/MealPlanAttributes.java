/*
 * Carries a meal plan's details as read from JSON: type, premade plan id, translated name and
 * description, image, week and person counts, lists of meals, inclusions and days per week, a
 * price and an enabled flag. Each field is Gson-mapped with a plain getter and setter, and the
 * constructor sets defaults that remain for any key the payload leaves out.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;

public class MealPlanAttributes {
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * The Java name id maps to "premade-plan-id", not "id"; the plan's own id is kept on MealPlan.
     */
    @Expose
    @SerializedName("premade-plan-id")
    private String id;

    @Expose
    @SerializedName("plan-name")
    private Translated name;

    @Expose
    @SerializedName("plan-description")
    private Translated description;

    @Expose
    @SerializedName("plan-image")
    private String image;

    /**
     * Both counts default to 0 in the constructor, so 0 can also mean the payload did not send the
     * key.
     */
    @Expose
    @SerializedName("number-of-weeks")
    private int numberOfWeeks;

    @Expose
    @SerializedName("number-of-people")
    private int numberOfPeople;

    /**
     * These lists hold plain strings; setters store the given list itself and getters return that
     * same list, so a caller changing it changes this object.
     */
    @Expose
    @SerializedName("meals")
    private ArrayList<String> meals;

    @Expose
    @SerializedName("inclusions")
    private ArrayList<String> inclusions;

    @Expose
    @SerializedName("days-per-week")
    private ArrayList<String> daysPerWeek;

    /**
     * price is a double, so amounts are binary floating point; a missing "price" key leaves 0.
     */
    @Expose
    @SerializedName("price")
    private double price;

    /**
     * enabled defaults to true, so a plan whose JSON has no "enabled" key counts as enabled.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * Gson runs this no-arg constructor before copying JSON values in, which is why every default
     * here holds for an absent key.
     */
    public MealPlanAttributes() {
        this.type = "";
        this.id = "";
        this.name = new Translated();
        this.description = new Translated();
        this.image = "";
        this.numberOfWeeks = 0;
        this.numberOfPeople = 0;
        this.meals = new ArrayList<>();
        this.inclusions = new ArrayList<>();
        this.daysPerWeek = new ArrayList<>();
        this.price = 0;
        this.enabled = true;
    }

    public ArrayList<String> getDaysPerWeek() {
        return daysPerWeek;
    }

    public Translated getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<String> getInclusions() {
        return inclusions;
    }

    public ArrayList<String> getMeals() {
        return meals;
    }

    public Translated getName() {
        return name;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public int getNumberOfWeeks() {
        return numberOfWeeks;
    }

    public double getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDaysPerWeek(ArrayList<String> daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    public void setDescription(Translated description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInclusions(ArrayList<String> inclusions) {
        this.inclusions = inclusions;
    }

    public void setMeals(ArrayList<String> meals) {
        this.meals = meals;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setNumberOfWeeks(int numberOfWeeks) {
        this.numberOfWeeks = numberOfWeeks;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

}
