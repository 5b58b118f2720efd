/*
 * Handles four cart-screen clicks chosen by the action code. Code 0 shows a delete dialog and code
 * 1 refreshes the cart and hides the dorvivex layout. Code 2 confirms a scheduled time from the
 * date picker, and any other code requests or removes a coupon depending on whether SessionCache
 * holds one. The schedule branch joins the fragment's selectedDate with the picker time. It moves
 * that time a day ahead when only same-day ordering is allowed and the time has passed, then hands
 * it to the presenter as the schedule range.
 */
package cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.CartFragmentBinding;
import app.cart.CartPresenter;
import app.core.SessionCache;
import util.ErrorLogger;
import app.viewbinding.MainBinding;
import app.viewbinding.ScreenBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.HideKeyboardAction;
import com.ixravel.cart.views.ShowDeleteDialogAction;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public final class CartScheduleClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartScheduleClickListener(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                FragmentActivity activity = cartFragment.getActivity();
                if (activity != null) {
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    ShowDeleteDialogAction showDeleteDialogAction = new ShowDeleteDialogAction(cartFragment);
                    if (baseActivity != null) {
                        showDeleteDialogAction.invoke(baseActivity);
                    }
                }
                return;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                CartPresenter cartPresenter = cartFragment.presenter;
                cartPresenter.refreshCart();
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                cartFragmentBinding.main.dorvivexLayout.setVisibility(View.GONE);
                return;
            }
            case 2: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                CartFragmentBinding cartFragmentBinding2 = cartFragment.binding;
                ((SlidingUpPanelLayout) cartFragmentBinding2.slidingPanel).setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                // The panel is hidden and the cart refreshed before parsing, so both happen even
                // when parsing fails below.
                CartPresenter cartPresenter2 = cartFragment.presenter;
                cartPresenter2.refreshCart();
                try {
                    int defaultScheduleDeliveryTime = SessionCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                    int maxDaysAllowedInAdvanceOrder = SessionCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();
                    // A concept value of 0 means a default applies: 15 minutes for the lead time,
                    // and for advance days a one-day window starting today.
                    if (defaultScheduleDeliveryTime == 0) {
                        defaultScheduleDeliveryTime = 15;
                    }
                    if (maxDaysAllowedInAdvanceOrder == 0) {
                        // selectedDate is set only here. In other cases it must already hold a
                        // yyyy-MM-dd day, or the parse below fails.
                        cartFragment.selectedDate = LocalDate.now().toString();
                        maxDaysAllowedInAdvanceOrder = 1;
                    }
                    CartFragmentBinding cartFragmentBinding3 = cartFragment.binding;
                    cartFragment.scheduleDate = cartFragmentBinding3.paymentSlidingPanel.datePicker.getDate();
                    Calendar presentTime = Calendar.getInstance();
                    Calendar pickedMinTime = Calendar.getInstance();
                    // The day and the picker's formatted time are joined with a space, for example
                    // a day followed by "9:30 PM". The result must match the yyyy-MM-dd h:mm a
                    // pattern, or a ParseException goes to the catch block.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(cartFragment.selectedDate + ' ' + ErrorLogger.formatTime(cartFragment.scheduleDate));
                    Objects.requireNonNull(parse);
                    pickedMinTime.setTime(parse);
                    Calendar minScheduleTime = Calendar.getInstance();
                    minScheduleTime.setTime(presentTime.getTime());
                    // Calendar field 12 is MINUTE and 13 is SECOND, so the earliest time is now
                    // plus the lead time, with seconds set to 59.
                    minScheduleTime.add(12, defaultScheduleDeliveryTime);
                    minScheduleTime.set(13, 59);
                    Calendar maxScheduleTime = Calendar.getInstance();
                    maxScheduleTime.setTime(presentTime.getTime());
                    // Field 5 is DATE, so this is now plus the allowed number of days.
                    maxScheduleTime.add(5, maxDaysAllowedInAdvanceOrder);
                    maxScheduleTime.set(13, 59);
                    // Both times get 59 seconds so the comparison below does not depend on the
                    // current second. Milliseconds are left unchanged.
                    presentTime.set(13, 59);
                    pickedMinTime.set(13, 59);
                    // A same-day-only window whose picked time has already passed moves to the next day
                    if (maxDaysAllowedInAdvanceOrder == 1 && pickedMinTime.compareTo(presentTime) <= 0) {
                        // Field 6 is DAY_OF_YEAR. Example: with a one-day window, the time now
                        // 18:30 and a picked 9:00 AM today, the picked time is not after now. It
                        // therefore moves to 9:00 AM tomorrow, and selectedDate also advances one
                        // day.
                        pickedMinTime.add(6, 1);
                        // scheduleDate keeps the picker value unless the picker returned null, in
                        // which case it takes the moved time.
                        if (cartFragment.scheduleDate == null) {
                            cartFragment.scheduleDate = pickedMinTime.getTime();
                        }
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // selectedDate is parsed again with only the day pattern and written back
                        // one day later, so the last day of a month rolls to the first of the
                        // next.
                        Date selected = dateFormat.parse(cartFragment.selectedDate);
                        Calendar nextDay = Calendar.getInstance();
                        nextDay.setTime(selected);
                        nextDay.add(6, 1);
                        cartFragment.selectedDate = dateFormat.format(nextDay.getTime());
                    }
                    CartPresenter cartPresenter3 = cartFragment.presenter;
                    cartPresenter3.setScheduleRange(presentTime, pickedMinTime, true);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Any parse failure shows the translated scheduled_order_minimum message and
                    // skips setScheduleRange.
                    String translatedString = SessionCache.getInstance().translate("scheduled_order_minimum");
                    cartFragment.showMessage(translatedString);
                }
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                // With no stored coupon, the click hides the keyboard and requests a coupon. With
                // one stored, it invokes LoadingDialogShower and removes the coupon.
                if (SessionCache.getInstance().getCouponCode() == null) {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        HideKeyboardAction hideKeyboardAction = new HideKeyboardAction(cartFragment);
                        if (baseActivity != null) {
                            hideKeyboardAction.invoke(baseActivity);
                        }
                    }
                    CartPresenter cartPresenter4 = cartFragment.presenter;
                    cartPresenter4.requestCoupon();
                } else {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        LoadingDialogShower loadingDialogShower = new LoadingDialogShower();
                        if (baseActivity != null) {
                            loadingDialogShower.invoke(baseActivity);
                        }
                    }
                    CartPresenter cartPresenter5 = cartFragment.presenter;
                    cartPresenter5.removeCoupon();
                }
                return;
            }
        }
    }
}
