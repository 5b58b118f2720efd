/*
 * Gson-mapped promotion subscription state: an opt-in flag and a SequenceSetting that carries a
 * sequence duration, a concept, an API string, an opening hour in UTC, a launch date and a list of
 * Segment entries. Each Segment ties a promotion id and its discount to a start and an end
 * integer. Segment and SequenceSetting are inner classes, so Java code must create them from a
 * PromotionSubscription instance, as in subscription.new Segment(...).
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionSubscription {

    public class Segment {

        @SerializedName("promotion_id")
        private String promotionId;
        @SerializedName("promotion_discount")
        private int promotionDiscount;
        /**
         * start and end are plain ints, with no check that start is below end or that segments do
         * not overlap, and their unit is not set here.
         */
        @SerializedName("start")
        private int start;
        @SerializedName("end")
        private int end;

        public Segment() {
        }

        public Segment(String promotionId, int promotionDiscount, int start, int end) {
            this.promotionId = promotionId;
            this.promotionDiscount = promotionDiscount;
            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public int getPromotionDiscount() {
            return promotionDiscount;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public int getStart() {
            return start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setPromotionDiscount(int promotionDiscount) {
            this.promotionDiscount = promotionDiscount;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

    public class SequenceSetting {

        /**
         * Primitive ints read 0 when absent, so a zero duration or opening hour cannot be told
         * from a missing value.
         */
        @SerializedName("sequence_duration")
        private int sequenceDuration;
        @SerializedName("concept")
        private String concept;
        @SerializedName("kudu-api")
        private String kuduApi;
        @SerializedName("opening-hour-utc")
        private int openingHourUtc;
        @SerializedName("launch-date")
        private String launchDate;
        /**
         * Null when the key is absent; the list is stored and returned by reference.
         */
        @SerializedName("segments")
        private List<Segment> segments;

        public SequenceSetting() {
        }

        public SequenceSetting(int sequenceDuration, String concept, String kuduApi, int openingHourUtc, String launchDate, List<Segment> segments) {
            this.sequenceDuration = sequenceDuration;
            this.concept = concept;
            this.kuduApi = kuduApi;
            this.openingHourUtc = openingHourUtc;
            this.launchDate = launchDate;
            this.segments = segments;
        }

        public String getConcept() {
            return concept;
        }

        public String getKuduApi() {
            return kuduApi;
        }

        public String getLaunchDate() {
            return launchDate;
        }

        public int getOpeningHourUtc() {
            return openingHourUtc;
        }

        public List<Segment> getSegments() {
            return segments;
        }

        public int getSequenceDuration() {
            return sequenceDuration;
        }

        public void setConcept(String concept) {
            this.concept = concept;
        }

        public void setKuduApi(String kuduApi) {
            this.kuduApi = kuduApi;
        }

        public void setLaunchDate(String launchDate) {
            this.launchDate = launchDate;
        }

        public void setOpeningHourUtc(int openingHourUtc) {
            this.openingHourUtc = openingHourUtc;
        }

        public void setSegments(List<Segment> segments) {
            this.segments = segments;
        }

        public void setSequenceDuration(int sequenceDuration) {
            this.sequenceDuration = sequenceDuration;
        }
    }

    /**
     * A primitive, so a missing "has-opt-in" reads false; its getter is named isHasOptIn.
     */
    @SerializedName("has-opt-in")
    private boolean hasOptIn;
    @SerializedName("sequence-settings")
    private SequenceSetting sequenceSettings;

    /**
     * Leaves hasOptIn false and sequenceSettings null until Gson or the setters fill them.
     */
    public PromotionSubscription() {
    }

    /**
     * Accepts a SequenceSetting created from any PromotionSubscription instance, not only this
     * one.
     */
    public PromotionSubscription(boolean hasOptIn, SequenceSetting sequenceSettings) {
        this.hasOptIn = hasOptIn;
        this.sequenceSettings = sequenceSettings;
    }

    public SequenceSetting getSequenceSettings() {
        return sequenceSettings;
    }

    public boolean isHasOptIn() {
        return hasOptIn;
    }

    public void setHasOptIn(boolean hasOptIn) {
        this.hasOptIn = hasOptIn;
    }

    public void setSequenceSettings(SequenceSetting sequenceSettings) {
        this.sequenceSettings = sequenceSettings;
    }
}
