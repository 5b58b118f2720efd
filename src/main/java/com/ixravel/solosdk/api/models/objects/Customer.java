/*
 * Wraps a customer record made of a type, an id and a CustomerAttributes object. It is built
 * either by Gson or by parseCustomer, which hands the nested "attributes" object to
 * CustomerAttributes.parseCustomerAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Customer {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("attributes")
    @Expose
    private CustomerAttributes attributes;

    /**
     * Appends attributes.toString(), so attributes must be non-null; the no-arg constructor and
     * parseCustomer always supply one.
     */
    @Override
    public String toString() {
        return "Customer Details:\nId - "+id+
                "\nType - "+type+"\n"+
                attributes.toString();
    }

    public Customer() {
        this.type = "";
        this.id = "";
        this.attributes = new CustomerAttributes();
    }

    public Customer(String type, String id, CustomerAttributes attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    public static Customer parseCustomer(JSONObject customerJSONObject) {
        String type = JSONObjectExt.toString(customerJSONObject, "type");
        String id = JSONObjectExt.toString(customerJSONObject, "id");
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, such as a string or an array. In that case the code uses an empty
        // CustomerAttributes instead of null.
        JSONObject customerAttributesObject = customerJSONObject.optJSONObject("attributes");
        CustomerAttributes attributes = customerAttributesObject == null ? new CustomerAttributes() : CustomerAttributes.parseCustomerAttributes(customerAttributesObject);
        return new Customer(type, id, attributes);
    }

    public CustomerAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setAttributes(CustomerAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
