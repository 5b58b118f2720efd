/*
 * Mutable record of a facility's id, application id and data.
 */
package com.ixravel.database.entities;

public class FacilityEntity {

    public String id = "";
    public String applicationId = "";
    public String data = "";
}
