package com.ixravel.solosdk.api.models.objects.tracking;

/**
 * The tracking payload that TrackData reads from "nameValuePairs" (an org.json object as Gson writes it); no caller
 * reads its fields.
 */
public class Track {
}
