/*
 * Mutable modifier item record carrying both menu item and modifier group ids, with empty-string
 * and zero defaults.
 */
package com.ixravel.database.entities;

public class ModifierItemDb {

    public String itemGroupModifierId = "";
    public String applicationId = "";
    public String id = "";
    public String menuItemId = "";
    public String modifierGroupId = "";
    public String data = "";
    public long created = 0L;
}
