package com.ixravel.database.converters;

import com.google.gson.Gson;
import com.ixravel.database.entities.TranslatedEntity;

import org.jetbrains.annotations.NotNull;

import ta.e;

public final class TranslatedEntityConverter {

    @NotNull
    public final String fromTranslated(@NotNull TranslatedEntity value) {
        e.p(value, "value");
        Gson gson = new Gson();
        String json = gson.toJson(value);
        e.o(json, "Gson().toJson(value)");
        return json;
    }

    @NotNull
    public final TranslatedEntity toTranslated(@NotNull String value) {
        e.p(value, "value");
        Gson gson = new Gson();
        Object result = gson.fromJson(value, TranslatedEntity.class);
        e.o(result, "Gson().fromJson(value, T…slatedEntity::class.java)");
        return (TranslatedEntity) result;
    }
}
