/*
 * Serializable visibility setup: an initial value string, plus a list of rules read from "rules"
 * that starts empty. Only the initial value can be replaced, and the getter returns the stored
 * rule list itself.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisibilityConfig implements Serializable {

    @SerializedName("initial-value")
    private String initialValue = "";

    @SerializedName("rules")
    private List<VisibilityConfigRule> rules = new ArrayList<>();

    public String getInitialValue() {
        return initialValue;
    }

    public List<VisibilityConfigRule> getRules() {
        return rules;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }
}
