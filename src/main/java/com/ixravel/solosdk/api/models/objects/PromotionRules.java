/*
 * Gson-mapped single promotion rule: a key and value pair, a display text and a flag saying
 * whether the rule is met.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PromotionRules {
    /**
     * A primitive, so an absent "is-met" key reads false; the setter is named setIsMet while the
     * getter is isMet.
     */
    @SerializedName("is-met")
    private boolean isMet;
    @SerializedName("rule-key")
    private String ruleKey;
    @SerializedName("rule-value")
    private String ruleValue;
    @SerializedName("text")
    private String text;

    public String getRuleKey() {
        return ruleKey;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public String getText() {
        return text;
    }

    public boolean isMet() {
        return isMet;
    }

    public void setIsMet(boolean isMet) {
        this.isMet = isMet;
    }

    public void setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public void setText(String text) {
        this.text = text;
    }
}
