/*
 * Reads one order status step from JSON and holds its type, id, time, sequence, code, description
 * and done flag. parse accepts the fields either inside an "attributes" object or directly on the
 * top-level object. After construction, only the done flag can change.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class OrderStatus {

    private String type;
    private String id;
    private String time;
    private int sequence;
    private String code;
    private String description;
    private boolean isDone;

    public OrderStatus() {
        this.type = "";
        this.id = "";
        this.time = "";
        // A blank status uses sequence -1, unlike OrderHistory, whose blank sequence is 0.
        this.sequence = -1;
        this.code = "";
        this.description = "";
        this.isDone = false;
    }

    public OrderStatus(String type, String id, String time, int sequence, String code, String description, boolean isDone) {
        this.type = type;
        this.id = id;
        this.time = time;
        this.sequence = sequence;
        this.code = code;
        this.description = description;
        this.isDone = isDone;
    }

    public static OrderStatus parse(JSONObject jsonObject) {
        String type = JSONObjectExt.toString(jsonObject, "type");
        String id = JSONObjectExt.toString(jsonObject, "id");
        JSONObject attrObj = jsonObject.optJSONObject("attributes");

        int sequence;
        String code;
        boolean isDone;
        String description;
        String time;

        // When "attributes" is absent or not an object, the same keys are read from the top-level
        // object, so both nested and flat shapes parse. The time field always comes from
        // "changed-at".
        if (attrObj != null) {
            time = JSONObjectExt.toString(attrObj, "changed-at");
            sequence = JSONObjectExt.toInt(attrObj, "sequence");
            code = JSONObjectExt.toString(attrObj, "code");
            description = JSONObjectExt.toString(attrObj, "description");
            isDone = JSONObjectExt.toBoolean(attrObj, "is-done");
        } else {
            time = JSONObjectExt.toString(jsonObject, "changed-at");
            sequence = JSONObjectExt.toInt(jsonObject, "sequence");
            code = JSONObjectExt.toString(jsonObject, "code");
            description = JSONObjectExt.toString(jsonObject, "description");
            isDone = JSONObjectExt.toBoolean(jsonObject, "is-done");
        }

        return new OrderStatus(type, id, time, sequence, code, description, isDone);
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

    public int getSequence() {
        return sequence;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public boolean isDone() {
        return isDone;
    }

    /**
     * The only mutator, so the done flag can be updated after parsing while the other fields stay
     * as parsed.
     */
    public void setDone(boolean done) {
        isDone = done;
    }
}
