/*
 * Converts a network CardIntentResult into the SDK's CardResult, copying id and status and
 * converting brand settings only when present.
 */
package com.peldalio.sdk.android.card;

import com.peldalio.sdk.android.model.BrandSettingsKt;
import com.peldalio.shared.datasource.network.model.BrandSettingsModel;
import com.peldalio.shared.datasource.network.model.card.CardIntentResult;

import org.jetbrains.annotations.NotNull;

public final class CardResultKt {
    @NotNull
    public static final CardResult toCardResult(@NotNull CardIntentResult $this$toCardResult) {
        BrandSettingsModel brandSettings = $this$toCardResult.getBrandSettings();
        // A null brand settings model stays null instead of being passed to the converter.
        return new CardResult($this$toCardResult.getId(), $this$toCardResult.getStatus(),
                brandSettings == null ? null : BrandSettingsKt.toBrandSettings(brandSettings));
    }
}
