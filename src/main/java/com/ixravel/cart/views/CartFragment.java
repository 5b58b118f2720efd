/*
 * Runs the cart screen as a fragment that implements CartView. A CartPresenterImpl created in
 * onCreate pushes cart items, totals, campaigns, coupons and errors back into the fragment, and
 * the fragment forwards taps and lifecycle events to the presenter. onCreateView builds the
 * binding tree by hand, and later methods read their views through the binding field. Session-wide
 * state such as order type, selected store, campaign, coupon and cart contents is read from
 * SessionCache. The isReturning and isCheckingOut flags coordinate reloads and the resumed
 * checkout when the auth or order type screen reports back. A sliding panel holds a calendar and a
 * time picker for scheduling the order.
 */
package com.ixravel.cart.views;

import android.support.v4.media.TranslationHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.w0_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.binding.CartFragmentBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.CustomerCar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.bumptech.glide.load.engine.GlideException;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbindings.CartMainBinding;
import viewbindings.PaymentSlidingPanelBinding;
import viewbindings.PromoItemBinding;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.calendar.decorators.SelectedDateDecorator;
import decorators.TodayDecorator;
import decorators.UnavailableDatesDecorator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

import ui.BaseFragment;
import ui.BasePresenter;

import tracking.AnalyticsTracker;

import kotlin.jvm.functions.Function2;

import cart.ui.CartActionClickListener;
import cart.ui.CartCheckoutClickListener;
import cart.ui.CartClickListener;
import cart.ui.CartFragmentArgs;
import cart.ui.CartScheduleClickListener;
import cart.ui.CartTouchListener;
import cart.ui.NavigationActiveNavCapture;
import cart.ui.MainActiveNavCapture;
import cart.ui.MainCartNavSetup;
import cart.ui.NavigationCartNavSetup;
import cart.ui.OrderPlacedLambda;
import cartui.PromoEditorActionListener;
import cart.ui.ShowLoadingLambda;
import cart.ui.ViewCartAnalyticsLambda;

import viewutils.ViewFinder;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.cart.CartPresenter;
import cartpresenter.CartPresenterImpl;
import cartpresenter.CartView;

import cartadapter.CartItemAdapter;

import app.orderhistory.ServiceChargeAdapter;

import app.core.ContextUtils;
import app.core.CurrencyFormatting;
import core.FormatUtils;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;

import app.globals.AppConstants;

import analytics.Analytics;

import app.ui.util.NullableUtilsKt;


import util.ErrorLogger;

import fonts.FontManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import runnables.DialogRunnable;
import runnables.MessageRunnable;

/**
 * Fields are filled at different points. binding is set in onCreateView, presenter in onCreate or
 * setPresenter, the calendar decorators and cartAdapter in setupViews, and nowDate and
 * scheduleDate in setupDatePicker and its change listener. Reading binding or presenter before
 * they are assigned goes through Kotlin's Intrinsics.throwUninitializedPropertyAccessException,
 * which throws UninitializedPropertyAccessException naming the field. That is why every access
 * below re-reads the field and repeats the null check; the throw null after it is never reached.
 */
public final class CartFragment extends BaseFragment implements CartView, OnDateSelectedListener {
   /**
    * Fixed at 0 by the static block below and never reassigned in this class.
    */
   public static final int DEFAULT_POSITION;
   @Nullable
   public String scheduleTime;
   @Nullable
   public Date pickedDate;
   @Nullable
   public CartItemAdapter cartAdapter;
   /**
    * Marks a screen that is coming back from another screen or from a dialog action. update then
    * skips loadCartItems and only recomputes the place order button. showCartItems skips
    * refreshCartItems and then clears the flag. showFenvaFen skips building the coupon dialog once
    * and clears the flag. The flag is set in onCreate from the isFromPromotions argument, and
    * later by openMenuItem, the dialog callbacks and the two result listeners.
    */
   public boolean isReturning;
   /**
    * The totalPayable last passed to setTotalPrice. It is stored before the clamp to zero, so a
    * negative payable total such as -3 is kept here as -3 while the screen shows zero.
    */
   public double lastTotal;
   /**
    * Makes the view-cart analytics action run at most once per fragment instance. The flag flips
    * the first time setTotalPrice sees a positive payable total.
    */
   public boolean hasLoggedViewCart;
   @Nullable
   public androidx.appcompat.app.AlertDialog alertDialog;
   @Nullable
   public DialogFragment secondaryDialog;
   /**
    * True while a checkout resumed from the auth or order type screen is under way. refreshCart
    * does nothing while it is set, and showCampaign and showCartItems skip their refreshCart call.
    * prepareCheckout, openOrderTypeScreen, onOrderError, showErrors and updatePlaceOrderButton
    * reset it to false.
    */
   public boolean isCheckingOut;
   /**
    * Assigned exactly once, at the end of onCreateView, after every required view has been found.
    * It holds the root layout, the main content binding, the payment panel binding, the sliding
    * panel and the stub image.
    */
   public CartFragmentBinding binding;
   /**
    * Created in onCreate with this fragment as its view. setPresenter can replace it, and later
    * calls use whichever instance is stored last.
    */
   public CartPresenter presenter;
   @Nullable
   public CartPromoDialogFragment couponDialog;
   @Nullable
   public String promoCode;
   @Nullable
   public SelectedDateDecorator selectedDateDecorator;
   @Nullable
   public UnavailableDatesDecorator unavailableDatesDecorator;
   @Nullable
   public Date nowDate;
   @Nullable
   public Date scheduleDate;
   @Nullable
   public String selectedDate;
   @NotNull
   public final NavArgsLazy args = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartFragmentArgs.class), new ArgumentsGetter(this));
   /**
    * Starts true, so setupDatePicker resets the calendar selection to today. showScheduledTime
    * clears it after a schedule has been shown, and later picker setups then keep the user's
    * chosen day.
    */
   public boolean isDefaultDate = true;

   static {
      DEFAULT_POSITION = 0;
   }

   /**
    * Returns the promo area to its no-coupon state. It hides the original price, the strike line,
    * the coupon row and the promotional item, and asks the presenter to recalculate. It then hides
    * the discount row, clears the code field, shows and re-enables it, empties and hides the
    * read-only code text, and restores the apply button label. This is the reverse of
    * showCouponApplied.
    */
   @Override
   public final void onCouponRemoved() {
      // First of many identical guards: binding is re-read from the field and a missing value
      // raises UninitializedPropertyAccessException before any view is touched.
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).originalPrice.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dashed.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).couponLayout.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promotionalItemLayout.setVisibility(View.GONE);
      // A failure in recalculation, including an unset presenter, is printed and swallowed, so the
      // rest of the view reset below still runs.
      try {
         CartPresenter cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         cartPresenter.recalculateCart();
      } catch (Exception e) {
         e.printStackTrace();
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).discountLayout.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setText("");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCodeText.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCodeText.setText("");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setEnabled(true);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // showCouponApplied relabels this button with the coupon_remove text. This puts the
      // apply_code label back, with APPLY CODE passed as the default text.
      TranslationHelper.setTranslatedText("apply_code", "APPLY CODE", ((CartMainBinding) binding.main).applyCode);
   }

   /**
    * Sends the user to the auth screen with checkout set and prepares to resume checkout on
    * return. Dialogs are closed and isCheckingOut is cleared first. An AuthResultListener is
    * passed to w_2.c, the stored sign-in username is emptied, and navigation is guarded so it only
    * happens when the current destination can take the auth action. When the listener later fires
    * with checkout true, a non-empty cart and a signed-in session, it performs a click on place
    * order so checkout continues without another tap.
    */
   @Override
   public final void prepareCheckout() {
      dismissDialogs();
      // refreshCart runs while isCheckingOut still holds its earlier value. It therefore only
      // dismisses dialogs when no checkout was already under way; the flag is cleared right after.
      refreshCart();
      isCheckingOut = false;
      // Resumes the checkout once the auth screen reports back.
      final class AuthResultListener extends kotlin.jvm.internal.Lambda implements Function2 {
         /**
          * Receives the request key and the result bundle. Both are null-checked through
          * Intrinsics before the bundle is read.
          */
         @Override
         public final Object invoke(Object key, Object result) {
            String requestKey = (String) key;
            Bundle bundle = (Bundle) result;
            Intrinsics.checkNotNullParameter(requestKey, "key");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // w_2.a is called with this fragment before anything is read from the bundle.
            w_2.a(CartFragment.this);
            // A bundle without a checkout key counts as false. Any result that does not ask for
            // checkout therefore ends the resumed checkout.
            CartFragment.this.isCheckingOut = bundle.containsKey("checkout") ? bundle.getBoolean("checkout", false) : false;
            if (CartFragment.this.isCheckingOut) {
               Collection cart = SessionCache.getInstance().getCart();
               Intrinsics.checkNotNullExpressionValue(cart, "getInstance().cart");
               // An empty cart cancels the resumed checkout instead of clicking place order,
               // because there would be nothing to submit.
               if (!cart.isEmpty()) {
                  // Marked as returning before any click, so the next update skips loadCartItems
                  // and the next showCartItems skips refreshCartItems.
                  CartFragment.this.isReturning = true;
                  // The automatic place order click happens only when the session is signed in.
                  if (SessionStore.getInstance().isSignedIn()) {
                     CartFragmentBinding binding = CartFragment.this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((CartMainBinding) binding.main).placeOrder.performClick();
                  }
               } else {
                  CartFragment.this.isCheckingOut = false;
               }
            } else {
               CartFragment.this.isCheckingOut = false;
            }
            return Unit.INSTANCE;
         }

         /**
          * super(2) gives the Kotlin lambda an arity of two, matching the key and bundle arguments
          * of invoke.
          */
         public AuthResultListener() {
            super(2);
         }
      }
      // The listener object is handed to w_2.c before navigation starts, so it exists by the time
      // the auth screen can report back.
      w_2.c(this, new AuthResultListener());
      // Empties the stored sign-in username before the auth screen opens.
      SessionCache.getInstance().setSigninUsername("");
      // NavController.navigate throws for an action the current destination does not define. The
      // checks below skip navigation instead, for example when the cart is no longer the current
      // destination.
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
      NavDestination destination = navController.getCurrentDestination();
      if (destination != null) {
         androidx.navigation.NavAction action = destination.getAction(R.id.action_cart_to_auth);
         if (action != null) {
            Integer destinationId = action.getDestinationId();
            int targetId;
            if (destinationId != null) {
               // Kotlin exposes the action's destination id as a nullable Integer. A missing id
               // becomes 0, which the check below treats as no target.
               targetId = destinationId;
            } else {
               targetId = 0;
            }
            NavGraph graph;
            // The target is looked up in the destination itself when it is a graph, or otherwise
            // in its parent graph. Navigation happens only if findNode finds the target there.
            if (destination instanceof NavGraph) {
               graph = (NavGraph) destination;
            } else {
               graph = destination.getParent();
            }
            if (targetId != 0 && graph != null && graph.findNode(targetId) != null) {
               // Only booleans are passed. checkout is set to true here, and it is the same key
               // the listener reads from the returned bundle.
               Bundle bundle = new Bundle();
               bundle.putBoolean("sign_in", true);
               bundle.putBoolean("guest", true);
               bundle.putBoolean("history", false);
               bundle.putBoolean("account", false);
               bundle.putBoolean("elvetro", false);
               bundle.putBoolean("checkout", true);
               navController.navigate(R.id.action_cart_to_auth, bundle, null);
            }
         }
      }
   }

   /**
    * Called when an order has been placed. It logs place_order unless i_2.j returns true for the
    * environment check against staging. It then posts a task built from this fragment to the UI
    * thread. A detached fragment has no activity, so nothing is posted.
    */
   @Override
   public final void onOrderPlaced() {
      if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
         AnalyticsTracker tracker = Analytics.tracker;
         // A null or disabled tracker drops the event without error.
         if (tracker != null && !tracker.isDisabled()) {
            tracker.logEvent("place_order", null);
         }
      }
      Activity activity = getActivity();
      if (activity != null) {
         // runOnUiThread runs the task at once when the caller is already on the main thread, and
         // otherwise queues it there.
         activity.runOnUiThread(new androidx.activity.c_2(this, 13));
      }
   }

   /**
    * Ends a failed checkout. isCheckingOut is cleared, place order is re-enabled only while the
    * cart still has items, and the message is shown by a ShowCustomDialogAction on the host. A
    * host that is not a BaseActivity shows nothing.
    */
   @Override
   public final void onOrderError(@NotNull String errorMsg) {
      Intrinsics.checkNotNullParameter(errorMsg, "error");
      isCheckingOut = false;
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View placeOrder = ((CartMainBinding) binding.main).placeOrder;
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // Item-count based: a cart with at least one item gets the button back after the error, and
      // an empty cart keeps it disabled.
      placeOrder.setEnabled(cartPresenter.getCartItemCount() > 0);
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
         ShowCustomDialogAction action = new ShowCustomDialogAction(errorMsg, this);
         if (baseActivity != null) {
            action.invoke(baseActivity);
         }
      }
   }

   /**
    * Renders the price block from totals the presenter computed. subTotal fills the subtotal row
    * and a positive alrajhiAmount gets its own row, signed negative. total minus alrajhiAmount
    * fills the discount row when non-zero, and charges fill the service charge list. totalPayable,
    * clamped at zero, becomes the total text. The loaders are hidden, and the first positive
    * payable total triggers one view-cart analytics action.
    */
   @Override
   public final void setTotalPrice(boolean showDelivery, double subTotal, double total, double totalPayable, @NotNull ArrayList charges, double alrajhiAmount) {
      Intrinsics.checkNotNullParameter(charges, "charges");
      // Stored before the clamp below. lastTotal therefore keeps the raw value, including
      // negatives.
      lastTotal = totalPayable;
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView subtotalPrice = ((CartMainBinding) binding.main).subtotalPrice;
      CurrencyFormatting.CurrencyFormatter formatter = CurrencyFormatting.formatter;
      subtotalPrice.setText(CurrencyFormatting.CurrencyFormatter.formatCurrencyDefaults(formatter, subTotal, true, showDelivery, 8));
      // The row for alrajhiAmount only appears for a positive amount. A zero or negative amount
      // hides it.
      if (alrajhiAmount > 0.0) {
         String amountText = FormatUtils.getFormattedPrice(alrajhiAmount).toString();
         Intrinsics.checkNotNullExpressionValue(amountText, "getFormattedPrice(alrajhiAmount).toString()");
         // Prefixes a minus unless the formatted text is exactly "0" or already contains one. An
         // amount of 5 is shown as its formatted text with a leading minus, and a formatted text
         // of "0" stays unsigned.
         if (!Intrinsics.areEqual("0", amountText) && !amountText.contains("-")) {
            amountText = "-" + amountText;
         }
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).dorvivexSar.setText(amountText);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).dorvivexLayout.setVisibility(View.VISIBLE);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).dorvivexLayout.setVisibility(View.GONE);
      }
      // The discount shown is what the total loses beyond the Al Rajhi amount.
      double discount = total - alrajhiAmount;
      // Worked case: total 12 and alrajhiAmount 5 give a discount of 7, so the row is shown. total
      // 5 and alrajhiAmount 5 give 0 and hide the row.
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dotLoader.setVisibility(View.GONE);
      if (discount != 0.0) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).discountLayout.setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).discountPrice.setText(formatter.formatCurrency(discount, true, showDelivery, discount > 0.0));
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).discountPrice.setVisibility(View.VISIBLE);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).discountLayout.setVisibility(View.GONE);
      }
      // A non-empty charges list gets a new layout manager and a new ServiceChargeAdapter on every
      // call, replacing the previous ones. An empty list detaches the adapter and hides the list.
      // With no activity attached, the list is left as it was.
      if (charges.size() > 0) {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1 layoutManager = new CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1(activity);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).rvServiceCharge.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).rvServiceCharge.setLayoutManager(layoutManager);
            // The adapter is constructed directly from the charges list passed in by the
            // presenter.
            ServiceChargeAdapter chargeAdapter = new ServiceChargeAdapter(charges);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).rvServiceCharge.setAdapter(chargeAdapter);
         }
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).rvServiceCharge.setAdapter(null);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).rvServiceCharge.setVisibility(View.GONE);
      }
      // A negative payable total is shown as zero. The clamped value is also what the analytics
      // check below compares, so a negative total never logs the view-cart event.
      if (totalPayable < 0.0) {
         totalPayable = 0.0;
      }
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // With no items the total always reads a formatted zero, whatever totalPayable is. The
      // discount row is hidden again even if it was just shown above.
      if (cartPresenter.getCartItemCount() == 0) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).discountLayout.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).totalPrice.setText(FormatUtils.getFormattedPrice(0.0));
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).totalPrice.setText(CurrencyFormatting.CurrencyFormatter.formatCurrencyDefaults(formatter, totalPayable, true, showDelivery, 8));
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).totalLoader.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).totalPrice.setVisibility(View.VISIBLE);
      // Runs at most once per instance. hasLoggedViewCart flips before the host check, so a host
      // that is not a BaseActivity still uses up the single log. A zero total leaves the flag
      // unset, so a later positive total can still log.
      if (!hasLoggedViewCart && totalPayable > 0.0) {
         hasLoggedViewCart = true;
         FragmentActivity activity = getActivity();
         if (activity != null) {
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            ViewCartAnalyticsLambda analyticsAction = new ViewCartAnalyticsLambda(this);
            if (baseActivity != null) {
               analyticsAction.invoke(baseActivity);
            }
         }
      }
   }

   /**
    * Shows either the active campaign or the prompt to pick one. With a campaign, the icon is
    * shown, the label changes to the change_promo text and the campaign name is filled. An
    * item-type promotion shows the promotion menu item from SessionCache, and any other promotion
    * hides that card. Without a campaign, the icon is hidden, the label returns to show_promos and
    * the name is emptied. refreshCart runs first unless a checkout is under way.
    */
   @Override
   public final void showCampaign(@Nullable Campaign campaign) {
      if (!isCheckingOut) {
         refreshCart();
      }
      if (campaign != null) {
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View iconCampaign = ((CartMainBinding) binding.main).iconCampaign;
         // Intrinsics.checkNotNull throws NullPointerException if the binding holds no icon; the
         // same check guards the other campaign views below.
         Intrinsics.checkNotNull(iconCampaign);
         iconCampaign.setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         TextView campaignLabel = ((CartMainBinding) binding.main).campaignLabel;
         Intrinsics.checkNotNull(campaignLabel);
         campaignLabel.setText(SessionCache.getInstance().translateWithDefault("change_promo", "Change promo"));
         // The promotion type is compared with "item" ignoring case. A missing promotion or any
         // other type hides the promotional item card instead.
         if (campaign.getPromotion() != null && "item".equalsIgnoreCase(campaign.getPromotion().getAttributes().getType())) {
            MenuItem promotionItem = SessionCache.getInstance().getCampaignPromotionMenuItem();
            // Throws NullPointerException through the Kotlin check when SessionCache has no
            // promotion menu item for an item-type promotion.
            Intrinsics.checkNotNullExpressionValue(promotionItem, "getInstance().campaignPromotionMenuItem");
            showPromotionItem(promotionItem);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View promotionalItemLayout = ((CartMainBinding) binding.main).promotionalItemLayout;
            Intrinsics.checkNotNull(promotionalItemLayout);
            promotionalItemLayout.setVisibility(View.GONE);
         }
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View campaignLayout = ((CartMainBinding) binding.main).campaignLayout;
         Intrinsics.checkNotNull(campaignLayout);
         campaignLayout.setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         TextView campaignName = ((CartMainBinding) binding.main).campaignName;
         Intrinsics.checkNotNull(campaignName);
         campaignName.setText(campaign.getAttributes().getName());
      } else {
         CartFragmentBinding binding;
         // With a coupon code stored, the discount and promotional item rows are left as they are
         // when the campaign is cleared, so the coupon's display survives. Without one, the
         // discount row is hidden, and the item card is also hidden unless a coupon menu item
         // exists.
         if (SessionCache.getInstance().getCouponCode() == null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).discountLayout.setVisibility(View.GONE);
            if (SessionCache.getInstance().getCouponMenuItem() == null) {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).promotionalItemLayout.setVisibility(View.GONE);
            }
         }
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).campaignLayout.setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).iconCampaign.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         TranslationHelper.setTranslatedText("show_promos", "Show promos", ((CartMainBinding) binding.main).campaignLabel);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).campaignName.setText("");
      }
   }

   /**
    * Logs place_order under the same staging check as onOrderPlaced and posts a w0_2 task built
    * from this fragment to the UI thread. It then clears isCheckingOut and enables place order
    * only for a positive cart total. A total of 0.0 keeps the button disabled even when items are
    * present, which differs from the item-count rule used by the error callbacks.
    */
   @Override
   public final void updatePlaceOrderButton() {
      if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
         AnalyticsTracker tracker = Analytics.tracker;
         if (tracker != null && !tracker.isDisabled()) {
            tracker.logEvent("place_order", null);
         }
      }
      Activity activity = getActivity();
      if (activity != null) {
         activity.runOnUiThread(new w0_2(this, 13));
      }
      isCheckingOut = false;
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View placeOrder = ((CartMainBinding) binding.main).placeOrder;
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      placeOrder.setEnabled(cartPresenter.getCartTotal() > 0.0);
   }

   /**
    * Calendar callback registered in setupViews. It writes the tapped day into
    * selectedDateDecorator, records the day's text in selectedDate for showScheduledTime, and
    * invalidates the decorators so the calendar redraws with the new highlight.
    */
   @Override
   public final void onDateSelected(@NotNull MaterialCalendarView materialCalendarView, @NotNull CalendarDay calendarDay, boolean selected) {
      Intrinsics.checkNotNullParameter(materialCalendarView, "materialCalendarView");
      Intrinsics.checkNotNullParameter(calendarDay, "calendarDay");
      SelectedDateDecorator decorator = this.selectedDateDecorator;
      // Relies on setupViews having built the decorator. If that block was skipped or threw before
      // creating it, this check throws NullPointerException.
      Intrinsics.checkNotNull(decorator);
      decorator.selectedDate = CalendarDay.from(calendarDay.getDate());
      selectedDate = calendarDay.getDate().toString();
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView).invalidateDecorators();
   }

   /**
    * Opens the menu item screen to edit the cart line at position. Dialogs are closed and
    * isReturning is set, so update skips loadCartItems when the cart comes back. The category and
    * item ids are sent as empty strings, and cart_menu_item_position carries the line to edit.
    * Navigation uses the same guard as prepareCheckout and is skipped silently when the action or
    * its target cannot be found.
    */
   @Override
   public final void openMenuItem(int position) {
      dismissDialogs();
      isReturning = true;
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
      NavDestination destination = navController.getCurrentDestination();
      if (destination != null) {
         androidx.navigation.NavAction action = destination.getAction(R.id.action_cart_to_menu_item);
         if (action != null) {
            Integer destinationId = action.getDestinationId();
            int targetId;
            if (destinationId != null) {
               targetId = destinationId;
            } else {
               targetId = 0;
            }
            NavGraph graph;
            if (destination instanceof NavGraph) {
               graph = (NavGraph) destination;
            } else {
               graph = destination.getParent();
            }
            if (targetId != 0 && graph != null && graph.findNode(targetId) != null) {
               // Both ids are empty strings rather than absent keys, so the receiving screen
               // always finds them set.
               Bundle bundle = new Bundle();
               bundle.putString("menu_category_id", "");
               bundle.putString("menu_item_id", "");
               bundle.putInt("cart_menu_item_position", position);
               navController.navigate(R.id.action_cart_to_menu_item, bundle, null);
            }
         }
      }
   }

   /**
    * Updates the order type row after an address is picked. For delivery, the label becomes
    * deliver_to and the location shows the address. For NONE, both texts are set to the select
    * prompts. Pickup, dine-in, ELVETRO and any other type leave the row unchanged.
    */
   @Override
   public final void onAddressSelected(@NotNull String address) {
      Intrinsics.checkNotNullParameter(address, "address");
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      if (((CartMainBinding) binding.main).orderTypeLabel != null) {
         OrderType type = SessionCache.getInstance().getOrderType();
         if (type == OrderType.DELIVERY) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("deliver_to", ((CartMainBinding) binding.main).orderTypeLabel);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderTypeLocation.setText(address);
         } else if (type == OrderType.NONE) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("selected_address", ((CartMainBinding) binding.main).orderTypeLocation);
         }
      }
   }

   /**
    * Runs before the view exists. isReturning starts from the isFromPromotions argument, so
    * arriving from promotions skips the first loadCartItems in update. The presenter is then
    * created with this fragment as its view.
    */
   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isReturning = ((CartFragmentArgs) args.getValue()).isFromPromotions;
      presenter = new CartPresenterImpl(this);
   }

   /**
    * Inflates fragment_cart without attaching it to the container and builds the binding tree by
    * looking up each required child. The lookups are grouped in labelled blocks for the root,
    * main, promo item and payment panel layouts. The first missing id breaks out of its block, and
    * the matching throw reports its resource name, so a layout change that drops or renames a view
    * fails here at creation rather than later. Some views are only checked for presence; the rest
    * go to the binding constructors.
    */
   @Override
   @NotNull
   public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_cart, container, false);
      // The inflated root must be a ConstraintLayout, or this cast throws. The same object is
      // passed as both root and rootLayout of the binding.
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      // Each lookup records the id it needs so that a missing view is reported by name.
      int missingId = R.id.main;
      // missingId already names main, so a null here falls out of rootLookup straight to the final
      // throw with that id.
      View mainView = ViewFinder.findChildViewById(view, R.id.main);
      // A break out of rootLookup leaves missingId naming a view found directly under the root,
      // and control reaches the last throw.
      rootLookup: {
         if (mainView != null) {
            int mainMissingId;
            // Breaking out of mainLookup sets mainMissingId and reaches the throw that resolves
            // the name with mainView's resources.
            mainLookup: {
               MaterialButton applyCode = (MaterialButton) ViewFinder.findChildViewById(mainView, R.id.apply_code);
               if (applyCode == null) {
                  mainMissingId = R.id.apply_code;
                  break mainLookup;
               }
               // Some views, such as this one, are only checked for presence and are not kept in
               // the binding.
               if (ViewFinder.findChildViewById(mainView, R.id.bottom_view) == null) {
                  mainMissingId = R.id.bottom_view;
                  break mainLookup;
               }
               AppCompatTextView campaignLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.campaign_label);
               if (campaignLabel == null) {
                  mainMissingId = R.id.campaign_label;
                  break mainLookup;
               }
               ConstraintLayout campaignLayout = (ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.campaign_layout);
               if (campaignLayout == null) {
                  mainMissingId = R.id.campaign_layout;
                  break mainLookup;
               }
               AppCompatTextView campaignName = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.campaign_name);
               if (campaignName == null) {
                  mainMissingId = R.id.campaign_name;
                  break mainLookup;
               }
               if ((ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.car_color) == null) {
                  mainMissingId = R.id.car_color;
                  break mainLookup;
               }
               RecyclerView cartsList = (RecyclerView) ViewFinder.findChildViewById(mainView, R.id.carts_list);
               if (cartsList == null) {
                  mainMissingId = R.id.carts_list;
                  break mainLookup;
               }
               if ((Guideline) ViewFinder.findChildViewById(mainView, R.id.center) == null) {
                  mainMissingId = R.id.center;
                  break mainLookup;
               }
               TextView changeVehicle = (TextView) ViewFinder.findChildViewById(mainView, R.id.change_vehicle);
               if (changeVehicle == null) {
                  mainMissingId = R.id.change_vehicle;
                  break mainLookup;
               }
               if ((ImageView) ViewFinder.findChildViewById(mainView, R.id.clock_sched) == null) {
                  mainMissingId = R.id.clock_sched;
                  break mainLookup;
               }
               CircleImageView colorImageSelected = (CircleImageView) ViewFinder.findChildViewById(mainView, R.id.color_image_selected);
               if (colorImageSelected == null) {
                  mainMissingId = R.id.color_image_selected;
                  break mainLookup;
               }
               CardView containerDetails = (CardView) ViewFinder.findChildViewById(mainView, R.id.container_details);
               if (containerDetails == null) {
                  mainMissingId = R.id.container_details;
                  break mainLookup;
               }
               if ((MaterialCardView) ViewFinder.findChildViewById(mainView, R.id.container_order_type) == null) {
                  mainMissingId = R.id.container_order_type;
                  break mainLookup;
               }
               LinearLayout containerOrderTypeMain = (LinearLayout) ViewFinder.findChildViewById(mainView, R.id.container_order_type_main);
               if (containerOrderTypeMain == null) {
                  mainMissingId = R.id.container_order_type_main;
                  break mainLookup;
               }
               LinearLayout couponLayout = (LinearLayout) ViewFinder.findChildViewById(mainView, R.id.coupon_layout);
               if (couponLayout == null) {
                  mainMissingId = R.id.coupon_layout;
                  break mainLookup;
               }
               AppCompatTextView couponName = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.coupon_name);
               if (couponName == null) {
                  mainMissingId = R.id.coupon_name;
                  break mainLookup;
               }
               TextView elvetroDesc = (TextView) ViewFinder.findChildViewById(mainView, R.id.elvetro_desc);
               if (elvetroDesc == null) {
                  mainMissingId = R.id.elvetro_desc;
                  break mainLookup;
               }
               CardView elvetroLayout = (CardView) ViewFinder.findChildViewById(mainView, R.id.elvetro_layout);
               if (elvetroLayout == null) {
                  mainMissingId = R.id.elvetro_layout;
                  break mainLookup;
               }
               View elvetroSpace = ViewFinder.findChildViewById(mainView, R.id.elvetro_space);
               if (elvetroSpace == null) {
                  mainMissingId = R.id.elvetro_space;
                  break mainLookup;
               }
               View dashed = ViewFinder.findChildViewById(mainView, R.id.dashed);
               if (dashed == null) {
                  mainMissingId = R.id.dashed;
                  break mainLookup;
               }
               if ((AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.delivery_label) == null) {
                  mainMissingId = R.id.delivery_label;
                  break mainLookup;
               }
               if ((ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.delivery_layout) == null) {
                  mainMissingId = R.id.delivery_layout;
                  break mainLookup;
               }
               if ((AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.delivery_price) == null) {
                  mainMissingId = R.id.delivery_price;
                  break mainLookup;
               }
               AppCompatTextView discountLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.discount_label);
               if (discountLabel == null) {
                  mainMissingId = R.id.discount_label;
                  break mainLookup;
               }
               ConstraintLayout discountLayout = (ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.discount_layout);
               if (discountLayout == null) {
                  mainMissingId = R.id.discount_layout;
                  break mainLookup;
               }
               AppCompatTextView discountPrice = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.discount_price);
               if (discountPrice == null) {
                  mainMissingId = R.id.discount_price;
                  break mainLookup;
               }
               LottieAnimationView dotLoader = (LottieAnimationView) ViewFinder.findChildViewById(mainView, R.id.dot_loader);
               if (dotLoader == null) {
                  mainMissingId = R.id.dot_loader;
                  break mainLookup;
               }
               LinearLayout empty = (LinearLayout) ViewFinder.findChildViewById(mainView, R.id.empty);
               if (empty == null) {
                  mainMissingId = R.id.empty;
                  break mainLookup;
               }
               AppCompatTextView emptyMessage = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.empty_message);
               if (emptyMessage == null) {
                  mainMissingId = R.id.empty_message;
                  break mainLookup;
               }
               AppCompatTextView emptyTitle = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.empty_title);
               if (emptyTitle == null) {
                  mainMissingId = R.id.empty_title;
                  break mainLookup;
               }
               if ((CardView) ViewFinder.findChildViewById(mainView, R.id.footer) == null) {
                  mainMissingId = R.id.footer;
                  break mainLookup;
               }
               MaterialButton goToMenu = (MaterialButton) ViewFinder.findChildViewById(mainView, R.id.go_to_menu);
               if (goToMenu == null) {
                  mainMissingId = R.id.go_to_menu;
                  break mainLookup;
               }
               FrameLayout iconCampaign = (FrameLayout) ViewFinder.findChildViewById(mainView, R.id.icon_campaign);
               if (iconCampaign == null) {
                  mainMissingId = R.id.icon_campaign;
                  break mainLookup;
               }
               AppCompatTextView itemsInYourCartLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.items_in_your_cart_label);
               if (itemsInYourCartLabel == null) {
                  mainMissingId = R.id.items_in_your_cart_label;
                  break mainLookup;
               }
               ConstraintLayout makerColor = (ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.maker_color);
               if (makerColor == null) {
                  mainMissingId = R.id.maker_color;
                  break mainLookup;
               }
               CircleImageView makerImage = (CircleImageView) ViewFinder.findChildViewById(mainView, R.id.maker_image);
               if (makerImage == null) {
                  mainMissingId = R.id.maker_image;
                  break mainLookup;
               }
               TextView makerOtherText = (TextView) ViewFinder.findChildViewById(mainView, R.id.maker_other_text);
               if (makerOtherText == null) {
                  mainMissingId = R.id.maker_other_text;
                  break mainLookup;
               }
               TextView dorvivexLabel = (TextView) ViewFinder.findChildViewById(mainView, R.id.dorvivex_label);
               if (dorvivexLabel == null) {
                  mainMissingId = R.id.dorvivex_label;
                  break mainLookup;
               }
               LinearLayout dorvivexLayout = (LinearLayout) ViewFinder.findChildViewById(mainView, R.id.dorvivex_layout);
               if (dorvivexLayout == null) {
                  mainMissingId = R.id.dorvivex_layout;
                  break mainLookup;
               }
               TextView dorvivexRemove = (TextView) ViewFinder.findChildViewById(mainView, R.id.dorvivex_remove);
               if (dorvivexRemove == null) {
                  mainMissingId = R.id.dorvivex_remove;
                  break mainLookup;
               }
               TextView dorvivexSar = (TextView) ViewFinder.findChildViewById(mainView, R.id.dorvivex_sar);
               if (dorvivexSar == null) {
                  mainMissingId = R.id.dorvivex_sar;
                  break mainLookup;
               }
               EditText orderNotes = (EditText) ViewFinder.findChildViewById(mainView, R.id.order_notes);
               if (orderNotes == null) {
                  mainMissingId = R.id.order_notes;
                  break mainLookup;
               }
               CardView orderNotesCard = (CardView) ViewFinder.findChildViewById(mainView, R.id.order_notes_card);
               if (orderNotesCard == null) {
                  mainMissingId = R.id.order_notes_card;
                  break mainLookup;
               }
               AppCompatTextView orderNotesLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.order_notes_label);
               if (orderNotesLabel == null) {
                  mainMissingId = R.id.order_notes_label;
                  break mainLookup;
               }
               TextView orderTypeLabel = (TextView) ViewFinder.findChildViewById(mainView, R.id.order_type_label);
               if (orderTypeLabel == null) {
                  mainMissingId = R.id.order_type_label;
                  break mainLookup;
               }
               TextView orderTypeLocation = (TextView) ViewFinder.findChildViewById(mainView, R.id.order_type_location);
               if (orderTypeLocation == null) {
                  mainMissingId = R.id.order_type_location;
                  break mainLookup;
               }
               AppCompatTextView originalPrice = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.original_price);
               if (originalPrice == null) {
                  mainMissingId = R.id.original_price;
                  break mainLookup;
               }
               MaterialButton placeOrder = (MaterialButton) ViewFinder.findChildViewById(mainView, R.id.place_order);
               if (placeOrder == null) {
                  mainMissingId = R.id.place_order;
                  break mainLookup;
               }
               TextView plateNumber = (TextView) ViewFinder.findChildViewById(mainView, R.id.plate_number);
               if (plateNumber == null) {
                  mainMissingId = R.id.plate_number;
                  break mainLookup;
               }
               AppCompatEditText promoCodeField = (AppCompatEditText) ViewFinder.findChildViewById(mainView, R.id.promo_code);
               if (promoCodeField == null) {
                  mainMissingId = R.id.promo_code;
                  break mainLookup;
               }
               AppCompatTextView promoCodeText = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.promo_code_text);
               if (promoCodeText == null) {
                  mainMissingId = R.id.promo_code_text;
                  break mainLookup;
               }
               // The promo_item include is found inside the main layout, and its own children are
               // checked next in promoLookup.
               View promoItemView = ViewFinder.findChildViewById(mainView, R.id.promo_item);
               if (promoItemView == null) {
                  mainMissingId = R.id.promo_item;
                  break mainLookup;
               }
               int promoMissingId;
               // promoLookup covers the children of promo_item. Its throw resolves the missing
               // name with promoItemView's resources.
               promoLookup: {
                  if ((ConstraintLayout) ViewFinder.findChildViewById(promoItemView, R.id.container_promotion) == null) {
                     promoMissingId = R.id.container_promotion;
                     break promoLookup;
                  }
                  if ((Guideline) ViewFinder.findChildViewById(promoItemView, R.id.guideline2) == null) {
                     promoMissingId = R.id.guideline2;
                     break promoLookup;
                  }
                  AppCompatImageView imagePromotion = (AppCompatImageView) ViewFinder.findChildViewById(promoItemView, R.id.image_promotion);
                  if (imagePromotion == null) {
                     promoMissingId = R.id.image_promotion;
                     break promoLookup;
                  }
                  if ((AppCompatTextView) ViewFinder.findChildViewById(promoItemView, R.id.ingredients_promotion) == null) {
                     promoMissingId = R.id.ingredients_promotion;
                     break promoLookup;
                  }
                  if ((FrameLayout) ViewFinder.findChildViewById(promoItemView, R.id.minus) == null) {
                     promoMissingId = R.id.minus;
                     break promoLookup;
                  }
                  if ((ConstraintLayout) ViewFinder.findChildViewById(promoItemView, R.id.modifier_items_ingredients_promotion) == null) {
                     promoMissingId = R.id.modifier_items_ingredients_promotion;
                     break promoLookup;
                  }
                  AppCompatTextView modifierItemsPromotion = (AppCompatTextView) ViewFinder.findChildViewById(promoItemView, R.id.modifier_items_promotion);
                  if (modifierItemsPromotion == null) {
                     promoMissingId = R.id.modifier_items_promotion;
                     break promoLookup;
                  }
                  AppCompatTextView namePromotion = (AppCompatTextView) ViewFinder.findChildViewById(promoItemView, R.id.name_promotion);
                  if (namePromotion == null) {
                     promoMissingId = R.id.name_promotion;
                     break promoLookup;
                  }
                  if ((FrameLayout) ViewFinder.findChildViewById(promoItemView, R.id.plus) == null) {
                     promoMissingId = R.id.plus;
                     break promoLookup;
                  }
                  AppCompatImageButton promotionDelete = (AppCompatImageButton) ViewFinder.findChildViewById(promoItemView, R.id.promotion_delete);
                  if (promotionDelete == null) {
                     promoMissingId = R.id.promotion_delete;
                     break promoLookup;
                  }
                  EditText promotionNotes = (EditText) ViewFinder.findChildViewById(promoItemView, R.id.promotion_notes);
                  if (promotionNotes == null) {
                     promoMissingId = R.id.promotion_notes;
                     break promoLookup;
                  }
                  LinearLayout promotionNotesContainer = (LinearLayout) ViewFinder.findChildViewById(promoItemView, R.id.promotion_notes_container);
                  if (promotionNotesContainer == null) {
                     promoMissingId = R.id.promotion_notes_container;
                     break promoLookup;
                  }
                  AppCompatTextView promotionQuantity = (AppCompatTextView) ViewFinder.findChildViewById(promoItemView, R.id.promotion_quantity);
                  if (promotionQuantity == null) {
                     promoMissingId = R.id.promotion_quantity;
                     break promoLookup;
                  }
                  if ((FrameLayout) ViewFinder.findChildViewById(promoItemView, R.id.quantity_layout_promotion) == null) {
                     promoMissingId = R.id.quantity_layout_promotion;
                     break promoLookup;
                  }
                  AppCompatTextView totalPricePromotion = (AppCompatTextView) ViewFinder.findChildViewById(promoItemView, R.id.total_price_promotion);
                  if (totalPricePromotion == null) {
                     promoMissingId = R.id.total_price_promotion;
                     break promoLookup;
                  }
                  CardView promoItemCard = (CardView) promoItemView;
                  // Only eight promo views go into PromoItemBinding; the others above were checked
                  // for presence only.
                  PromoItemBinding promoItem = new PromoItemBinding(imagePromotion, modifierItemsPromotion, namePromotion,
                        promotionDelete, promotionNotes, promotionNotesContainer, promotionQuantity, totalPricePromotion);
                  // Back to the main layout's views. These lookups break mainLookup rather than
                  // promoLookup, even though they sit inside that block, so a missing id here is
                  // reported against mainView.
                  CardView promoLayout = (CardView) ViewFinder.findChildViewById(mainView, R.id.promo_layout);
                  if (promoLayout == null) {
                     mainMissingId = R.id.promo_layout;
                     break mainLookup;
                  }
                  FrameLayout promotionalItemLayout = (FrameLayout) ViewFinder.findChildViewById(mainView, R.id.promotional_item_layout);
                  if (promotionalItemLayout == null) {
                     mainMissingId = R.id.promotional_item_layout;
                     break mainLookup;
                  }
                  ImageView removeSched = (ImageView) ViewFinder.findChildViewById(mainView, R.id.remove_sched);
                  if (removeSched == null) {
                     mainMissingId = R.id.remove_sched;
                     break mainLookup;
                  }
                  RecyclerView rvServiceCharge = (RecyclerView) ViewFinder.findChildViewById(mainView, R.id.rvServiceCharge);
                  if (rvServiceCharge == null) {
                     mainMissingId = R.id.rvServiceCharge;
                     break mainLookup;
                  }
                  AppCompatTextView schedTime = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.sched_time);
                  if (schedTime == null) {
                     mainMissingId = R.id.sched_time;
                     break mainLookup;
                  }
                  AppCompatTextView subtotalLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.subtotal_label);
                  if (subtotalLabel == null) {
                     mainMissingId = R.id.subtotal_label;
                     break mainLookup;
                  }
                  if ((ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.subtotal_layout) == null) {
                     mainMissingId = R.id.subtotal_layout;
                     break mainLookup;
                  }
                  AppCompatTextView subtotalPrice = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.subtotal_price);
                  if (subtotalPrice == null) {
                     mainMissingId = R.id.subtotal_price;
                     break mainLookup;
                  }
                  AppCompatTextView tableNumber = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.table_number);
                  if (tableNumber == null) {
                     mainMissingId = R.id.table_number;
                     break mainLookup;
                  }
                  CardView tableNumberContainer = (CardView) ViewFinder.findChildViewById(mainView, R.id.table_number_container);
                  if (tableNumberContainer == null) {
                     mainMissingId = R.id.table_number_container;
                     break mainLookup;
                  }
                  AppCompatTextView tableNumberLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.table_number_label);
                  if (tableNumberLabel == null) {
                     mainMissingId = R.id.table_number_label;
                     break mainLookup;
                  }
                  if ((ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.table_number_layout) == null) {
                     mainMissingId = R.id.table_number_layout;
                     break mainLookup;
                  }
                  if (ViewFinder.findChildViewById(mainView, R.id.top_view) == null) {
                     mainMissingId = R.id.top_view;
                     break mainLookup;
                  }
                  AppCompatTextView totalLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.total_label);
                  if (totalLabel == null) {
                     mainMissingId = R.id.total_label;
                     break mainLookup;
                  }
                  LottieAnimationView totalLoader = (LottieAnimationView) ViewFinder.findChildViewById(mainView, R.id.total_loader);
                  if (totalLoader == null) {
                     mainMissingId = R.id.total_loader;
                     break mainLookup;
                  }
                  AppCompatTextView totalPrice = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.total_price);
                  if (totalPrice == null) {
                     mainMissingId = R.id.total_price;
                     break mainLookup;
                  }
                  AppCompatTextView totalVatLabel = (AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.total_vat_label);
                  if (totalVatLabel == null) {
                     mainMissingId = R.id.total_vat_label;
                     break mainLookup;
                  }
                  if ((AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.vat_label) == null) {
                     mainMissingId = R.id.vat_label;
                     break mainLookup;
                  }
                  if ((ConstraintLayout) ViewFinder.findChildViewById(mainView, R.id.vat_layout) == null) {
                     mainMissingId = R.id.vat_layout;
                     break mainLookup;
                  }
                  if ((AppCompatTextView) ViewFinder.findChildViewById(mainView, R.id.vat_price) == null) {
                     mainMissingId = R.id.vat_price;
                     break mainLookup;
                  }
                  if (ViewFinder.findChildViewById(mainView, R.id.view_underline) == null) {
                     mainMissingId = R.id.view_underline;
                     break mainLookup;
                  }
                  CardView withSchedLayout = (CardView) ViewFinder.findChildViewById(mainView, R.id.with_sched_layout);
                  if (withSchedLayout == null) {
                     mainMissingId = R.id.with_sched_layout;
                     break mainLookup;
                  }
                  ConstraintLayout mainLayout = (ConstraintLayout) mainView;
                  // The arguments must follow the CartMainBinding constructor's order exactly.
                  // Swapping two views of the same type would still compile but bind the wrong
                  // widget.
                  CartMainBinding mainBinding = new CartMainBinding(applyCode, campaignLabel, campaignLayout, campaignName,
                        cartsList, changeVehicle, colorImageSelected, containerDetails, containerOrderTypeMain,
                        couponLayout, couponName, elvetroDesc, elvetroLayout, elvetroSpace,
                        dashed, discountLabel, discountLayout, discountPrice, dotLoader,
                        empty, emptyMessage, emptyTitle, goToMenu,
                        iconCampaign, itemsInYourCartLabel, makerColor, makerImage,
                        makerOtherText, dorvivexLabel, dorvivexLayout, dorvivexRemove, dorvivexSar,
                        orderNotes, orderNotesCard, orderNotesLabel, orderTypeLabel, orderTypeLocation,
                        originalPrice, placeOrder, plateNumber, promoCodeField, promoCodeText,
                        promoItem, promoLayout, promotionalItemLayout, removeSched, rvServiceCharge,
                        schedTime, subtotalLabel, subtotalPrice, tableNumber, tableNumberContainer,
                        tableNumberLabel, totalLabel, totalLoader, totalPrice, totalVatLabel,
                        withSchedLayout);
                  // missingId is set before each root-level lookup, so the final throw names the
                  // view that was actually missing.
                  missingId = R.id.panel;
                  CardView panel = (CardView) ViewFinder.findChildViewById(view, R.id.panel);
                  if (panel == null) {
                     break rootLookup;
                  }
                  missingId = R.id.payment_sliding_panel;
                  View paymentView = ViewFinder.findChildViewById(view, R.id.payment_sliding_panel);
                  if (paymentView == null) {
                     break rootLookup;
                  }
                  int paymentMissingId;
                  // paymentLookup covers the children of payment_sliding_panel and reports misses
                  // through paymentView's resources.
                  paymentLookup: {
                     LinearLayout bottomSlidingLayout = (LinearLayout) ViewFinder.findChildViewById(paymentView, R.id.bottom_sliding_layout);
                     if (bottomSlidingLayout == null) {
                        paymentMissingId = R.id.bottom_sliding_layout;
                        break paymentLookup;
                     }
                     CardView calendarCard = (CardView) ViewFinder.findChildViewById(paymentView, R.id.calendar_card);
                     if (calendarCard == null) {
                        paymentMissingId = R.id.calendar_card;
                        break paymentLookup;
                     }
                     MaterialCalendarView calendarView = (MaterialCalendarView) ViewFinder.findChildViewById(paymentView, R.id.calendarView);
                     if (calendarView == null) {
                        paymentMissingId = R.id.calendarView;
                        break paymentLookup;
                     }
                     AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.findChildViewById(paymentView, R.id.cancel_button);
                     if (cancelButton == null) {
                        paymentMissingId = R.id.cancel_button;
                        break paymentLookup;
                     }
                     MaterialButton confirmButton = (MaterialButton) ViewFinder.findChildViewById(paymentView, R.id.confirm_button);
                     if (confirmButton == null) {
                        paymentMissingId = R.id.confirm_button;
                        break paymentLookup;
                     }
                     if ((CardView) ViewFinder.findChildViewById(paymentView, R.id.date_card) == null) {
                        paymentMissingId = R.id.date_card;
                        break paymentLookup;
                     }
                     SingleDateAndTimePicker datePicker = (SingleDateAndTimePicker) ViewFinder.findChildViewById(paymentView, R.id.date_picker);
                     if (datePicker == null) {
                        paymentMissingId = R.id.date_picker;
                        break paymentLookup;
                     }
                     FrameLayout drag = (FrameLayout) ViewFinder.findChildViewById(paymentView, R.id.drag);
                     if (drag == null) {
                        paymentMissingId = R.id.drag;
                        break paymentLookup;
                     }
                     // The payment panel root must itself be a NestedScrollView; it is passed
                     // twice, as the binding root and as the scroll view.
                     NestedScrollView paymentScrollView = (NestedScrollView) paymentView;
                     AppCompatTextView pickADayLabel = (AppCompatTextView) ViewFinder.findChildViewById(paymentView, R.id.pick_a_day_label);
                     if (pickADayLabel == null) {
                        paymentMissingId = R.id.pick_a_day_label;
                        break paymentLookup;
                     }
                     AppCompatTextView pickATimeLabel = (AppCompatTextView) ViewFinder.findChildViewById(paymentView, R.id.pick_a_time_label);
                     if (pickATimeLabel == null) {
                        paymentMissingId = R.id.pick_a_time_label;
                        break paymentLookup;
                     }
                     AppCompatTextView slidingTitle = (AppCompatTextView) ViewFinder.findChildViewById(paymentView, R.id.sliding_title);
                     if (slidingTitle == null) {
                        paymentMissingId = R.id.sliding_title;
                        break paymentLookup;
                     }
                     PaymentSlidingPanelBinding paymentBinding = new PaymentSlidingPanelBinding(paymentScrollView, bottomSlidingLayout, calendarCard,
                           calendarView, cancelButton, confirmButton, datePicker,
                           drag, paymentScrollView, pickADayLabel, pickATimeLabel,
                           slidingTitle);
                     // sliding_panel and stubImage are looked up from the inflated root once the
                     // payment binding is complete. A miss here sets missingId and exits through
                     // rootLookup.
                     SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) ViewFinder.findChildViewById(view, R.id.sliding_panel);
                     if (slidingPanel == null) {
                        missingId = R.id.sliding_panel;
                        break rootLookup;
                     }
                     ImageView stubImage = (ImageView) ViewFinder.findChildViewById(view, R.id.stubImage);
                     if (stubImage == null) {
                        missingId = R.id.stubImage;
                        break rootLookup;
                     }
                     // binding is assigned only here, after every lookup has succeeded. Every
                     // earlier exit throws, so the field is never left half-built.
                     this.binding = new CartFragmentBinding(rootLayout, rootLayout, mainBinding, panel,
                           paymentBinding, slidingPanel, stubImage, 2);
                     CartFragmentBinding binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ConstraintLayout root = binding.getRoot();
                     Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                     return root;
                  }
                  // Reached only through break paymentLookup, with paymentMissingId naming the
                  // missing view.
                  throw new NullPointerException("Missing required view with ID: "
                        .concat(paymentView.getResources().getResourceName(paymentMissingId)));
               }
               // Reached only through break promoLookup; the promo layout's missing child is named
               // here.
               throw new NullPointerException("Missing required view with ID: "
                     .concat(promoItemView.getResources().getResourceName(promoMissingId)));
            }
            // Reached through break mainLookup, including the lookups placed inside the promo
            // block.
            throw new NullPointerException("Missing required view with ID: "
                  .concat(mainView.getResources().getResourceName(mainMissingId)));
         }
      }
      // Reached when main is null or when panel, payment_sliding_panel, sliding_panel or stubImage
      // is missing at root level.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Starts the screen once the binding exists. A ShowLoadingAction runs on a BaseActivity host,
    * and the root gets the page background. The presenter's start and loadCart run before update,
    * which draws the order type row and issues the presenter's item, settings and campaign
    * requests.
    */
   @Override
   public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = getActivity();
      if (activity != null) {
         NullableUtilsKt.ifNotNull(!(activity instanceof BaseActivity) ? null : (BaseActivity) activity, new ShowLoadingAction());
      }
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((ConstraintLayout) binding.rootLayout).setBackgroundResource(R.color.page_background_color);
      BasePresenter basePresenter = presenter;
      if (basePresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // start is called through the BasePresenter type. The same object is then used as a
      // CartPresenter for loadCart.
      basePresenter.start();
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      cartPresenter.loadCart();
      update();
   }

   /**
    * Fills the static labels of the cart and the schedule panel from SessionCache translations,
    * passing a default text alongside most keys. Labels shown in capitals are upper-cased after
    * lookup, so a translation stored in lower case still appears in capitals. The campaign label
    * set here can later be overwritten by showCampaign.
    */
   @Override
   public final void setupTranslations() {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView changeVehicle = ((CartMainBinding) binding.main).changeVehicle;
      // The text comes from e.l with the key, the default text and a message string.
      String text = android.support.v4.media.e.l("change_vehicle", "CHANGE VEHICLE",
            "getInstance().getTransla\u2026EHICLE, \"CHANGE VEHICLE\")");
      // toUpperCase uses the device's default locale. In a Turkish locale, for example, a
      // lower-case i becomes a dotted capital rather than a plain I.
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      String upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      changeVehicle.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("your_order_will_be_delivered_to_this_car",
            "Your order will be delivered to this car:", ((CartMainBinding) binding.main).elvetroDesc);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView pickADayLabel = (AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).pickADayLabel;
      text = android.support.v4.media.e.l("pick_a_day", "PICK A DAY",
            "getInstance().getTransla\u2026PICK_A_DAY, \"PICK A DAY\")");
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      pickADayLabel.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView pickATimeLabel = (AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).pickATimeLabel;
      text = android.support.v4.media.e.l("pick_a_time", "PICK A TIME",
            "getInstance().getTransla\u2026CK_A_TIME, \"PICK A TIME\")");
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      pickATimeLabel.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("total_label", "Total:", ((CartMainBinding) binding.main).totalLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("subtotal", "Subtotal", ((CartMainBinding) binding.main).subtotalLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("promo_discount", "Promo Discount", ((CartMainBinding) binding.main).discountLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("apply_code", "APPLY CODE", ((CartMainBinding) binding.main).applyCode);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setHint(SessionCache.getInstance().translateWithDefault("enter_promo_code", "Enter Promo Code"));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("items_in_your_cart", "ITEMS IN YOUR CART", ((CartMainBinding) binding.main).itemsInYourCartLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("no_order_found", "No order found", ((CartMainBinding) binding.main).emptyTitle);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).emptyMessage
            .setText(SessionCache.getInstance().translateWithDefault("you_can_check_out_our_discounted", "You can check out our discounted") + "\n"
            + SessionCache.getInstance().translateWithDefault("items_by_pressing_on_the_button_below", "items by pressing on the button below"));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("go_to_menu", "GO TO MENU", ((CartMainBinding) binding.main).goToMenu);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("total_label", "Total:", ((CartMainBinding) binding.main).totalLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("total_inclusive_vat", "(Total is inclusive of VAT)", ((CartMainBinding) binding.main).totalVatLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("place_order_caps", "PLACE ORDER", ((CartMainBinding) binding.main).placeOrder);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView cancelButton = (AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).cancelButton;
      text = android.support.v4.media.e.l("cancel", "CANCEL",
            "getInstance().getTransla\u2026ns(Text.CANCEL, \"CANCEL\")");
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      cancelButton.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView slidingTitle = (AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).slidingTitle;
      // scheduler_order is fetched without a default text. A null result from translate would
      // throw at the Kotlin check below.
      text = SessionCache.getInstance().translate("scheduler_order");
      Intrinsics.checkNotNullExpressionValue(text, "getInstance().getTransla\u2026ons(Text.SCHEDULER_ORDER)");
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      slidingTitle.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TextView confirmButton = (MaterialButton) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).confirmButton;
      text = android.support.v4.media.e.l("confirm_caps", "CONFIRM",
            "getInstance().getTransla\u2026.CONFIRM_CAPS, \"CONFIRM\")");
      locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      upperText = text.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
      confirmButton.setText(upperText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // showCampaign sets this label too, with a different default capitalisation; whichever runs
      // last decides what is shown.
      TranslationHelper.setTranslatedText("show_promos", "Show Promos", ((CartMainBinding) binding.main).campaignLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((EditText) ((CartMainBinding) binding.main).promoItem.promotionNotes).setHint(SessionCache.getInstance().translateWithDefault("add_note", "Add note"));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("order_notes_caps", "ORDER NOTES", ((CartMainBinding) binding.main).orderNotesLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).orderNotes
            .setHint(SessionCache.getInstance()
            .translateWithDefault("type_your_notes_here", "Type your notes here, we\u2019ll try our best to follow it"));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("table_number", "Table Number", ((CartMainBinding) binding.main).tableNumberLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Label for the dorvivex row that setTotalPrice and update show for a positive amount.
      TranslationHelper.setTranslatedText("al_rajhi_mokafaa", "Al Rajhi Mokafa'a", ((CartMainBinding) binding.main).dorvivexLabel);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("remove_caps", "Remove", ((CartMainBinding) binding.main).dorvivexRemove);
   }

   /**
    * Wires the screen once the view exists. It configures the scheduling calendar and time picker,
    * attaches click listeners, builds the cart list and its adapter, fills the order notes, and
    * runs the host's nav setup. The calendar block and the adapter block each run only with an
    * attached activity and print and swallow their own exceptions, so the listeners after them are
    * still attached. If the adapter block is skipped or fails, cartAdapter stays null.
    */
   @Override
   public final void setupViews() {
      try {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            // A setting of 0 is treated as 1. With 3, the calendar runs from today to today plus
            // three days, and both ends can be selected.
            int maxDaysAllowedInAdvanceOrder = SessionCache.getInstance().getSettings().getMaxDaysAllowedInAdvanceOrder();
            if (maxDaysAllowedInAdvanceOrder == 0) {
               maxDaysAllowedInAdvanceOrder = 1;
            }
            CartFragmentBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView).setOnDateChangedListener(this);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView).setShowOtherDates(7);
            LocalDate today = LocalDate.now();
            LocalDate lastAllowedDay = today.plusDays(maxDaysAllowedInAdvanceOrder);
            Drawable unavailableDrawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.background_unavailable_dates);
            // Receives the drawable and the same day count that bounds the calendar range below.
            unavailableDatesDecorator = new UnavailableDatesDecorator(unavailableDrawable, maxDaysAllowedInAdvanceOrder);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The stub image's drawable is reused as the selected-day highlight. That is why
            // onCreateView requires stubImage.
            Drawable selectedDrawable = ((ImageView) binding.stubImage).getDrawable();
            this.selectedDateDecorator = new SelectedDateDecorator(selectedDrawable);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView).setSelectedDate(today);
            selectedDate = today.toString();
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Limits the selectable range to today up to the allowed number of days ahead.
            MaterialCalendarView rangeCalendar = (MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView;
            MaterialCalendarView.State state = rangeCalendar.state();
            MaterialCalendarView.StateBuilder stateBuilder = state.edit();
            stateBuilder.setMinimumDate(CalendarDay.from(today));
            stateBuilder.setMaximumDate(CalendarDay.from(lastAllowedDay));
            // The minimum and maximum edits take effect only when commit is called.
            stateBuilder.commit();
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setLeftArrow(R.drawable.ic_calendar_arrow_left);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setRightArrow(R.drawable.ic_calendar_arrow_right);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setDateTextAppearance(R.style.NewDateTextAppearance);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setHeaderTextAppearance(R.style.HeaderTextAppearance);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setWeekDayTextAppearance(R.style.WeekTextAppearance);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView)
                  .setWeekDayFormatter(new com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter(getResources()
                  .getTextArray(R.array.custom_weekdays_common)));
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // Three decorators are added together: a TodayDecorator for the activity, the
            // unavailable-dates decorator and the selected-date decorator built above.
            MaterialCalendarView calendarView = (MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView;
            com.prolificinteractive.materialcalendarview.DayViewDecorator[] decorators = {new TodayDecorator(activity), unavailableDatesDecorator, this.selectedDateDecorator};
            Objects.requireNonNull(calendarView);
            List decoratorList = Arrays.asList(decorators);
            if (decoratorList != null) {
               calendarView.addDecorators(decoratorList);
            }
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotes.setOnTouchListener(CartTouchListener.INSTANCE);
            // Called inside the guarded block, so an exception from the picker setup, such as a
            // malformed primary colour, is printed and swallowed here.
            setupDatePicker();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).removeSched.setOnClickListener(new CartCheckoutClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).cancelButton).setOnClickListener(new CartActionClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).withSchedLayout.setOnClickListener(new CartClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SlidingUpPanelLayout) binding.slidingPanel).addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
         @Override
         public final void onPanelSlide(@NotNull View panel) {
            Intrinsics.checkNotNullParameter(panel, "panel");
         }

         @Override
         public final void onPanelStateChanged(@NotNull View panel, @NotNull SlidingUpPanelLayout.PanelState previousState,
               @NotNull SlidingUpPanelLayout.PanelState newState) {
            Intrinsics.checkNotNullParameter(panel, "panel");
            Intrinsics.checkNotNullParameter(previousState, "previousState");
            Intrinsics.checkNotNullParameter(newState, "newState");
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
               CartFragment fragment = CartFragment.this;
               int position = CartFragment.DEFAULT_POSITION;
               Objects.requireNonNull(fragment);
            }
         }
      });
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((MaterialButton) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).confirmButton).setOnClickListener(new CartScheduleClickListener(this, 2));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).changeVehicle.setOnClickListener(new CartCheckoutClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).containerOrderTypeMain.setEnabled(!((CartFragmentArgs) args.getValue()).isBranchPreselected);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).containerOrderTypeMain.setOnClickListener(new CartActionClickListener(this, 2));
      try {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).cartsList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            RecyclerView.ItemAnimator itemAnimator = ((CartMainBinding) binding.main).cartsList.getItemAnimator();
            // Change animations are turned off so that notifyItemChanged redraws a row in place
            // without a cross-fade. requireNonNull fails if the list has no animator, and the cast
            // fails if it is not a SimpleItemAnimator; both are caught below.
            Objects.requireNonNull(itemAnimator);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            CartPresenter cartPresenter = presenter;
            if (cartPresenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
               throw null;
            }
            // Built with the activity and the presenter. The same instance is stored in
            // cartAdapter for the notify calls made elsewhere.
            CartItemAdapter adapter = cartAdapter = new CartItemAdapter(activity, cartPresenter);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).cartsList.setAdapter(adapter);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setOnEditorActionListener(new PromoEditorActionListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).applyCode.setOnClickListener(new CartScheduleClickListener(this, 3));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).placeOrder.setOnClickListener(new CartCheckoutClickListener(this, 2));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).goToMenu.setOnClickListener(new CartActionClickListener(this, 0));
      // scheduleTime is kept on the fragment, so a schedule chosen before the view was rebuilt is
      // drawn again here.
      if (scheduleTime != null) {
         showScheduledTime();
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).campaignLayout.setOnClickListener(new CartClickListener(this, 0));
      // Each host type gets its own setup action, MainCartNavSetup or NavigationCartNavSetup. A
      // host that is neither type gets none.
      FragmentActivity activity = getActivity();
      if (activity != null) {
         MainActivity mainActivity = !(activity instanceof MainActivity) ? null : (MainActivity) activity;
         MainCartNavSetup mainNavSetup = new MainCartNavSetup(this);
         if (mainActivity != null) {
            mainNavSetup.invoke(mainActivity);
         }
      }
      FragmentActivity currentActivity = getActivity();
      if (currentActivity != null) {
         NavigationActivity navigationActivity = !(currentActivity instanceof NavigationActivity) ? null
               : (NavigationActivity) currentActivity;
         NavigationCartNavSetup navigationNavSetup = new NavigationCartNavSetup(this);
         if (navigationActivity != null) {
            navigationNavSetup.invoke(navigationActivity);
         }
      }
      // With cart notes enabled, the field is filled from SessionCache before the NotesSaver
      // watcher is attached, so the prefill is not reported to it.
      if (SessionCache.getInstance().getSettings().isCartNotesEnabled()) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotes.setText(SessionCache.getInstance().getCartNotes());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotes.addTextChangedListener(new NotesSaver());
         // The notes label and card are visible only while SessionCache counts at least one cart
         // item. With notes disabled they are hidden regardless.
         if (SessionCache.getInstance().getCartCount() > 0) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.VISIBLE);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.GONE);
         }
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.GONE);
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dorvivexRemove.setOnClickListener(new CartScheduleClickListener(this, 1));
   }

   /**
    * Fills the promotional item card. It loads the image, sets the name, builds a comma-separated
    * modifier summary, and sets the price or the free label, the quantity and the notes. The
    * summary walks, in this order, the sizes, drinks and fries iterators, the item's modifier
    * groups, its own modifier items and, for combos, the components of one combo entry. Each
    * selected entry is listed as name(quantity) with localized digits; for example, selected
    * entries Large with 1 and Cola with 2 give Large(1), Cola(2).
    */
   @Override
   public final void showPromotionItem(@NotNull MenuItem menuItem) {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promotionalItemLayout.setVisibility(View.VISIBLE);
      String image = menuItem.getAttributes().getImage();
      // A null or empty image, the literal text "null", or any address containing
      // default-image.png, matched in lower case, all resolve to one fixed default image address,
      // so Glide never receives an empty model.
      if (image != null && !image.equalsIgnoreCase("null") && image.length() != 0) {
         Locale locale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
         String lowerImage = image.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(lowerImage, "this as java.lang.String).toLowerCase(locale)");
         if (lowerImage.contains("default-image.png")) {
            image = "https://cdn.orderapp.example/system/default-image.png";
         }
      } else {
         image = "https://cdn.orderapp.example/system/default-image.png";
      }
      try {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            // skipMemoryCache(false) keeps memory caching on, DiskCacheStrategy.ALL caches both
            // the source and the transformed image, and the image is center-cropped. The listener
            // only toggles the view's visibility and returns false, so Glide still updates the
            // target itself.
            com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                  .with(activity).load(image).skipMemoryCache(false)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).listener(new com.bumptech.glide.request.RequestListener() {
               @Override
               public final boolean onLoadFailed(@Nullable GlideException exception, @NotNull Object model, @NotNull com.bumptech.glide.request.target.Target target,
                     boolean isFirstResource) {
                  Intrinsics.checkNotNullParameter(model, "model");
                  Intrinsics.checkNotNullParameter(target, "target");
                  CartFragmentBinding binding = CartFragment.this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).promoItem.imagePromotion.setVisibility(View.GONE);
                  return false;
               }

               @Override
               public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                  Drawable drawable = (Drawable) resource;
                  Intrinsics.checkNotNullParameter(model, "model");
                  Intrinsics.checkNotNullParameter(target, "target");
                  Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                  CartFragmentBinding binding = CartFragment.this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).promoItem.imagePromotion.setVisibility(View.VISIBLE);
                  return false;
               }
            });
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            request.into(((CartMainBinding) binding.main).promoItem.imagePromotion);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((AppCompatTextView) ((CartMainBinding) binding.main).promoItem.namePromotion).setText(menuItem.getAttributes().getName());
      StringBuilder builder = new StringBuilder();
      Iterator sizes = android.support.v4.media.e.i(menuItem);
      // isFirst controls the separator. The first appended entry gets no leading comma, and every
      // later one is preceded by ", ".
      boolean isFirst = true;
      int index = 0;
      // trueIndex keeps the position of the last selected entry in the sizes iterator. It later
      // picks which combo entry to describe and stays 0 when none is selected; selected entries at
      // positions 0 and 2 leave it at 2.
      int trueIndex = 0;
      while (sizes.hasNext()) {
         Object next = sizes.next();
         Intrinsics.checkNotNullExpressionValue(next, "menuItem.sizes.modifierItems");
         ModifierItem modifierItem = (ModifierItem) next;
         if (modifierItem.getAttributes().isSelected()) {
            if (!isFirst) {
               builder.append(", ");
            } else {
               isFirst = false;
            }
            builder.append(modifierItem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
                  + FormatUtils.localizeDigits(String.valueOf(modifierItem.getAttributes().getQuantity())) + ")");
            trueIndex = index;
         }
         index++;
      }
      Iterator drinks = androidx.recyclerview.widget.m_2.j(menuItem);
      while (drinks.hasNext()) {
         Object next = drinks.next();
         Intrinsics.checkNotNullExpressionValue(next, "menuItem.drinks.modifierItems");
         ModifierItem modifierItem = (ModifierItem) next;
         if (modifierItem.getAttributes().isSelected()) {
            if (!isFirst) {
               builder.append(", ");
            } else {
               isFirst = false;
            }
            builder.append(modifierItem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
                  + FormatUtils.localizeDigits(String.valueOf(modifierItem.getAttributes().getQuantity())) + ")");
         }
      }
      Iterator fries = android.support.v4.media.a_2.f(menuItem);
      while (fries.hasNext()) {
         Object next = fries.next();
         Intrinsics.checkNotNullExpressionValue(next, "menuItem.fries.modifierItems");
         ModifierItem modifierItem = (ModifierItem) next;
         if (modifierItem.getAttributes().isSelected()) {
            if (!isFirst) {
               builder.append(", ");
            } else {
               isFirst = false;
            }
            builder.append(modifierItem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
                  + FormatUtils.localizeDigits(String.valueOf(modifierItem.getAttributes().getQuantity())) + ")");
         }
      }
      boolean hasStore = SessionCache.getInstance().getSelectedStore() != null;
      for (Object next : menuItem.getModifierGroups()) {
         Intrinsics.checkNotNullExpressionValue(next, "menuItem.modifierGroups");
         ModifierGroup group = (ModifierGroup) next;
         VisibilityConfig visibilityConfig = group.getAttributes().getVisibilityConfig();
         // A group is skipped when the selected store's id is among its location ids, or when its
         // visibility config's initial value is hidden in any case. Location ids therefore work as
         // an exclusion list here.
         if (hasStore && group.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId()) || visibilityConfig != null
               && visibilityConfig.getInitialValue() != null
               && "hidden".equalsIgnoreCase(visibilityConfig.getInitialValue())) {
            continue;
         }
         for (Object groupItem : group.getModifierItems()) {
            Intrinsics.checkNotNullExpressionValue(groupItem, "modifierGroup.modifierItems");
            ModifierItem modifierItem = (ModifierItem) groupItem;
            // Items follow the same store-exclusion rule as groups, and unselected items are
            // skipped as well.
            if (hasStore && modifierItem.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId())
                  || !modifierItem.getAttributes().isSelected()) {
               continue;
            }
            if (!isFirst) {
               builder.append(", ");
            } else {
               isFirst = false;
            }
            builder.append(modifierItem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
                  + FormatUtils.localizeDigits(String.valueOf(modifierItem.getAttributes().getQuantity())) + ")");
         }
      }
      for (Object next : menuItem.getModifierItems()) {
         Intrinsics.checkNotNullExpressionValue(next, "menuItem.modifierItems");
         ModifierItem modifierItem = (ModifierItem) next;
         if (hasStore && modifierItem.getLocationIds().contains(SessionCache.getInstance().getSelectedStore().getId()) || !modifierItem.getAttributes().isSelected()) {
            continue;
         }
         if (!isFirst) {
            builder.append(", ");
         } else {
            isFirst = false;
         }
         builder.append(modifierItem.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
               + FormatUtils.localizeDigits(String.valueOf(modifierItem.getAttributes().getQuantity())) + ")");
      }
      // The combo part is wrapped in try. An out-of-range trueIndex or missing component data
      // drops only the combo entries and keeps the summary built so far.
      try {
         if (menuItem.isCombo) {
            for (Object next : menuItem.combo.get(trueIndex).components) {
               Intrinsics.checkNotNullExpressionValue(next, "menuItem.combo[trueIndex].components");
               for (Object componentItem : ((MenuItemComponents) next).items) {
                  Intrinsics.checkNotNullExpressionValue(componentItem, "components.items");
                  ComponentModifierItem item = (ComponentModifierItem) componentItem;
                  if (item.selected) {
                     // For a sandwich-only item, the component's own name(1) entry is left out,
                     // but its selected modifiers are still listed.
                     if (!menuItem.isSandwichOnly) {
                        if (!isFirst) {
                           builder.append(", ");
                        } else {
                           isFirst = false;
                        }
                        StringBuilder nameBuilder = new StringBuilder();
                        String language = LanguageManager.getInstance().getLanguageCode();
                        Translated name = item.name;
                        Intrinsics.checkNotNullExpressionValue(name, "item.name");
                        String localizedName;
                        String expression;
                        // en-us, matched in any case, picks the English name, fr picks French, and
                        // any other language code falls back to Arabic.
                        if ("en-us".equalsIgnoreCase(language)) {
                           localizedName = name.getEnglish();
                           expression = "{\n            name.english\n        }";
                        } else {
                           if ("fr".equalsIgnoreCase(language)) {
                              localizedName = name.getFrench();
                           } else {
                              localizedName = name.getArabic();
                           }
                           expression = "{\n            if (langua\u2026lse name.arabic\n        }";
                        }
                        Intrinsics.checkNotNullExpressionValue(localizedName, expression);
                        // Each selected component counts as one, so its entry always ends in (1)
                        // written with localized digits.
                        builder.append(nameBuilder.append(localizedName).append('(').append(FormatUtils.localizeDigits("1")).append(')')
                              .toString());
                     }
                     if (!item.modifierGroups.isEmpty()) {
                        for (Object groupObject : item.modifierGroups) {
                           Intrinsics.checkNotNullExpressionValue(groupObject, "item.modifierGroups");
                           ModifierGroup group = (ModifierGroup) groupObject;
                           int size = group.getModifierItems().size();
                           for (int position = 0; position < size; position++) {
                              if (((ModifierItem) group.getModifierItems().get(position)).getAttributes()
                                    .isSelected()) {
                                 if (!isFirst) {
                                    builder.append(", ");
                                 } else {
                                    isFirst = false;
                                 }
                                 builder.append(((ModifierItem) group.getModifierItems().get(position))
                                       .getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()) + "("
                                       + FormatUtils.localizeDigits(String.valueOf(((ModifierItem) group.getModifierItems()
                                       .get(position)).getAttributes().getQuantity())) + ")");
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      String modifiersText = builder.toString();
      Intrinsics.checkNotNullExpressionValue(modifiersText, "stringBuilder.toString()");
      // An empty summary hides the modifiers line instead of showing a blank one.
      boolean hasModifiers = modifiersText.length() > 0;
      binding = this.binding;
      if (hasModifiers) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatTextView) ((CartMainBinding) binding.main).promoItem.modifierItemsPromotion).setText(builder.toString());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatTextView) ((CartMainBinding) binding.main).promoItem.modifierItemsPromotion).setVisibility(View.VISIBLE);
      } else {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatTextView) ((CartMainBinding) binding.main).promoItem.modifierItemsPromotion).setVisibility(View.GONE);
      }
      // The store check uses the price for b_2.f() when a store is selected, or for a null key
      // otherwise. A positive result shows the price for SessionCache.getStoreId; zero or less
      // shows the free_caps text.
      String priceKey = SessionCache.getInstance().getSelectedStore() != null ? android.support.v4.media.b_2.f() : null;
      double price = menuItem.getAttributes().getPrice(priceKey);
      binding = this.binding;
      TextView totalPricePromotion;
      CharSequence priceText;
      if (price > 0.0) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         totalPricePromotion = (AppCompatTextView) ((CartMainBinding) binding.main).promoItem.totalPricePromotion;
         priceText = FormatUtils.formatPrice(menuItem.getAttributes().getPrice(SessionCache.getStoreId()));
      } else {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         totalPricePromotion = (AppCompatTextView) ((CartMainBinding) binding.main).promoItem.totalPricePromotion;
         priceText = SessionCache.getInstance().translate("free_caps");
      }
      totalPricePromotion.setText(priceText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoItem.promotionDelete.setOnClickListener(new CartScheduleClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((AppCompatTextView) ((CartMainBinding) binding.main).promoItem.promotionQuantity).setText(FormatUtils.localizeDigits(String.valueOf(menuItem.getAttributes().getQuantity())));
      // Per-item notes appear only when the setting allows them. The text is set before the
      // NotesWatcher built around this menu item is attached, so the prefill is not reported to
      // it.
      if (!SessionCache.getInstance().getSettings().isCartItemsNotesEnabled()) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((LinearLayout) ((CartMainBinding) binding.main).promoItem.promotionNotesContainer).setVisibility(View.GONE);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((LinearLayout) ((CartMainBinding) binding.main).promoItem.promotionNotesContainer).setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((EditText) ((CartMainBinding) binding.main).promoItem.promotionNotes).setText(menuItem.getAttributes().getNotes());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((EditText) ((CartMainBinding) binding.main).promoItem.promotionNotes).addTextChangedListener(new NotesWatcher(menuItem));
      }
   }

   /**
    * Ends a checkout blocked by validation. isCheckingOut is cleared, place order is re-enabled
    * while items remain, and the list is shown by a ShowItemListAction on a BaseActivity host;
    * other hosts show nothing.
    */
   @Override
   public final void showErrors(@NotNull List<String> list) {
      isCheckingOut = false;
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      View placeOrder = ((CartMainBinding) binding.main).placeOrder;
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      placeOrder.setEnabled(cartPresenter.getCartItemCount() > 0);
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
         ShowItemListAction action = new ShowItemListAction(list);
         if (baseActivity != null) {
            action.invoke(baseActivity);
         }
      }
   }

   /**
    * Opens the order type screen with fromCart set to true, the given checkout flag and the
    * current store id. An OrderTypeResultListener is passed to w_2.c first. It resumes checkout
    * like prepareCheckout's listener, but no signed-in check gates its place order click. Dialogs
    * are dismissed and isCheckingOut cleared before anything else.
    */
   @Override
   public final void openOrderTypeScreen(boolean checkout) {
      dismissDialogs();
      // Starts at 0 and stays 0 when the action has no destination, which blocks navigation below.
      int targetId = 0;
      isCheckingOut = false;
      // Continues to checkout when the order type screen asks for it.
      final class OrderTypeResultListener extends kotlin.jvm.internal.Lambda implements Function2 {
         @Override
         public final Object invoke(Object key, Object result) {
            String requestKey = (String) key;
            Bundle bundle = (Bundle) result;
            Intrinsics.checkNotNullParameter(requestKey, "key");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            w_2.a(CartFragment.this);
            // As in prepareCheckout, a missing checkout key is read as false.
            CartFragment.this.isCheckingOut = bundle.containsKey("checkout") ? bundle.getBoolean("checkout", false) : false;
            if (CartFragment.this.isCheckingOut) {
               Collection cart = SessionCache.getInstance().getCart();
               Intrinsics.checkNotNullExpressionValue(cart, "getInstance().cart");
               if (!cart.isEmpty()) {
                  CartFragment fragment = CartFragment.this;
                  fragment.isReturning = true;
                  CartFragmentBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).placeOrder.performClick();
               } else {
                  CartFragment.this.isCheckingOut = false;
               }
            } else {
               CartFragment.this.isCheckingOut = false;
            }
            return Unit.INSTANCE;
         }

         public OrderTypeResultListener() {
            super(2);
         }
      }
      w_2.c(this, new OrderTypeResultListener());
      // A missing store id is sent as an empty string, so the argument is never null.
      String storeId = SessionCache.getStoreId();
      if (storeId == null) {
         storeId = "";
      }
      androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
      NavDestination destination = navController.getCurrentDestination();
      if (destination != null) {
         androidx.navigation.NavAction action = destination.getAction(R.id.action_cart_to_order_type);
         if (action != null) {
            Integer destinationId = action.getDestinationId();
            if (destinationId != null) {
               targetId = destinationId;
            }
            NavGraph graph;
            if (destination instanceof NavGraph) {
               graph = (NavGraph) destination;
            } else {
               graph = destination.getParent();
            }
            if (targetId != 0 && graph != null && graph.findNode(targetId) != null) {
               Bundle bundle = new Bundle();
               bundle.putBoolean("fromCart", true);
               bundle.putBoolean("checkout", checkout);
               bundle.putString("storeId", storeId);
               navController.navigate(R.id.action_cart_to_order_type, bundle, null);
            }
         }
      }
   }

   /**
    * Re-syncs the screen with SessionCache. It redraws the order type row for each order type,
    * then the dorvivex row, and redraws the cart list. It then asks the presenter to load items,
    * or when returning only recomputes the button, followed by integrations, fenvaFen and cart
    * settings. It re-applies a stored campaign or recalculates totals, and finally shows or hides
    * the dine-in table number. The table number branch returns early, so code added after it would
    * be skipped for dine-in orders that have a table number.
    */
   @Override
   public final void update() {
      super.update();
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      CartMainBinding main = (CartMainBinding) binding.main;
      TextView orderTypeLabel = main.orderTypeLabel;
      if (orderTypeLabel != null) {
         // The car card is hidden first. Only the ELVETRO case with a selected store shows it
         // again, through showCarDetails.
         main.elvetroLayout.setVisibility(View.GONE);
         OrderType type = SessionCache.getInstance().getOrderType();
         int mapping;
         // A null order type maps to -1 and falls to default, leaving the row untouched. The case
         // numbers come from WhenMappings below; DELIVERY, for example, is case 3.
         if (type == null) {
            mapping = -1;
         } else {
            mapping = WhenMappings.$SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[type.ordinal()];
         }
         CartPresenter cartPresenter;
         switch (mapping) {
            case 1:
               cartPresenter = presenter;
               if (cartPresenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                  throw null;
               }
               // The store fetch is only requested here. The label drawn next uses whatever store
               // SessionCache holds at this moment.
               cartPresenter.fetchSelectedStore();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).orderTypeLabel.setText(SessionCache.getInstance().translate("pickup_from_caps"));
               // Without a selected store, the pickup label set just above is replaced by the
               // select prompt, and the location shows the tap-to-pick text.
               if (SessionCache.getInstance().getSelectedStore() == null) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().translateWithDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"));
               } else {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().getSelectedStore().getAttributes().getName());
               }
               break;
            case 2:
               cartPresenter = presenter;
               if (cartPresenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                  throw null;
               }
               cartPresenter.fetchSelectedStore();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).orderTypeLabel.setText(SessionCache.getInstance().translate("dine_in_at_caps"));
               if (SessionCache.getInstance().getSelectedStore() == null) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().translateWithDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"));
               } else {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().getSelectedStore().getAttributes().getName());
               }
               break;
            case 3:
               cartPresenter = presenter;
               if (cartPresenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                  throw null;
               }
               cartPresenter.fetchDeliveryAddress();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).orderTypeLabel.setText(SessionCache.getInstance().translate("deliver_to"));
               // Delivery text prefers the saved address's first line, then a stored free-text
               // address line, and otherwise shows the pick-an-order-type prompt.
               if (SessionCache.getInstance().getDeliveryAddress() != null) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().getDeliveryAddress().getAttributes().getLine1());
               } else if (SessionCache.getInstance().getDeliveryAddressLine() != null) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().getDeliveryAddressLine());
               } else {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().translateWithDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"));
               }
               break;
            case 4:
               cartPresenter = presenter;
               if (cartPresenter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                  throw null;
               }
               cartPresenter.fetchSelectedStore();
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TextView elvetroLabel = ((CartMainBinding) binding.main).orderTypeLabel;
               String text = android.support.v4.media.e.l("elvetro_pickup_from_caps",
                     "ELVETRO PICKUP FROM", "getInstance().getTransla\u2026OM\"\n                    )");
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
               String upperText = text.toUpperCase(locale);
               Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(locale)");
               elvetroLabel.setText(upperText);
               if (SessionCache.getInstance().getSelectedStore() != null) {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().getSelectedStore().getAttributes().getName());
                  showCarDetails();
               } else {
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().translateWithDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"));
               }
               break;
            // NONE always shows the select prompt and makes no presenter request.
            case 5:
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).orderTypeLocation.setText(SessionCache.getInstance().translateWithDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type"));
               break;
            default:
               break;
         }
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Uses the same sign rule as setTotalPrice. A positive amount of 5 shows as its formatted
      // text with a leading minus, and zero or less hides the row.
      if (((CartMainBinding) binding.main).dorvivexLayout != null) {
         CartPresenter cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         double dorvivexAmount = cartPresenter.getDorvivexAmount();
         if (dorvivexAmount > 0.0) {
            String amountText = FormatUtils.getFormattedPrice(dorvivexAmount).toString();
            Intrinsics.checkNotNullExpressionValue(amountText, "getFormattedPrice(dorvivexAmount).toString()");
            if (!Intrinsics.areEqual("0", amountText) && !amountText.contains("-")) {
               amountText = "-" + amountText;
            }
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).dorvivexSar.setText(amountText);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).dorvivexLayout.setVisibility(View.VISIBLE);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).dorvivexLayout.setVisibility(View.GONE);
         }
      }
      // The list is redrawn from the current data before the presenter requests below are made.
      RecyclerView.Adapter adapter = cartAdapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // A returning screen keeps its loaded items and only recomputes the button from the item
      // count. Otherwise the presenter reloads the items.
      if (!isReturning) {
         cartPresenter.loadCartItems();
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).placeOrder.setEnabled(cartPresenter.getCartItemCount() > 0);
      }
      cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      cartPresenter.getIntegrations();
      cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      cartPresenter.loadFenvaFen();
      cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      cartPresenter.loadCartSettings();
      // Only one of these runs: a stored campaign is applied again, or, when there is none and the
      // screen is returning, the totals are recalculated without extra options.
      if (SessionCache.getInstance().getCampaign() != null) {
         cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         cartPresenter.applyCampaign(SessionCache.getInstance().getCampaign());
      } else if (isReturning) {
         cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         cartPresenter.calculateTotals(false, false, null);
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      if (((CartMainBinding) binding.main).tableNumberContainer != null) {
         // Only dine-in orders with a non-empty table number show the table row. Every other case
         // falls through to the hide below.
         if (SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) {
            String tableNumber = SessionCache.getInstance().getDineInTableNumber();
            Intrinsics.checkNotNullExpressionValue(tableNumber, "getInstance().dineInTableNumber");
            if (tableNumber.length() > 0) {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).tableNumberContainer.setVisibility(View.VISIBLE);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).tableNumber.setText(SessionCache.getInstance().getDineInTableNumber());
               return;
            }
         }
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).tableNumberContainer.setVisibility(View.GONE);
      }
   }

   /**
    * Shows the customer's car in the ELVETRO card when SessionCache holds one. It fills the plate
    * number, with empty text when there is none, then either the maker's logo when a maker id
    * exists or the maker's name otherwise, and a colour swatch. Nothing changes when there is no
    * car, so the card keeps whatever visibility update gave it.
    */
   public final void showCarDetails() {
      CustomerCar car = SessionCache.getInstance().getCustomerCar();
      if (car != null) {
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).elvetroLayout.setVisibility(View.VISIBLE);
         String plateNumber = car.attributes.plateNumber;
         TextView plateNumberView;
         String plateNumberText;
         if (plateNumber != null && plateNumber.length() != 0) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            plateNumberView = ((CartMainBinding) binding.main).plateNumber;
            plateNumberText = car.attributes.plateNumber;
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            plateNumberView = ((CartMainBinding) binding.main).plateNumber;
            plateNumberText = "";
         }
         plateNumberView.setText(plateNumberText);
         String carMakerId = car.attributes.carMakerId;
         // A maker id shows the logo view and hides the name text. Without an id, the logo view is
         // hidden and the maker name is shown instead.
         if (carMakerId != null && carMakerId.length() != 0) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).makerColor.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).makerOtherText.setVisibility(View.GONE);
            // The logo address is resolved with the same default-image rule as the promotion
            // image.
            String carMakerImageUri = car.attributes.carMakerImageUri;
            if (carMakerImageUri != null && !carMakerImageUri.equalsIgnoreCase("null")
                  && carMakerImageUri.length() != 0) {
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
               String lowerUri = carMakerImageUri.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerUri, "this as java.lang.String).toLowerCase(locale)");
               if (lowerUri.contains("default-image.png")) {
                  carMakerImageUri = "https://cdn.orderapp.example/system/default-image.png";
               }
            } else {
               carMakerImageUri = "https://cdn.orderapp.example/system/default-image.png";
            }
            try {
               FragmentActivity activity = getActivity();
               if (activity != null) {
                  // Logos are requested at 80 by 80 pixels and circle-cropped, with memory caching
                  // on and disk caching of all versions. An ImageLoadListener receives the load
                  // events.
                  com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                        .with(activity).load(carMakerImageUri).apply(new com.bumptech.glide.request.RequestOptions().override(80, 80)).skipMemoryCache(false)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).listener(new ImageLoadListener());
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  request.into(((CartMainBinding) binding.main).makerImage);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).makerColor.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).makerOtherText.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).makerOtherText.setText(car.attributes.carMakerName);
         }
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         CircleImageView colorImageSelected = ((CartMainBinding) binding.main).colorImageSelected;
         // Every # in the colour text is removed before it is appended to the builder returned by
         // d_2.k('#'), and ContextUtils turns the result into the swatch drawable. A null color
         // fails the Kotlin check just below.
         StringBuilder colorBuilder = androidx.activity.result.d_2.k('#');
         String color = car.attributes.color;
         Intrinsics.checkNotNullExpressionValue(color, "customerCar.attributes.color");
         colorImageSelected.setImageDrawable(ContextUtils.createColorDrawable(colorBuilder.append(color.replace("#", "")).toString()));
      }
   }

   /**
    * Redraws the order type row for pickup and dine-in from the selected store, or with the select
    * prompt when none is selected. NONE always shows the prompt, and delivery, ELVETRO and other
    * types return without changes. The store argument is only null-checked; the names shown come
    * from SessionCache.
    */
   @Override
   public final void updateLocationLabel(@NotNull Store store) {
      Intrinsics.checkNotNullParameter(store, "store");
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      if (((CartMainBinding) binding.main).orderTypeLabel != null) {
         OrderType type = SessionCache.getInstance().getOrderType();
         TextView locationView;
         String locationText;
         if (type == OrderType.PICKUP) {
            if (SessionCache.getInstance().getSelectedStore() == null) {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               locationView = ((CartMainBinding) binding.main).orderTypeLocation;
               locationText = SessionCache.getInstance().translate("selected_address");
            } else {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TranslationHelper.setTranslatedText("pickup_from_caps", ((CartMainBinding) binding.main).orderTypeLabel);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               locationView = ((CartMainBinding) binding.main).orderTypeLocation;
               locationText = SessionCache.getInstance().getSelectedStore().getAttributes().getName();
            }
         } else if (type != OrderType.DINE_IN) {
            // Types other than pickup, dine-in and NONE leave the method before any text is
            // changed.
            if (type != OrderType.NONE) {
               return;
            }
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            locationView = ((CartMainBinding) binding.main).orderTypeLocation;
            locationText = SessionCache.getInstance().translate("selected_address");
         } else if (SessionCache.getInstance().getSelectedStore() == null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("select_order_type", ((CartMainBinding) binding.main).orderTypeLabel);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            locationView = ((CartMainBinding) binding.main).orderTypeLocation;
            locationText = SessionCache.getInstance().translate("selected_address");
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TranslationHelper.setTranslatedText("dine_in_at_caps", ((CartMainBinding) binding.main).orderTypeLabel);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            locationView = ((CartMainBinding) binding.main).orderTypeLocation;
            locationText = SessionCache.getInstance().getSelectedStore().getAttributes().getName();
         }
         locationView.setText(locationText);
      }
   }

   /**
    * Shows or refreshes the promo list dialog for fenvaFen. If the dialog is showing, it is
    * updated in place with the new list and selection. Otherwise, when the screen is not
    * returning, a new CartPromoDialogFragment is built and shown, but only if the host's selected
    * nav item is the cart tab. A returning screen just clears isReturning, so the dialog is
    * skipped once after coming back. Exceptions anywhere are printed and swallowed.
    */
   @Override
   public final void showFenvaFen(boolean show, @NotNull List<? extends Campaign> fenvaFen, int currentSelected) {
      Intrinsics.checkNotNullParameter(fenvaFen, "fenvaFen");
      try {
         DialogFragment dialogFragment = this.couponDialog;
         if (dialogFragment != null) {
            Intrinsics.checkNotNull(dialogFragment);
            if (dialogFragment.getDialog() != null) {
               DialogFragment shownDialog = this.couponDialog;
               Intrinsics.checkNotNull(shownDialog);
               Dialog dialog = shownDialog.getDialog();
               Intrinsics.checkNotNull(dialog);
               // Only a dialog that is actually showing is updated. One that exists but was
               // dismissed falls through to building a new instance.
               if (dialog.isShowing()) {
                  CartPromoDialogFragment promoDialog = this.couponDialog;
                  Intrinsics.checkNotNull(promoDialog);
                  promoDialog.updatePromos(show, false, currentSelected, (List) fenvaFen);
                  return;
               }
            }
         }
         if (!isReturning) {
            CartPromoDialogFragment.PromoActionListener listener = new CartPromoDialogFragment.PromoActionListener() {
               // Apply callback. isReturning is set before anything else, so the next showFenvaFen
               // skips reopening the dialog. The dialog is dismissed, loading is shown, the cart
               // is reloaded on error, and a valid selection is applied shortly after.
               @Override
               public final void onApply(boolean hasError, int selected) {
                  CartFragment fragment = CartFragment.this;
                  fragment.isReturning = true;
                  try {
                     DialogFragment dialogFragment = fragment.couponDialog;
                     if (dialogFragment != null) {
                        dialogFragment.dismiss();
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  FragmentActivity activity = CartFragment.this.getActivity();
                  if (activity != null) {
                     NullableUtilsKt.ifNotNull(!(activity instanceof BaseActivity) ? null : (BaseActivity) activity,
                           new ShowLoadingNestedAction());
                  }
                  // An error result reloads the cart before the selection is applied.
                  if (hasError) {
                     CartPresenter cartPresenter = CartFragment.this.presenter;
                     if (cartPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                        throw null;
                     }
                     cartPresenter.reloadCart();
                  }
                  CartPresenter cartPresenter = CartFragment.this.presenter;
                  if (cartPresenter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                     throw null;
                  }
                  // Selections beyond the presenter's campaign list are ignored. A valid one is
                  // applied 200 ms later through a Handler bound to the calling thread's looper.
                  if (selected < cartPresenter.getCampaigns().size()) {
                     Handler handler = new Handler();
                     CartFragment currentFragment = CartFragment.this;
                     handler.postDelayed(() -> currentFragment.presenter.updateCartItem(selected), 200L);
                  }
               }

               // Clears campaign, promotion and promotion item in SessionCache before
               // showCampaign(null), so the view falls back to the no-campaign state, and then
               // reloads the cart. The dialog reference must be non-null here or the check throws.
               @Override
               public final void onRemove() {
                  CartFragment fragment = CartFragment.this;
                  fragment.isReturning = true;
                  DialogFragment dialogFragment = fragment.couponDialog;
                  Intrinsics.checkNotNull(dialogFragment);
                  dialogFragment.dismiss();
                  SessionCache.getInstance().setCampaign(null);
                  SessionCache.getInstance().setPromotion(null);
                  SessionCache.getInstance().setPromotionMenuItem(null);
                  CartFragment.this.showCampaign(null);
                  CartPresenter cartPresenter = CartFragment.this.presenter;
                  if (cartPresenter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                     throw null;
                  }
                  cartPresenter.reloadCart();
               }

               @Override
               public final void onClose() {
                  DialogFragment dialogFragment = CartFragment.this.couponDialog;
                  if (dialogFragment != null) {
                     try {
                        Intrinsics.checkNotNull(dialogFragment);
                        dialogFragment.dismiss();
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }
            };
            CartPromoDialogFragment promoDialog = new CartPromoDialogFragment();
            promoDialog.loading = show;
            promoDialog.campaigns = (List<Campaign>) fenvaFen;
            promoDialog.listener = listener;
            promoDialog.selectedIndex = currentSelected;
            this.couponDialog = promoDialog;
            // Not cancelable, so back presses and outside touches do not close it; only the
            // listener callbacks dismiss it.
            promoDialog.setCancelable(false);
            FragmentActivity activity = getActivity();
            if (activity != null) {
               // The ObjectRef collects the host's selected nav item id from whichever capture
               // action matches the host type. For any other host it stays null, which keeps the
               // dialog from showing.
               kotlin.jvm.internal.Ref.ObjectRef selectedNavItem = new kotlin.jvm.internal.Ref.ObjectRef<>();
               FragmentActivity mainActivity = getActivity();
               if (mainActivity != null) {
                  NullableUtilsKt.ifNotNull(!(mainActivity instanceof MainActivity) ? null : (MainActivity) mainActivity,
                        new MainActiveNavCapture(selectedNavItem));
               }
               FragmentActivity navigationActivity = getActivity();
               if (navigationActivity != null) {
                  NullableUtilsKt.ifNotNull(navigationActivity instanceof NavigationActivity ? (NavigationActivity) navigationActivity : null,
                        new NavigationActiveNavCapture(selectedNavItem));
               }
               Integer selectedItemId = (Integer) selectedNavItem.element;
               // The coupon dialog is only shown while the cart tab is the selected one.
               if (selectedItemId != null && selectedItemId.intValue() == R.id.nav_cart) {
                  DialogFragment dialogToShow = this.couponDialog;
                  if (dialogToShow != null) {
                     // Shown with the support fragment manager under the class's toString text as
                     // its tag.
                     dialogToShow.show(activity.getSupportFragmentManager(), CartPromoDialogFragment.class.toString());
                  }
               }
            }
         } else {
            isReturning = false;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Mirrors onCouponRemoved. After DismissAction runs on a BaseActivity host, the code goes into
    * the field, which is then disabled and hidden. The read-only promoCodeText shows the code, the
    * coupon name row appears, and the apply button is relabelled with the coupon_remove text.
    */
   @Override
   public final void showCouponApplied(@NotNull String couponCode, @NotNull String couponName) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = !(activity instanceof BaseActivity) ? null : (BaseActivity) activity;
         DismissAction dismissAction = new DismissAction();
         if (baseActivity != null) {
            dismissAction.invoke(baseActivity);
         }
      }
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setText(couponCode);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setEnabled(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCode.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCodeText.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoCodeText.setText(couponCode);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).couponName.setText(couponName);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).couponLayout.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TranslationHelper.setTranslatedText("coupon_remove", "Remove", ((CartMainBinding) binding.main).applyCode);
   }

   /**
    * Static bridge that only forwards to applyPromoCode.
    */
   public static final void access$applyPromoCode(CartFragment fragment) {
      applyPromoCode(fragment);
   }

   /**
    * Shows loading on a BaseActivity host, then sends the typed code to applyCoupon lower-cased
    * with the default locale, so "SAVE10" becomes "save10". An empty field sends an empty string,
    * and a null Editable fails requireNonNull.
    */
   public static final void applyPromoCode(CartFragment fragment) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         NullableUtilsKt.ifNotNull(!(activity instanceof BaseActivity) ? null : (BaseActivity) activity, new ShowLoadingLambda());
      }
      CartPresenter cartPresenter = fragment.presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      CartFragmentBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Editable text = ((CartMainBinding) binding.main).promoCode.getText();
      Objects.requireNonNull(text);
      String code = String.valueOf(text);
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      String lowerCode = code.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCode, "this as java.lang.String).toLowerCase(locale)");
      cartPresenter.applyCoupon(lowerCode);
   }

   /**
    * Shows the campaign row only while the cart has items. It never hides the row.
    */
   @Override
   public final void showCampaignLayout() {
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      if (cartPresenter.getCartItemCount() > 0) {
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).campaignLayout.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Shows the translated removal message and redraws every row with notifyDataSetChanged rather
    * than a removal animation. cartAdapter must already exist.
    */
   @Override
   public final void onItemRemoved(int position) {
      String message = SessionCache.getInstance().translateWithDefault("removed_item_cart_successfully", "Item removed from cart");
      Intrinsics.checkNotNullExpressionValue(message, "getInstance()\n          \u2026\"Item removed from cart\")");
      showMessage(message);
      RecyclerView.Adapter adapter = cartAdapter;
      Intrinsics.checkNotNull(adapter);
      adapter.notifyDataSetChanged();
      if (position > 0) {
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).placeOrder.performClick();
      }
   }

   /**
    * Redraws all rows from the adapter's data. cartAdapter must have been created by setupViews.
    */
   @Override
   public final void onMenuItemsUpdated(@NotNull List<? extends MenuItem> menuItems) {
      Intrinsics.checkNotNullParameter(menuItems, "menuItems");
      RecyclerView.Adapter adapter = cartAdapter;
      Intrinsics.checkNotNull(adapter);
      adapter.notifyDataSetChanged();
   }

   /**
    * Asks for confirmation through the host's delete dialog, with the translated prompt and yes
    * and no labels. Yes goes to a RetryListener built with this fragment and the position, and no
    * goes to the shared DismissListenerWithIndex. A host that is not a BaseActivity shows nothing.
    */
   @Override
   public final void confirmRemoveItem(final int position) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = !(activity instanceof BaseActivity) ? null : (BaseActivity) activity;
         final class RemoveItemPrompt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object it) {
               Intrinsics.checkNotNullParameter(it, "it");
               ((BaseActivity) it)
                     .showDeleteAlertDialog("", SessionCache.getInstance().translate("prompt_remove_item"), SessionCache.getInstance().translate("yes_caps"),
                     new RetryListener(CartFragment.this, position), SessionCache.getInstance().translate("no_caps"), DismissListenerWithIndex.INSTANCE);
               return Unit.INSTANCE;
            }

            /**
             * super(1) gives the Kotlin lambda an arity of one, matching the single host argument
             * of invoke.
             */
            public RemoveItemPrompt() {
               super(1);
            }
         }
         RemoveItemPrompt prompt = new RemoveItemPrompt();
         if (baseActivity != null) {
            prompt.invoke(baseActivity);
         }
      }
   }

   /**
    * Interim state while totals are recalculated. The subtotal amount and both loaders are shown,
    * and the original price and strike line are hidden. Discount and total become INVISIBLE rather
    * than GONE, so the layout keeps their space until setTotalPrice swaps them back.
    */
   @Override
   public final void showTotalAmount(double totalAmount) {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).subtotalPrice.setText(FormatUtils.getFormattedPrice(totalAmount));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dashed.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).originalPrice.setVisibility(View.GONE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dotLoader.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).discountPrice.setVisibility(View.INVISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).totalPrice.setVisibility(View.INVISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).totalLoader.setVisibility(View.VISIBLE);
   }

   /**
    * Applies a new item list. On a first load without updateRelevant, the presenter refreshes the
    * items. isReturning is then cleared, the list is redrawn, relevant items are requested, and
    * place order is enabled only for a non-empty list. A non-empty list shows the details and
    * content; an empty one hides details, notes, promo item and table number and shows the empty
    * message. refreshCart runs last unless updateStores is set or a checkout is under way.
    */
   @Override
   public final void showCartItems(@NotNull List<? extends MenuItem> menuItems, boolean updateRelevant, boolean updateStores) {
      Intrinsics.checkNotNullParameter(menuItems, "menuItems");
      if (!updateRelevant && !isReturning) {
         CartPresenter cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         cartPresenter.refreshCartItems(false);
      }
      isReturning = false;
      RecyclerView.Adapter adapter = cartAdapter;
      Intrinsics.checkNotNull(adapter);
      adapter.notifyDataSetChanged();
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      cartPresenter.loadRelevantItems(false);
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).placeOrder.setEnabled(menuItems.size() > 0);
      if (!menuItems.isEmpty()) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).containerDetails.setVisibility(View.VISIBLE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).empty.setVisibility(View.GONE);
         // 0 is View.VISIBLE and 8 is View.GONE; the empty branch below passes 8.
         setCartContentVisibility(0);
         // The campaign is shown only when an order type has been chosen and the session is signed
         // in.
         if (SessionCache.getInstance().getOrderType() != OrderType.NONE && SessionStore.getInstance().isSignedIn()) {
            showCampaign(SessionCache.getInstance().getCampaign());
         }
         if (!SessionCache.getInstance().getSettings().isCartNotesEnabled()) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.GONE);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.VISIBLE);
         }
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).tableNumberContainer.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotesLabel.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).orderNotesCard.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).promotionalItemLayout.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).containerDetails.setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         CartMainBinding main = (CartMainBinding) binding.main;
         View elvetroSpace = main.elvetroSpace;
         View elvetroLayout = main.elvetroLayout;
         Intrinsics.checkNotNull(elvetroLayout);
         // The spacer copies the car card's visibility, so it takes room only while the card is
         // shown.
         elvetroSpace.setVisibility(elvetroLayout.getVisibility());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View empty = ((CartMainBinding) binding.main).empty;
         Intrinsics.checkNotNull(empty);
         empty.setVisibility(View.VISIBLE);
         setCartContentVisibility(8);
      }
      if (!updateStores && !isCheckingOut) {
         refreshCart();
      }
   }

   /**
    * Hides the row that setTotalPrice and update show for a positive amount.
    */
   @Override
   public final void hideDorvivexAmount() {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dorvivexLayout.setVisibility(View.GONE);
   }

   /**
    * Posts a DialogRunnable carrying the message through runOnUiThread, so the dialog work runs on
    * the main thread whichever thread calls this. A detached fragment drops the message.
    */
   @Override
   public final void showError(@NotNull String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Activity activity = getActivity();
      if (activity != null) {
         activity.runOnUiThread(new DialogRunnable(this, error, 16));
      }
   }

   /**
    * Same posting path as showError, but with a MessageRunnable.
    */
   @Override
   public final void showMessage(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      Activity activity = getActivity();
      if (activity != null) {
         activity.runOnUiThread(new MessageRunnable(this, message, 8));
      }
   }

   /**
    * Position -1 redraws the whole list. Any other value redraws only that row; 2, for example,
    * updates just the third row.
    */
   @Override
   public final void onCartItemChanged(int position) {
      if (position != -1) {
         RecyclerView.Adapter adapter = cartAdapter;
         Intrinsics.checkNotNull(adapter);
         adapter.notifyItemChanged(position);
      } else {
         RecyclerView.Adapter adapter = cartAdapter;
         Intrinsics.checkNotNull(adapter);
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Runs an OrderPlacedLambda built with this fragment and the chosen time on a BaseActivity
    * host. Other hosts ignore the selection.
    */
   @Override
   public final void onScheduleSelected(@NotNull String scheduleTime) {
      Intrinsics.checkNotNullParameter(scheduleTime, "scheduleTime");
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = !(activity instanceof BaseActivity) ? null : (BaseActivity) activity;
         OrderPlacedLambda orderPlacedAction = new OrderPlacedLambda(this, scheduleTime);
         if (baseActivity != null) {
            orderPlacedAction.invoke(baseActivity);
         }
      }
   }

   /**
    * Returns null when the fragment is detached. Otherwise the key is resolved by ViewFinder
    * against the activity.
    */
   @Override
   @Nullable
   public final String getTranslation(@NotNull String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      FragmentActivity activity = getActivity();
      if (activity != null) {
         return ViewFinder.getTranslation(activity, key);
      }
      return null;
   }

   /**
    * Toggles the VAT note between VISIBLE and GONE according to showVatNote.
    */
   @Override
   public final void showVatNote(boolean showVatNote, @NotNull CharSequence vatLabel) {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).totalVatLabel.setVisibility(showVatNote ? View.VISIBLE : View.GONE);
   }

   /**
    * Shows the pre-discount amount in originalPrice together with the dashed strike line.
    * onCouponRemoved and showTotalAmount hide this pair again.
    */
   @Override
   public final void showDiscountAmount(boolean showDelivery, double discountAmount) {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).originalPrice.setText(CurrencyFormatting.CurrencyFormatter.formatCurrencyDefaults(CurrencyFormatting.formatter, discountAmount, true, showDelivery, 8));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).originalPrice.setVisibility(View.VISIBLE);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).dashed.setVisibility(View.VISIBLE);
   }

   /**
    * Any result for request code 999 redraws the car details, whatever the result code or data.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 999) {
         showCarDetails();
      }
   }

   /**
    * On every resume, runs the host's open action for MainActivity or NavigationActivity and
    * recalculates totals when a dorvivex amount is pending. It then re-syncs the table number row
    * and enables place order for a non-empty cart. When either OTP flag in AppConstants is set,
    * both are cleared and update runs once.
    */
   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = getActivity();
      if (activity != null) {
         NullableUtilsKt.ifNotNull(!(activity instanceof MainActivity) ? null : (MainActivity) activity, new OpenMainActivityAction());
      }
      FragmentActivity currentActivity = getActivity();
      if (currentActivity != null) {
         NullableUtilsKt.ifNotNull(!(currentActivity instanceof NavigationActivity) ? null : (NavigationActivity) currentActivity,
               new OpenNavigationAction());
      }
      CartPresenter cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // Only a positive amount triggers the recalculation, using the same arguments as update's
      // returning path.
      if (cartPresenter.getDorvivexAmount() > 0.0) {
         cartPresenter = presenter;
         if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
         }
         cartPresenter.calculateTotals(false, false, null);
      }
      tableNumberCheck: {
         if (SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) {
            CharSequence tableNumber = SessionCache.getInstance().getDineInTableNumber();
            Intrinsics.checkNotNullExpressionValue(tableNumber, "getInstance().dineInTableNumber");
            if (tableNumber.length() != 0) {
               CartFragmentBinding binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).tableNumberContainer.setVisibility(View.VISIBLE);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ((CartMainBinding) binding.main).tableNumber.setText(SessionCache.getInstance().getDineInTableNumber());
               break tableNumberCheck;
            }
         }
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).tableNumberContainer.setVisibility(View.GONE);
      }
      cartPresenter = presenter;
      if (cartPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
         throw null;
      }
      // Only enables the button. An empty cart leaves it in whatever state it was in.
      if (cartPresenter.getCartItemCount() > 0) {
         CartFragmentBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CartMainBinding) binding.main).placeOrder.setEnabled(true);
      }
      // Both flags are cleared before update runs, so a later resume does not run update again for
      // the same OTP event.
      if (AppConstants.otpAutoSubmit || AppConstants.otpSmsRetrieved) {
         AppConstants.otpAutoSubmit = false;
         AppConstants.otpSmsRetrieved = false;
         update();
      }
   }

   /**
    * Runs a RemoveFromCartAnalyticsAction built from the item and price on a BaseActivity host.
    * Nothing in the cart is changed here.
    */
   @Override
   public final void editCartItem(@Nullable MenuItem menuItem, double price) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
         BaseActivity baseActivity = !(activity instanceof BaseActivity) ? null : (BaseActivity) activity;
         RemoveFromCartAnalyticsAction analyticsAction = new RemoveFromCartAnalyticsAction(menuItem, price);
         if (baseActivity != null) {
            analyticsAction.invoke(baseActivity);
         }
      }
   }

   /**
    * Closes the coupon and secondary dialogs only when their Dialog exists and is showing. The
    * fields keep their references, so showFenvaFen can still tell the dialog is no longer showing.
    */
   public final void dismissDialogs() {
      DialogFragment dialogFragment = this.couponDialog;
      if (dialogFragment != null) {
         Dialog dialog = dialogFragment.getDialog();
         if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
         }
      }
      DialogFragment secondaryFragment = secondaryDialog;
      if (secondaryFragment != null) {
         Dialog dialog = secondaryFragment.getDialog();
         if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
         }
      }
   }

   /**
    * Replaces the presenter. The cast throws ClassCastException for anything that is not a
    * CartPresenter, and a null argument fails the Kotlin check.
    */
   @Override
   public final void setPresenter(Object presenter) {
      CartPresenter cartPresenter = (CartPresenter) presenter;
      Intrinsics.checkNotNullParameter(cartPresenter, "presenter");
      this.presenter = cartPresenter;
   }

   @Override
   public final void setupFonts() {
   }

   /**
    * Applies one visibility value to the items label, the promo card and the list together.
    * Callers here pass 0 for VISIBLE or 8 for GONE.
    */
   public final void setCartContentVisibility(int visibility) {
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).itemsInYourCartLabel.setVisibility(visibility);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).promoLayout.setVisibility(visibility);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((CartMainBinding) binding.main).cartsList.setVisibility(visibility);
   }

   /**
    * Builds the banner as HTML: the translated label, the day and time wrapped in font tags of the
    * app's primary colour, and "at" between them. It then shows the schedule card and clears
    * isDefaultDate, so later picker setups keep the chosen day. Exceptions are printed and leave
    * the banner as it was.
    */
   public final void showScheduledTime() {
      try {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            String color = ContextUtils.getPrimaryColorHex(activity);
            String scheduledLabel = SessionCache.getInstance().translateWithDefault("order_scheduled_for", "Order scheduled for:");
            String atLabel = SessionCache.getInstance().translateWithDefault("at", "at");
            // The day comes from selectedDate and the time from scheduleDate, formatted by
            // ErrorLogger.
            String day = ErrorLogger.formatDay(selectedDate);
            String time = ErrorLogger.formatTime(scheduleDate);
            String coloredDay = "<font color=" + color + ">" + day + "</font>";
            String coloredTime = "<font color=" + color + ">" + time + "</font>";
            CartFragmentBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).schedTime.setText(Html.fromHtml(scheduledLabel + " " + coloredDay + " " + atLabel + " " + coloredTime));
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((CartMainBinding) binding.main).withSchedLayout.setVisibility(View.VISIBLE);
            isDefaultDate = false;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Prepares the time picker each time the schedule panel opens. The calendar resets to today
    * while isDefaultDate holds, nowDate takes the current time as the picker's default, and
    * scheduleDate is seeded only if still null. The picker is styled with the app's language, font
    * and colours, AM/PM display, and days, months and years hidden. There is no try here, so a
    * malformed primary colour throws IllegalArgumentException to the caller.
    */
   public final void setupDatePicker() {
      CartFragmentBinding binding;
      if (isDefaultDate) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((MaterialCalendarView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarView).setSelectedDate(LocalDate.now());
      }
      Calendar calendar = new GregorianCalendar();
      calendar.set(11, 23);
      calendar.set(12, 59);
      calendar.set(13, 59);
      calendar.getTime();
      // nowDate is refreshed on every call, but an earlier pick in scheduleDate is kept.
      Date now = nowDate = Calendar.getInstance().getTime();
      if (scheduleDate == null) {
         scheduleDate = now;
      }
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).addOnDateChangedListener(() -> scheduleDate = this.binding.paymentSlidingPanel.datePicker.getDate());
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setCustomLocale(new Locale(LanguageManager.getInstance().getLanguageCode()));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setIsAmPm(true);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setDisplayDays(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setSelectorColor(android.R.color.white);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setDisplayYears(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setDefaultDate(nowDate);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker)
            .setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_16sp));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setDisplayMonths(false);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker)
            .setTextColor(getResources().getColor(R.color.silver_chalice));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setSelectedTextColor(Color.parseColor(SessionCache.getInstance().getPrimaryColor()));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SingleDateAndTimePicker) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).datePicker).setTypeface(FontManager.getTypeface());
      int maxDaysAllowedInAdvanceOrder = SessionCache.getInstance().getSettings().getMaxDaysAllowedInAdvanceOrder();
      // With a single allowed day the day picker is hidden.
      if ((maxDaysAllowedInAdvanceOrder == 0 ? 1 : maxDaysAllowedInAdvanceOrder) == 1) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((CardView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).calendarCard).setVisibility(View.GONE);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((AppCompatTextView) ((PaymentSlidingPanelBinding) binding.paymentSlidingPanel).pickADayLabel).setVisibility(View.GONE);
      }
   }

   /**
    * Refreshes the picker state before expanding the sliding panel, so nowDate and the calendar
    * reset are applied each time the panel opens.
    */
   public final void showSchedulePanel() {
      setupDatePicker();
      CartFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((SlidingUpPanelLayout) binding.slidingPanel).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
   }

   /**
    * Runs a DismissDialogAction on a BaseActivity host, and only when no checkout is under way. No
    * cart data is reloaded here.
    */
   @Override
   public final void refreshCart() {
      if (!isCheckingOut) {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            NullableUtilsKt.ifNotNull(!(activity instanceof BaseActivity) ? null : (BaseActivity) activity, new DismissDialogAction());
         }
      }
   }

   /**
    * Maps OrderType ordinals to the case numbers used by update's switch: PICKUP 1, DINE_IN 2,
    * DELIVERY 3, ELVETRO 4, NONE 5. Any other constant stays 0 and falls to the default case. Each
    * assignment is wrapped so that a constant missing from the enum at run time raises
    * NoSuchFieldError, which is caught and skipped.
    */
   public static final class WhenMappings {
      public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType;

      static {
         int[] mapping = new int[OrderType.values().length];
         try {
            mapping[OrderType.PICKUP.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[OrderType.DINE_IN.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[OrderType.DELIVERY.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[OrderType.ELVETRO.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[OrderType.NONE.ordinal()] = 5;
         } catch (NoSuchFieldError e) {
         }
         $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = mapping;
      }
   }
}
