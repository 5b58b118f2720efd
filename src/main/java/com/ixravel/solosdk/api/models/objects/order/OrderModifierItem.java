/*
 * Holds one modifier option inside an order: a top-level id, price and quantity next to a nested
 * attributes object, its group, its group ids and its relationships. Fields start non-null, so
 * keys that are absent keep their defaults. getLocationIds builds the set of store ids on demand
 * from relationships, and selected is a plain public flag that sits outside the getter and setter
 * pattern.
 */
package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Relationships;
import com.ixravel.solosdk.api.models.objects.Store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderModifierItem implements Serializable {

  @SerializedName("id")
  private String id = "";
  @SerializedName("name")
  private String name = "";
  @SerializedName("quantity")
  private int quantity = 0;
  @SerializedName("price")
  private double price = 0.0;
  @SerializedName("default-count")
  private int defaultCount = 0;
  @SerializedName("attributes")
  private OrderModifierItemAttributes attributes = new OrderModifierItemAttributes();
  @SerializedName("modifier-group")
  private ModifierGroup modifierGroup = new ModifierGroup();
  /**
   * Holds group references as raw id strings, separate from the single modifierGroup object; no
   * accessor here reads this field.
   */
  @SerializedName("modifier-groups")
  private ArrayList<String> modifierGroupsIds = new ArrayList<>();
  @SerializedName("relationships")
  private Relationships relationships = new Relationships();
  /**
   * This set is filled by getLocationIds rather than by a declared JSON key. Because it is a
   * HashSet, it drops duplicate store ids.
   */
  private Set<String> locationIds = new HashSet<>();
  @SerializedName("excluded-locations")
  private List<Integer> excludedLocations = new ArrayList<>();

  public OrderModifierItemAttributes getAttributes() {
    return attributes;
  }

  public int getDefaultCount() {
    return defaultCount;
  }

  public List<Integer> getExcludedLocations() {
    return excludedLocations;
  }

  public String getId() {
    return id;
  }

  /**
   * Adds each store id from relationships into the existing set without clearing it first, so ids
   * from earlier calls stay. If relationships is replaced, stores from the old value remain in the
   * result. For example, two stores that both have id 7 produce one entry. The returned set is the
   * field itself.
   */
  public Set<String> getLocationIds() {

    for (Store store : relationships.getLocations().getStores()) {
      locationIds.add(store.getId());
    }
    setLocationIds(locationIds);

    return locationIds;
  }

  public ModifierGroup getModifierGroup() {
    return modifierGroup;
  }

  public String getName() {
    return name;
  }

  public double getPrice() {
    return price;
  }

  public int getQuantity() {
    return quantity;
  }

  public Relationships getRelationships() {
    return relationships;
  }

  public void setAttributes(OrderModifierItemAttributes attributes) {
    this.attributes = attributes;
  }

  public void setDefaultCount(int defaultCount) {
    this.defaultCount = defaultCount;
  }

  public void setExcludedLocations(List<Integer> excludedLocations) {
    this.excludedLocations = excludedLocations;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLocationIds(Set<String> locationIds) {
    this.locationIds = locationIds;
  }

  public void setModifierGroup(ModifierGroup modifierGroup) {
    this.modifierGroup = modifierGroup;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setRelationships(Relationships relationships) {
    this.relationships = relationships;
  }

  public boolean selected = false;

}
