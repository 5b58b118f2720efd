/*
 * Mutable ingredient record; each string field defaults to empty, not null.
 */
package com.ixravel.database.entities;

public class IngredientDb {

    public String itemIngredientId = "";
    public String applicationId = "";
    public String id = "";
    public String menuItemId = "";
    public String data = "";
}
