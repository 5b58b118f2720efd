/*
 * Plain holder for twelve views supplied by the caller, with nothing looked up or checked here.
 */
package app.viewbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoyaltyQrBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnRegenerate;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed Object rather than a view type, so any value is accepted and code using it must first
   * cast it to its real type.
   */
  @NonNull
  public final Object toolbar;

  @NonNull
  public final TextView tvClaimDiscountInStore;

  @NonNull
  public final TextView tvClaimDiscountInStoreSub;

  @NonNull
  public final TextView tvClaimYourDiscount;

  @NonNull
  public final TextView tvClaimYourDiscountSub;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryTime;

  @NonNull
  public final TextView tvPromoCode;

  /**
   * btnRegenerate and the seven TextView parameters after toolbar share one type, so their order
   * must match the fields; a swap still compiles but puts the text in the wrong view.
   */
  public LoyaltyQrBinding(@NonNull ConstraintLayout root, @NonNull TextView btnRegenerate,
      @NonNull LinearLayout expiryLayout, @NonNull ImageView ivQrCode, @NonNull Object toolbar,
      @NonNull TextView tvClaimDiscountInStore, @NonNull TextView tvClaimDiscountInStoreSub,
      @NonNull TextView tvClaimYourDiscount, @NonNull TextView tvClaimYourDiscountSub,
      @NonNull TextView tvExpiry, @NonNull TextView tvExpiryTime, @NonNull TextView tvPromoCode) {
    this.root = root;
    this.btnRegenerate = btnRegenerate;
    this.expiryLayout = expiryLayout;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvClaimDiscountInStore = tvClaimDiscountInStore;
    this.tvClaimDiscountInStoreSub = tvClaimDiscountInStoreSub;
    this.tvClaimYourDiscount = tvClaimYourDiscount;
    this.tvClaimYourDiscountSub = tvClaimYourDiscountSub;
    this.tvExpiry = tvExpiry;
    this.tvExpiryTime = tvExpiryTime;
    this.tvPromoCode = tvPromoCode;
  }
}
