/*
 * Mutable modifier group record holding a menu item id and an int type that starts at zero.
 */
package com.ixravel.database.entities;

public class ModifierGroupDb {

    public String itemGroupId = "";
    public String applicationId = "";
    public String id = "";
    public String menuItemId = "";
    public int type = 0;
    public String data = "";
}
