/*
 * Builds an immutable snapshot of a driver from a JSON payload. It combines employee details, a
 * status code and message, and a latitude/longitude bearing. The private constructor can only be
 * reached through parse(), which reads each nested section when it is present and otherwise keeps
 * empty strings, zero and an empty role list. After parse() returns, the object can only be read
 * through its getters.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONArrayExt;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class DriverData {

    private int id;
    private String self;
    private String employeeId;
    private String username;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String status;

    /**
     * Coordinates are 0.0 whenever the payload has no "bearing" object.
     */
    private double latitude;
    private double longitude;

    /** Driver Status Object Fields **/
    private String statusCode;
    private String statusMessage;

    private List<String> roles;

    /**
     * Private, so parse() is the only way to create an instance.
     */
    private DriverData(
            int id,
            String self,
            String employeeId,
            String username,
            String firstName,
            String lastName,
            String email,
            String mobile,
            String status,
            double latitude,
            double longitude,
            String statusCode,
            String statusMessage,
            List<String> roles
            ){
        this.id = id;
        this.self = self;
        this.employeeId = employeeId;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.status = status;

        this.latitude = latitude;
        this.longitude = longitude;

        this.statusCode = statusCode;
        this.statusMessage = statusMessage;

        this.roles = roles;
    }

    /**
     * Reads three optional sections of dataJSON: "employee", "status" (only when "employee" is
     * present) and "bearing". It returns a DriverData in every case. If dataJSON has none of
     * these, the result has id 0, empty strings, 0.0 coordinates and an empty role list.
     */
    public static DriverData parse(JSONObject dataJSON){

        // Defaults used when a section is missing: no roles, id 0, and "" for every string.
        List<String> newRoles = new ArrayList<>();
        int newId = 0;
        String newSelf = "";
        String newEmployeeId = "";
        String newUsername = "";
        String newFirstName = "";
        String newLastName = "";
        String newEmail = "";
        String newMobile = "";
        // Holds the employee "status" value; the constructor stores it in the status field.
        String newValues = "";

        double newLatitude = 0;
        double newLongitude = 0;

        /** Driver Status Object Fields **/
        String newStatusCode = "";
        String newStatusMessage = "";

        JSONObject employeeObjectJSON = dataJSON.optJSONObject("employee");
        if(employeeObjectJSON != null){
            newId = JSONObjectExt.toInt(employeeObjectJSON, "id");
            newSelf = JSONObjectExt.toString(employeeObjectJSON, "self");
            newEmployeeId = JSONObjectExt.toString(employeeObjectJSON, "employee-id");
            newUsername = JSONObjectExt.toString(employeeObjectJSON, "username");
            newFirstName = JSONObjectExt.toString(employeeObjectJSON, "first-name");
            newLastName = JSONObjectExt.toString(employeeObjectJSON, "last-name");
            newEmail = JSONObjectExt.toString(employeeObjectJSON, "email");
            newMobile = JSONObjectExt.toString(employeeObjectJSON, "mobile");
            newValues = JSONObjectExt.toString(employeeObjectJSON, "status");

            // Roles come from the employee's "roles" array. Blank entries are dropped, so
            // ["driver", "", " "] yields a list of one role.
            JSONArray rolesArrayJSON = employeeObjectJSON.optJSONArray("roles");
            if(rolesArrayJSON != null){
                for(int r = 0; r<rolesArrayJSON.length(); r++){
                    String role = JSONArrayExt.toString(rolesArrayJSON, r);
                    if(StringUtils.isNotBlank(role))
                        newRoles.add(role);
                }
            }

            // The "status" object sits at the top level of dataJSON but is read only inside this
            // employee branch, so a payload without "employee" always gives empty status code and
            // message.
            JSONObject statusObjectJSON = dataJSON.optJSONObject("status");
            if(statusObjectJSON != null){
                newStatusCode = JSONObjectExt.toString(statusObjectJSON, "code");
                newStatusMessage = JSONObjectExt.toString(statusObjectJSON, "message");
            }
            else {
                // Resets to the same "" defaults set above, so a missing "status" object leaves
                // code and message empty.
                newStatusCode = "";
                newStatusMessage = "";
            }
        }

        // The "bearing" section is read whether or not "employee" was present, with 0.0 passed as
        // the fallback for "lat" and "long".
        JSONObject bearingObjectJSON = dataJSON.optJSONObject("bearing");
        if(bearingObjectJSON != null){
            newLatitude = JSONObjectExt.toDouble(bearingObjectJSON, "lat", 0.0);
            newLongitude = JSONObjectExt.toDouble(bearingObjectJSON, "long", 0.0);
        }

        return new DriverData(newId, newSelf, newEmployeeId, newUsername, newFirstName, newLastName, newEmail, newMobile, newValues, newLatitude, newLongitude, newStatusCode, newStatusMessage, newRoles);
    }

    /** Getters **/

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSelf() {
        return self;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getRoles() {
        return roles;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
