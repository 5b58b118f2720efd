/*
 * Mutable menu item record linked to a category through menuCategoryId, with empty-string
 * defaults.
 */
package com.ixravel.database.entities;

public class MenuItemDb {

    public String id = "";
    public String applicationId = "";
    public String name = "";
    public String menuCategoryId = "";
    public String data = "";
    public long created = 0L;
}
