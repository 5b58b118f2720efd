/*
 * Wraps a combo resource as an id, a type and a nested attributes object.
 */
package com.ixravel.solosdk.api.models.objects.combo;

public class ComboItemMain {

    public String id;
    public String type;
    public ComboItemMainAttributes attributes;
}
