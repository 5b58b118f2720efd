/*
 * Gson-mapped conditions a promotion carries: allowed days as strings, months as integers, a Time
 * window, display texts for the days and the time, and repeating and registered flags. Getters and
 * setters pass the values through unchanged.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionRequirements {
    /**
     * No field has an initializer, so an absent key leaves its reference field null and its
     * boolean false.
     */
    @SerializedName("days")
    private List<String> days;
    @SerializedName("time")
    private Time time;
    @SerializedName("days-text")
    private String daysText;
    @SerializedName("months")
    private List<Integer> months;
    @SerializedName("time-text")
    private String timeText;
    /**
     * The field names carry an is prefix, so the getters are isRepeating and isRegistered while
     * the setters drop the prefix as setRepeating and setRegistered.
     */
    @SerializedName("is-repeating")
    private boolean isRepeating;
    @SerializedName("is-registered")
    private boolean isRegistered;


    public List<String> getDays() {
        return days;
    }

    public String getDaysText() {
        return daysText;
    }



    public List<Integer> getMonths() {
        return months;
    }

    public Time getTime() {
        return time;
    }

    public String getTimeText() {
        return timeText;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public boolean isRepeating() {
        return isRepeating;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public void setDaysText(String daysText) {
        this.daysText = daysText;
    }

    public void setMonths(List<Integer> months) {
        this.months = months;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }



    public void setRepeating(boolean repeating) {
        isRepeating = repeating;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }


    /**
     * An inner class, so Java code that constructs it needs an enclosing PromotionRequirements;
     * unlike Day in PromotionAvailabilityRule, its next-day indicator is a String, so callers
     * compare text rather than read a boolean.
     */
    public class Time {
        @SerializedName("from")
        private String from;
        @SerializedName("to")
        private String to;
        @SerializedName("is-next-day")
        private String isNextDay;

        public String getFrom() {
            return from;
        }

        public String getIsNextDay() {
            return isNextDay;
        }

        public String getTo() {
            return to;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setIsNextDay(String isNextDay) {
            this.isNextDay = isNextDay;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }
}
