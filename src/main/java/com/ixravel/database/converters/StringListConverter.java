/*
 * Stores a list of strings as a Gson JSON array string and reads it back; each method makes its
 * own Gson and shares no state.
 */
package com.ixravel.database.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StringListConverter {

    @NotNull
    public final String fromStringList(@NotNull List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        String json = gson.toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        return json;
    }

    @NotNull
    public final List<String> toStringList(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // The TypeToken carries the String element type past erasure for Gson.
        Type listType = new TypeToken<List<? extends String>>() {}.getType();
        Object result = gson.fromJson(value, listType);
        // A null Gson result throws here instead of reaching the caller.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(value, o…<List<String>>() {}.type)");
        return (List) result;
    }
}
