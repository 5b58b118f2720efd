/*
 * Mutable allergen record; every string field starts empty instead of null.
 */
package com.ixravel.database.entities;

public class AllergenDb {

    public String itemAllergenId = "";
    public String applicationId = "";
    public String id = "";
    public String menuItemId = "";
    public String data = "";
}
