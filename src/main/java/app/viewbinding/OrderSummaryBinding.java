/*
 * Groups typed references to the views of an order-summary screen so that callers use named fields
 * instead of id lookups. Every view arrives through the single constructor, by position, and is
 * stored in the field of the same name. The class does no lookups itself and has no bind method,
 * so whoever creates it must first find or build each view. All fields are final and set once, and
 * it holds no state beyond these references.
 */
package app.viewbinding;

import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields follow the constructor parameter order. Adding a view means adding a field, a
 * parameter in the matching place and an assignment, and then updating every caller that passes
 * views by position.
 */
public final class OrderSummaryBinding {
  public final LinearLayout summaryRow;

  /**
   * orderId and orderDate are plain TextViews; this class never writes text into them, so
   * formatting the order data is left to the caller.
   */
  public final TextView orderId;

  public final TextView orderDate;

  /**
   * Five MaterialButton fields are held here: primaryButton, secondaryButton, cancelButton,
   * reorderButton and actionButton. No click listeners are attached in this class.
   */
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView statusLabel;

  public final MaterialCardView itemCard;

  /**
   * Several parameters in a row share the TextView type, such as itemName, itemPrice and
   * itemQuantity, so the compiler cannot catch an argument passed in the wrong slot; a swapped
   * pair binds silently.
   */
  public final TextView itemName;

  public final TextView itemPrice;

  public final TextView itemQuantity;

  public final MaterialCardView addressCard;

  public final TextView addressLabel;

  public final TextView addressText;

  public final MaterialCardView paymentCard;

  public final TextView paymentLabel;

  public final TextView paymentText;

  public final TextView paymentAmount;

  public final MaterialButton cancelButton;

  public final TextView deliveryLabel;

  public final MaterialButton reorderButton;

  /**
   * One of three RecyclerViews, with historyList and relatedList; none gets an adapter or layout
   * manager from this class.
   */
  public final RecyclerView lineItemList;

  public final TextView subtotalText;

  public final LinearLayout discountRow;

  public final TextView discountText;

  /**
   * Stored like every other field; this class does not set its scroll position.
   */
  public final NestedScrollView detailScroll;

  public final RecyclerView historyList;

  public final MaterialCardView trackingCard;

  public final TextView trackingLabel;

  public final TextView trackingNumber;

  public final TextView etaText;

  public final TextView carrierText;

  public final MaterialCardView receiptCard;

  public final TextView receiptLabel;

  public final TextView receiptTotal;

  public final TextView receiptTax;

  public final MaterialCardView noteCard;

  public final TextView noteLabel;

  public final TextView noteText;

  public final TextView noteHint;

  public final LinearLayout footerRow;

  public final MaterialButton actionButton;

  public final RecyclerView relatedList;

  public final LinearLayout bottomRow;

  public final MaterialCardView promoCard;

  public final TextView promoLabel;

  public final TextView promoCode;

  public final TextView promoValue;

  /**
   * Stored as given; no refresh listener is attached here, so that is left to the code that uses
   * the field.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyLabel;

  public final MaterialCardView statusCard;

  public final TextView statusText;

  /**
   * The only Chronometer in the binding. It is stored without being started or given a base time,
   * so the caller must set both before it shows elapsed time.
   */
  public final Chronometer elapsedTimer;

  public final TextView elapsedLabel;

  public final TextView elapsedValue;

  /**
   * timerCard and its four TextViews, timerTitle, timerSubtitle, timerHint and timerFooter, arrive
   * as consecutive parameters of which the last four share one type, so their order at the call
   * site decides which text lands where.
   */
  public final MaterialCardView timerCard;

  public final TextView timerTitle;

  public final TextView timerSubtitle;

  public final TextView timerHint;

  public final TextView timerFooter;

  public final MaterialCardView footerCard;

  /**
   * Each argument is copied by reference with no null check, so a view the caller could not find
   * shows up later as a NullPointerException where the field is used, not here.
   */
  public OrderSummaryBinding(ConstraintLayout rootView, LinearLayout summaryRow,
      TextView orderId, TextView orderDate, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView statusLabel, MaterialCardView itemCard,
      TextView itemName, TextView itemPrice, TextView itemQuantity, MaterialCardView addressCard,
      TextView addressLabel, TextView addressText, MaterialCardView paymentCard,
      TextView paymentLabel, TextView paymentText, TextView paymentAmount,
      MaterialButton cancelButton, TextView deliveryLabel, MaterialButton reorderButton,
      RecyclerView lineItemList, TextView subtotalText, LinearLayout discountRow,
      TextView discountText, NestedScrollView detailScroll, RecyclerView historyList,
      MaterialCardView trackingCard, TextView trackingLabel, TextView trackingNumber,
      TextView etaText, TextView carrierText, MaterialCardView receiptCard,
      TextView receiptLabel, TextView receiptTotal, TextView receiptTax,
      MaterialCardView noteCard, TextView noteLabel, TextView noteText, TextView noteHint,
      LinearLayout footerRow, MaterialButton actionButton, RecyclerView relatedList,
      LinearLayout bottomRow, MaterialCardView promoCard, TextView promoLabel,
      TextView promoCode, TextView promoValue, SwipeRefreshLayout refreshLayout,
      TextView emptyLabel, MaterialCardView statusCard, TextView statusText,
      Chronometer elapsedTimer, TextView elapsedLabel, TextView elapsedValue,
      MaterialCardView timerCard, TextView timerTitle, TextView timerSubtitle,
      TextView timerHint, TextView timerFooter, MaterialCardView footerCard) {
    // The assignments follow the parameter order. Because every field is final, each one must be
    // assigned exactly once in this constructor, or the class does not compile.
    this.summaryRow = summaryRow;
    this.orderId = orderId;
    this.orderDate = orderDate;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusLabel = statusLabel;
    this.itemCard = itemCard;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.addressCard = addressCard;
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.paymentCard = paymentCard;
    this.paymentLabel = paymentLabel;
    this.paymentText = paymentText;
    this.paymentAmount = paymentAmount;
    this.cancelButton = cancelButton;
    this.deliveryLabel = deliveryLabel;
    this.reorderButton = reorderButton;
    this.lineItemList = lineItemList;
    this.subtotalText = subtotalText;
    this.discountRow = discountRow;
    this.discountText = discountText;
    this.detailScroll = detailScroll;
    this.historyList = historyList;
    this.trackingCard = trackingCard;
    this.trackingLabel = trackingLabel;
    this.trackingNumber = trackingNumber;
    this.etaText = etaText;
    this.carrierText = carrierText;
    this.receiptCard = receiptCard;
    this.receiptLabel = receiptLabel;
    this.receiptTotal = receiptTotal;
    this.receiptTax = receiptTax;
    this.noteCard = noteCard;
    this.noteLabel = noteLabel;
    this.noteText = noteText;
    this.noteHint = noteHint;
    this.footerRow = footerRow;
    this.actionButton = actionButton;
    this.relatedList = relatedList;
    this.bottomRow = bottomRow;
    this.promoCard = promoCard;
    this.promoLabel = promoLabel;
    this.promoCode = promoCode;
    this.promoValue = promoValue;
    this.refreshLayout = refreshLayout;
    this.emptyLabel = emptyLabel;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.elapsedTimer = elapsedTimer;
    this.elapsedLabel = elapsedLabel;
    this.elapsedValue = elapsedValue;
    this.timerCard = timerCard;
    this.timerTitle = timerTitle;
    this.timerSubtitle = timerSubtitle;
    this.timerHint = timerHint;
    this.timerFooter = timerFooter;
    // footerCard is the last parameter and the last field; keeping the order here the same as in
    // the field list makes a missing or extra assignment easy to spot.
    this.footerCard = footerCard;
  }
}
