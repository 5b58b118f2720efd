/*
 * Mutable meal plan entry with prices, selection flags, and pickup and delivery details. Each
 * has-flag pairs with its value fields, and the strings start empty rather than null.
 */
package fj;

public class MealPlanItem {
    public String name = "";
    public double price;
    public double togetherPrice;
    public boolean together;
    public boolean isDefault;
    public boolean free;
    public boolean selected;

    public boolean hasPickupTime;
    public String pickupTime = "";
    public boolean hasPickupLocation;
    public String pickupBranchId = "";
    public String pickupBranchName = "";

    public boolean hasTimeSlot;
    public String timeSlotId = "";
    public String deliveryTime = "";
    public boolean hasDeliveryAddress;
    public String deliveryAddress = "";
}
