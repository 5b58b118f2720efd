/*
 * Turns a JSON resource object into an Employee. The top-level type and id are read, and the
 * details come from its "attributes" object. The only constructor is private, so parse() is the
 * only way to create an instance, and no setters exist afterwards. When "attributes" is missing,
 * every detail field stays "" and the role list is empty.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Employee {
    /**
     * Field initializers give "" and an empty list, but the constructor then overwrites every
     * field with what parse() passes.
     */
    private String type = "";
    private String id = "";

    private String employeeId = "";
    private String username = "";
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String mobile = "";
    private String status = "";

    private List<String> roles = new ArrayList<>();

    /**
     * Private constructor; it stores the role list it is given as is, without copying it.
     */
    private Employee(String type, String id,
                     String employeeId, String username, String firstName, String lastName, String email, String mobile, String status,
                     List<String> roles){

        this.type = type;
        this.id = id;

        this.employeeId = employeeId;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.status = status;

        this.roles = roles;

    }

    /**
     * The top-level type and id are read first, then the optional "attributes" object. The detail
     * fields default to "" and the roles to an empty list when that object is absent.
     */
    public static Employee parse(JSONObject data) {

        // The type field is read from the "employee" key of data, not from a "type" key.
        String type = JSONObjectExt.toString(data, "employee");
        String id = JSONObjectExt.toString(data, "id");

        String newEmployeeId = "";
        String newUsername = "";
        String newFirstName = "";
        String newLastName = "";
        String newEmail = "";
        String newMobile = "";
        String newStatus = "";

        List<String> newRoles = new ArrayList<>();

        // Every detail field is read from this nested object, under hyphenated keys such as
        // "employee-id" and "first-name".
        JSONObject attributes = data.optJSONObject("attributes");
        if(attributes != null) {
            newEmployeeId = JSONObjectExt.toString(attributes, "employee-id");
            newUsername = JSONObjectExt.toString(attributes, "username");
            newFirstName = JSONObjectExt.toString(attributes, "first-name");
            newLastName = JSONObjectExt.toString(attributes, "last-name");
            newEmail = JSONObjectExt.toString(attributes, "email");
            newMobile = JSONObjectExt.toString(attributes, "mobile");
            newStatus = JSONObjectExt.toString(attributes, "status");

            JSONArray rolesArray = attributes.optJSONArray("roles");
            if(rolesArray != null){
                for (int o = 0; o < rolesArray.length(); o++) {
                    // optString returns "" for a missing or null entry; blank roles are then
                    // skipped, so ["dispatcher", ""] gives one role.
                    String role = rolesArray.optString(o);
                    if(StringUtils.isNotBlank(role))
                        newRoles.add(role);
                }
            }
        }
        return new Employee(type, id, newEmployeeId, newUsername, newFirstName, newLastName, newEmail, newMobile, newStatus, newRoles);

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

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

}
