/*
 * Maps a possibly null TranslatedEntity to the domain Translated type by copying its Arabic,
 * English and French values.
 */
package com.ixravel.database.entities;

import com.ixravel.solosdk.api.models.objects.Translated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslatedEntityKt {

    @NotNull
    public static final Translated toDomain(@Nullable TranslatedEntity receiver) {
        if (receiver != null) {
            Translated translated = new Translated();
            translated.setArabic(receiver.getArabic());
            translated.setEnglish(receiver.getEnglish());
            translated.setFrench(receiver.getFrench());
            return translated;
        }
        // A null entity yields an empty Translated instead of null, so callers need no null check.
        return new Translated();
    }
}
