/*
 * Represents a modifier saved with a favourite. It is built either by Gson from the four annotated
 * keys or by parseFavoriteModifier from an org.json object, which also reads a self link and the
 * enclosing modifier group's id, code and name. The two routes differ on missing values:
 * parseFavoriteModifier turns a missing quantity or price into 0, while the no-argument
 * constructor leaves quantity and price null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class FavoriteModifier {

    @SerializedName("modifier-id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * These four fields carry no Gson annotations. Gson therefore maps them by field name, or
     * skips them when it is set to use only exposed fields; parseFavoriteModifier fills them from
     * nested objects.
     */
    private String links;
    private String groupId;
    private String groupCode;
    private String groupName;

    public FavoriteModifier() {
        this.id = null;
        this.name = "";
        this.quantity = null;
        this.links = "";
        this.groupId = "";
        this.groupCode = "";
        this.groupName = "";
    }

    public FavoriteModifier(Integer id, String name, Double price, Integer quantity, String links, String groupId, String groupCode, String groupName) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.links = links;
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.groupName = groupName;
    }

    public static FavoriteModifier parseFavoriteModifier(JSONObject jsonObject) {
        // isNull is true both for an absent key and for an explicit JSON null, so id stays null in
        // either case, while name, price and quantity fall back to empty or zero. For example,
        // {"modifier-id":5} yields id 5, name "", price 0.0 and quantity 0.
        Integer id = jsonObject.isNull("modifier-id") ? null : jsonObject.optInt("modifier-id");
        String name = jsonObject.isNull("name") ? "" : jsonObject.optString("name");
        Double price = jsonObject.isNull("price") ? 0 : jsonObject.optDouble("price", 0);
        Integer quantity = jsonObject.isNull("quantity") ? 0 : jsonObject.optInt("quantity", 0);
        JSONObject linksObj = jsonObject.optJSONObject("links");
        String links = linksObj == null ? "" : linksObj.isNull("self") ? "" : linksObj.optString("self");

        JSONObject modifierGroupObj = jsonObject.optJSONObject("modifier-group");
        // optString returns an empty string for a missing key, so a group object without an id
        // still yields "" rather than null.
        String groupId = modifierGroupObj != null ? modifierGroupObj.optString("id") : "";
        String groupCode = modifierGroupObj != null ? modifierGroupObj.optString("code") : "";
        String groupName = modifierGroupObj != null ? modifierGroupObj.optString("name") : "";

        return new FavoriteModifier(id, name, price, quantity, links, groupId, groupCode, groupName);
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getId() {
        return id;
    }

    public String getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Prints a null id or quantity as an empty string; price and the group fields are left
        // out.
        return "Favorite Modifier Details:" +
                "\nModifier ID - " + (id == null ? "" : id) +
                "\nModifier Name - " + name +
                "\nModifier Quantity - " + (quantity == null ? "" : quantity) +
                "\nModifier Links - " + links + "\n\n";
    }
}
