/*
 * Gson-mapped availability window for a promotion: a month string plus a weekly Schedule whose
 * seven fields each hold a Day with from and to times and a nextDay flag. Schedule and Day are
 * inner classes, not static ones, so Java code that creates one needs an enclosing
 * PromotionAvailabilityRule instance.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PromotionAvailabilityRule {

    @SerializedName("month")
    private String month = "";
    /**
     * Null when the JSON has no schedule key, so callers must check it before reading any day.
     */
    @SerializedName("schedule")
    private Schedule schedule;

    public String getMonth() {
        return month;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Each weekday key maps to its own Day; a day absent from the JSON leaves its field null, so a
     * caller that walks the week must handle gaps.
     */
    public class Schedule {

        @SerializedName("fri")
        private Day fri;
        @SerializedName("mon")
        private Day mon;
        @SerializedName("sat")
        private Day sat;
        @SerializedName("sun")
        private Day sun;
        @SerializedName("thu")
        private Day thu;
        @SerializedName("tue")
        private Day tue;
        @SerializedName("wed")
        private Day wed;

        public Day getFri() {
            return fri;
        }

        public Day getMon() {
            return mon;
        }

        public Day getSat() {
            return sat;
        }

        public Day getSun() {
            return sun;
        }

        public Day getThu() {
            return thu;
        }

        public Day getTue() {
            return tue;
        }

        public Day getWed() {
            return wed;
        }

        public void setFri(Day fri) {
            this.fri = fri;
        }

        public void setMon(Day mon) {
            this.mon = mon;
        }

        public void setSat(Day sat) {
            this.sat = sat;
        }

        public void setSun(Day sun) {
            this.sun = sun;
        }

        public void setThu(Day thu) {
            this.thu = thu;
        }

        public void setTue(Day tue) {
            this.tue = tue;
        }

        public void setWed(Day wed) {
            this.wed = wed;
        }
    }

    public class Day {

        /**
         * from and to are kept as raw strings, with no parsing or format check.
         */
        @SerializedName("from")
        private String from = "";
        /**
         * A primitive, so it reads false when the key is absent; no code here relates it to from
         * or to.
         */
        @SerializedName("nextDay")
        private boolean nextDay;
        @SerializedName("to")
        private String to = "";

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public boolean isNextDay() {
            return nextDay;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setNextDay(boolean nextDay) {
            this.nextDay = nextDay;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }
}
