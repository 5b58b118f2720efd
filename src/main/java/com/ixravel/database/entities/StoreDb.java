/*
 * Mutable store record whose four string fields all default to empty.
 */
package com.ixravel.database.entities;

public class StoreDb {

    public String id = "";
    public String applicationId = "";
    public String menuItemId = "";
    public String data = "";
}
