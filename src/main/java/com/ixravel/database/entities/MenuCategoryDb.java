/*
 * Mutable menu category record; strings default to empty and created to zero.
 */
package com.ixravel.database.entities;

public class MenuCategoryDb {

    public String id = "";
    public String applicationId = "";
    public String data = "";
    public long created = 0L;
}
