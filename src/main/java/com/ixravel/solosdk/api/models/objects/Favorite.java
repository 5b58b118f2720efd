/*
 * Represents a saved favorite: its type, id and attributes, plus an item id and a category id.
 * parseFavorites() builds one from a JSON resource, delegating the attributes to
 * FavoriteAttributes and taking the two ids from the item's "self" link in the relationships
 * section. firstItem is never set during parsing; a caller attaches it later with setFirstItem.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Favorite {

    /**
     * Not annotated for Gson; it is only set through setFirstItem and is null otherwise.
     */
    private MenuItem firstItem;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("attributes")
    private FavoriteAttributes attributes;

    private String itemId;


    private String categoryId;
    /**
     * Gives empty type and id and empty attributes; itemId and categoryId stay null.
     */
    public Favorite(){
        this.type = "";
        this.id = "";
        this.attributes = new FavoriteAttributes();
    }

    /**
     * Constructor
     */
    public Favorite(String type, String id, FavoriteAttributes attributes, String itemId, String categoryId) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
        this.itemId = itemId;
        this.categoryId = categoryId;
    }

    @Override
    public String toString(){
        String toPrint = "";

        toPrint += "Favorite Details:" + "\n";
        toPrint += "Type - " + this.type + "\n";
        toPrint += "ID - " + this.id + "\n";
        // Appends the attributes' own multi-line text, so attributes must be non-null here.
        toPrint += this.attributes.toString() + "\n\n";

        return toPrint;
    }

    /**
     * Parse favorites received from server
     */
    public static Favorite parseFavorites(JSONObject object) {

        // type and id come from the top level of the object.
        String newType = JSONObjectExt.toString(object, "type");
        String newId = JSONObjectExt.toString(object, "id");

        FavoriteAttributes newFavoriteAttributes;
        JSONObject attributes = object.optJSONObject("attributes");
        // A missing "attributes" object yields an empty FavoriteAttributes instead of null.
        newFavoriteAttributes = (attributes != null) ? FavoriteAttributes.parseFavoriteAttributes(attributes) : new FavoriteAttributes();

        String newCategoryId = "";
        String newItemId = "";

        // Walks relationships → item → links → self; if any level is missing, or self is blank,
        // both ids remain "".
        JSONObject relationships = object.optJSONObject("relationships");
        if(relationships != null){
            JSONObject item = relationships.optJSONObject("item");
            if(item != null){
                JSONObject links = item.optJSONObject("links");
                if(links != null){
                    String self = JSONObjectExt.toString(links, "self");
                    if(StringUtils.isNotBlank(self)){
                        // the item id is the last path segment, the category id two segments before it
                        String[] selfArr = self.split("/");
                        if(selfArr.length > 0){
                            newItemId = selfArr[selfArr.length-1];
                            newCategoryId = selfArr[selfArr.length-3];
                        }
                    }
                }
            }
        }

        return new Favorite(newType, newId, newFavoriteAttributes, newItemId, newCategoryId);
    }

    /** Getters and Setters **/

    public FavoriteAttributes getAttributes() {
        return attributes;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public MenuItem getFirstItem() {
        return firstItem;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getType() {
        return type;
    }

    public void setAttributes(FavoriteAttributes attributes) {
        this.attributes = attributes;
    }

    public void setFirstItem(MenuItem firstItem) {
        this.firstItem = firstItem;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
