/*
 * Builds a slider's id and label by hand from a JSON object, reading the id at the top level and
 * the label from the nested attributes object. A null input leaves both values as empty strings,
 * and missing attributes leave the label empty. Instances come only from parse, because the
 * constructor is private.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Slider {
    private String id;
    private String label;

    private Slider(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public static Slider parse(JSONObject object) {
        String id = "", label = "";

        if (object != null) {
            id = JSONObjectExt.toString(object, "id");
            JSONObject attributes = object.optJSONObject("attributes");
            if (attributes != null) {
                label = JSONObjectExt.toString(attributes, "label");
            }
        }
        return new Slider(id, label);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
