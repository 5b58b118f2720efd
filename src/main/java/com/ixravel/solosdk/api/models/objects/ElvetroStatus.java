/*
 * Represents one status entry with a type, id, change time, sequence number, code and description,
 * parsed from an org.json object. parse accepts two layouts: values nested under an "attributes"
 * object, or the same keys placed directly on the top-level object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class ElvetroStatus {

    private String type;
    private String id;
    private String time;
    /**
     * The no-arg constructor sets sequence to -1, so a status built without data can be told apart
     * from one with sequence 0.
     */
    private int sequence;
    private String code;
    private String description;

    public ElvetroStatus() {
        this.type = "";
        this.id = "";
        this.sequence = -1;
        this.code = "";
        this.description = "";
        this.time = "";
    }

    /**
     * time is not a parameter, so it stays null after this constructor; parse assigns it directly
     * afterwards.
     */
    public ElvetroStatus(String type, String id, int sequence, String code, String description) {
        this.type = type;
        this.id = id;
        this.sequence = sequence;
        this.code = code;
        this.description = description;
    }

    public static ElvetroStatus parse(JSONObject jsonObject) {
        String type = JSONObjectExt.toString(jsonObject, "type");
        String id = JSONObjectExt.toString(jsonObject, "id");
        String time;
        int sequence;
        String code;
        String description;

        // optJSONObject returns null when "attributes" is missing or not an object, and that
        // selects the flat layout. For example, {"id":"7","attributes":{"code":"X","sequence":2}}
        // reads code and sequence from the nested object, while type and id always come from the
        // top level.
        JSONObject attributes = jsonObject.optJSONObject("attributes");
        if (attributes != null) {
            time = JSONObjectExt.toString(attributes, "changed-at");
            sequence = JSONObjectExt.toInt(attributes,"sequence");
            code = JSONObjectExt.toString(attributes, "code");
            description =  JSONObjectExt.toString(attributes, "description");
        } else {
            time = JSONObjectExt.toString(jsonObject, "changed-at");
            sequence = JSONObjectExt.toInt(jsonObject,"sequence");
            code = JSONObjectExt.toString(jsonObject, "code");
            // In the flat layout, description is read with org.json's optString directly instead
            // of JSONObjectExt.toString.
            description = jsonObject.optString("description");
        }

        ElvetroStatus status = new ElvetroStatus(type, id, sequence, code, description);
        status.time = time;
        return status;
    }

    public int getSequence() {
        return sequence;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }



    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
