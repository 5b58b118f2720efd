/*
 * Model class with no fields or methods.
 */
package com.ixravel.solosdk.api.models.objects;

public class Integration {
}
