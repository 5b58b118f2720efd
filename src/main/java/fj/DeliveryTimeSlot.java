/*
 * Mutable delivery time slot with an id, a display label and availability; isShown starts true.
 */
package fj;

public class DeliveryTimeSlot {
    public String id;
    public String label;
    public boolean available;
    public boolean isShown = true;

    public DeliveryTimeSlot(String id, String label, boolean available) {
        this.id = id;
        this.label = label;
        this.available = available;
    }
}
