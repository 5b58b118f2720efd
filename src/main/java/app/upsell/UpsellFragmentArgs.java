/*
 * Holds the four navigation arguments for the upsell screen as an immutable value: a scheduled
 * flag, two optional strings and a total price. fromBundle reads each one from a Bundle by key and
 * substitutes false, null or 0 when a key is absent. equals and hashCode both cover all four
 * fields, so equal argument sets compare and hash alike.
 */
package app.upsell;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpsellFragmentArgs implements NavArgs {
  public final boolean isScheduled;

  @Nullable
  public final String goodSelectedDate;

  @Nullable
  public final String goodDaySelected;

  public final float totalPrice;

  /**
   * Produces the same defaults that fromBundle returns for an empty bundle.
   */
  public UpsellFragmentArgs() {
    this(false, null, null, 0.0f);
  }

  @Override
  @NotNull
  public String toString() {
    return "UpsellFragmentArgs(isScheduled=" + isScheduled + ", goodSelectedDate=" + goodSelectedDate + ", goodDaySelected=" + goodDaySelected + ", totalPrice=" + totalPrice + ')';
  }

  public UpsellFragmentArgs(boolean isScheduled, @Nullable String goodSelectedDate, @Nullable String goodDaySelected,
      float totalPrice) {
    this.isScheduled = isScheduled;
    this.goodSelectedDate = goodSelectedDate;
    this.goodDaySelected = goodDaySelected;
    this.totalPrice = totalPrice;
  }

  // Keys missing from the bundle fall back to their default values.
  @NotNull
  public static final UpsellFragmentArgs fromBundle(@NotNull Bundle bundle) {
    // Points the bundle's class loader at this class's loader before any read, so any unparceling
    // triggered by the reads uses the app's classes.
    bundle.setClassLoader(UpsellFragmentArgs.class.getClassLoader());
    boolean isScheduled;
    if (bundle.containsKey("isScheduled")) {
      isScheduled = bundle.getBoolean("isScheduled");
    } else {
      isScheduled = false;
    }
    String goodSelectedDate;
    if (bundle.containsKey("goodSelectedDate")) {
      // A key that is present but holds null still yields null, the same result as an absent key.
      goodSelectedDate = bundle.getString("goodSelectedDate");
    } else {
      goodSelectedDate = null;
    }
    String goodDaySelected;
    if (bundle.containsKey("goodDaySelected")) {
      goodDaySelected = bundle.getString("goodDaySelected");
    } else {
      goodDaySelected = null;
    }
    float totalPrice;
    // For example, a bundle holding only totalPrice 12.5 yields (false, null, null, 12.5).
    if (bundle.containsKey("totalPrice")) {
      totalPrice = bundle.getFloat("totalPrice");
    } else {
      totalPrice = 0.0f;
    }
    return new UpsellFragmentArgs(isScheduled, goodSelectedDate, goodDaySelected, totalPrice);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UpsellFragmentArgs)) {
      return false;
    }
    UpsellFragmentArgs that = (UpsellFragmentArgs)other;
    if (this.isScheduled != that.isScheduled) {
      return false;
    }
    if (!Intrinsics.areEqual(this.goodSelectedDate, that.goodSelectedDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.goodDaySelected, that.goodDaySelected)) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, which keeps it
    // consistent with floatToIntBits in hashCode.
    if (Float.compare(this.totalPrice, that.totalPrice) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: (true, null, null, 0.0f) hashes to ((1*31+0)*31+0)*31+0 = 29791.
    int result = (isScheduled ? 1 : 0);
    result = result * 31 + (goodSelectedDate != null ? goodSelectedDate.hashCode() : 0);
    result = result * 31 + (goodDaySelected != null ? goodDaySelected.hashCode() : 0);
    result = result * 31 + Float.floatToIntBits(this.totalPrice);
    return result;
  }
}
