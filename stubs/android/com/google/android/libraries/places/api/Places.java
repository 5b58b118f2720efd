/**
 * Stand-in for the Google Places SDK (only 6.x is served, which no longer has initialize(Context, String), and its
 * search needs Google's servers): a client that looks its suggestions and places up in the small list of places
 * that PlacesClient keeps.
 */

package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
