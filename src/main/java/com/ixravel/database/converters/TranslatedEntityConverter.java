/*
 * Serializes a TranslatedEntity to JSON with Gson and parses it back from a string, with each call
 * using a fresh Gson.
 */
package com.ixravel.database.converters;

import com.google.gson.Gson;
import com.ixravel.database.entities.TranslatedEntity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedEntityConverter {

    @NotNull
    public final String fromTranslated(@NotNull TranslatedEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        String json = gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @NotNull
    public final TranslatedEntity toTranslated(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // A plain class literal is enough because TranslatedEntity is not generic.
        Object result = gson.fromJson(value, TranslatedEntity.class);
        // Throws if Gson produces null, so the method never returns null.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, T…slatedEntity::class.java)");
        return (TranslatedEntity) result;
    }
}
