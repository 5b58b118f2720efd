/*
 * Maps a network BrandSettingsModel to the SDK's BrandSettings by copying its seven fields in
 * order; a null model maps to null.
 */
package com.peldalio.sdk.android.model;

import com.peldalio.shared.datasource.network.model.BrandSettingsModel;

import org.jetbrains.annotations.Nullable;

public final class BrandSettingsKt {
  @Nullable
  public static final BrandSettings toBrandSettings(@Nullable BrandSettingsModel $this$toBrandSettings) {
    // The arguments are positional, so their order must match BrandSettings' constructor. Swapping
    // the two color getters would still compile but would exchange the colors.
    return ($this$toBrandSettings == null) ? null : new BrandSettings($this$toBrandSettings
        .getBrandPrimaryColor(), $this$toBrandSettings
        .getBrandAccentColor(), $this$toBrandSettings
        .getIcon(), $this$toBrandSettings
        .getPrivacyPolicy(), $this$toBrandSettings
        .getTermsOfService(), $this$toBrandSettings
        .getHideHeader(), $this$toBrandSettings
        .getHideAmountSidebar());
  }
}
