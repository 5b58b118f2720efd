/*
 * Models a stored payment card as a type, an id and a nested attributes object holding the brand,
 * token, last four digits and timestamps. Every string field starts as "" and attributes starts as
 * a fresh nested instance, so a newly built card returns no null values until a setter assigns
 * one.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomerCard {

    public String type = "";
    public String id = "";
    /**
     * The attributes object is created eagerly, so getAttributes() on a new card returns an object
     * whose fields are all "".
     */
    public CustomerCard.CustomerCardAttributes attributes = new CustomerCard.CustomerCardAttributes();

    public CustomerCard.CustomerCardAttributes getAttributes() {
        return this.attributes;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public void setAttributes(CustomerCard.CustomerCardAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This is a non-static inner class, so every instance is tied to an enclosing CustomerCard;
     * the field initializer above creates one from the owning card.
     */
    public class CustomerCardAttributes {

        @SerializedName("created-at")
        public String createdAt = "";

        @SerializedName("updated-at")
        public String updatedAt = "";

        @SerializedName("brand")
        public String brand = "";

        @SerializedName("token")
        public String token = "";

        /**
         * The JSON key "last-4-digits" maps to last4Digits.
         */
        @SerializedName("last-4-digits")
        public String last4Digits = "";

        public String getBrand() {
            return this.brand;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getLast4Digits() {
            return this.last4Digits;
        }

        public String getToken() {
            return this.token;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setLast4Digits(String last4Digits) {
            this.last4Digits = last4Digits;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
}
