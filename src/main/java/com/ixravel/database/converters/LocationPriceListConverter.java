/*
 * Turns a list of LocationPrice objects into a Gson JSON string and back, so the list can be
 * stored as one text value. Each call builds its own Gson instance and no state is shared.
 */
package com.ixravel.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.LocationPrice;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPriceListConverter {

    @NotNull
    public final String fromLocationPriceList(@NotNull List<LocationPrice> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        String json = gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @NotNull
    public final List<LocationPrice> toLocationPriceList(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the LocationPrice element type that erasure would drop, so
        // Gson builds LocationPrice objects instead of maps.
        Type listType = new TypeToken<List<? extends LocationPrice>>() {}.getType();
        Object result = gson.fromJson(value, listType);
        // If Gson yields null, this check throws instead of returning null.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, o…ocationPrice>>() {}.type)");
        return (List) result;
    }
}
