/*
 * Empty model in the tracking package, declaring no fields or methods.
 */
package com.ixravel.solosdk.api.models.objects.tracking;

public class Track {
}
