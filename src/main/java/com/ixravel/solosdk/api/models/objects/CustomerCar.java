/*
 * Represents a customer car with an id, a type, a selected flag and a CustomerCarAttributes
 * object. The image, color, phone and plate getters read through the attributes and return ""
 * whenever the attributes or the requested value is null. The copy constructor relies on those
 * getters.
 */
package com.ixravel.solosdk.api.models.objects;

public class CustomerCar {
    public String id;
    private String type;
    private boolean selected;
    public CustomerCarAttributes attributes;

    /**
     * Leaves every field at its Java default: id, type and attributes are null, and selected is
     * false.
     */
    public CustomerCar() {
    }

    public CustomerCar(String id, String type, CustomerCarAttributes attributes) {
        this.id = id;
        this.type = type;
        this.attributes = attributes;
        this.selected = false;
    }

    /**
     * Builds a new CustomerCarAttributes for the copy, so later changes to one car's attributes do
     * not reach the other. The source must have non-null attributes, because its maker id and name
     * are read from them directly. Color, phone and plate come through the getters and so arrive
     * as "" instead of null, while the image URI is copied from the field as it is.
     */
    public CustomerCar(CustomerCar customerCar) {
        this.id = customerCar.id;
        this.type = customerCar.type;
        this.selected = customerCar.selected;
        CustomerCarAttributes customerCarAttributes = customerCar.attributes;
        this.attributes = new CustomerCarAttributes(customerCarAttributes.getCarMakerId(), customerCarAttributes.getCarMakerName(), customerCarAttributes.carMakerImageUri, customerCar.getColor(), customerCar.getPhoneNo(), customerCar.getPlateNo());

    }

    public CustomerCar(CustomerCarAttributes attributes){
        this.attributes = attributes;
        this.selected = false;
    }

    public CustomerCarAttributes getAttributes() {
        return attributes;
    }

    /**
     * Null attributes and a null image URI both give "", so this getter never returns null; the
     * other three attribute getters follow the same pattern.
     */
    public String getCarMakerImageUri() {
       if(getAttributes() != null){
           if (getAttributes().getCarMakerImageUri() != null) {
               return getAttributes().getCarMakerImageUri();
           }
           return "";
       }
       return "";
    }

    public String getColor() {
        if (getAttributes() != null) {
            if (getAttributes().getColor() != null) {
                return getAttributes().getColor();
            }
            return "";
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getPhoneNo() {
        if (getAttributes() != null) {
            if (getAttributes().getMobile() != null) {
                return getAttributes().getMobile();
            }
            return "";
        }
        return "";
    }

    public String getPlateNo() {
        if (getAttributes() != null) {
            if (getAttributes().getPlateNumber() != null) {
                return getAttributes().getPlateNumber();
            }
            return "";
        }
        return "";
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAttributes(CustomerCarAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
