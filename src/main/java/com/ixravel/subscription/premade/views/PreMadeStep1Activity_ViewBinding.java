/*
 * Connects PreMadeStep1Activity's annotated fields and click handlers to the inflated layout.
 * ButterKnife.bind in the activity finds this class by the target's name plus "_ViewBinding" and
 * calls the constructor with the window's root view. The constructor looks up each required id
 * under source, checks its type, and assigns it to the matching public field. For the cancel,
 * confirm and add-address views it also attaches debounced listeners that call the activity's
 * handler methods, so all bound fields are set before any click can arrive.
 */
package com.ixravel.subscription.premade.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreMadeStep1Activity_ViewBinding implements Unbinder {
    public PreMadeStep1Activity_ViewBinding(PreMadeStep1Activity target, View source) {
        // findRequiredView fails with an IllegalStateException when the id is not in the layout,
        // and castView fails the same way when the view is not of the given class, so layout and
        // field types must match.
        target.slidingPanelMain = Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel_main, "field 'slidingPanelMain'"), R.id.sliding_panel_main, "field 'slidingPanelMain'", SlidingUpPanelLayout.class);
        target.leftLabel = Utils.castView(Utils.findRequiredView(source, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
        target.leftLayout = Utils.castView(Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout'"), R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        target.options = Utils.castView(Utils.findRequiredView(source, R.id.options, "field 'options'"), R.id.options, "field 'options'", AppCompatTextView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", AppCompatTextView.class);
        target.planAverageCal = Utils.castView(Utils.findRequiredView(source, R.id.plan_avg_cal, "field 'planAverageCal'"), R.id.plan_avg_cal, "field 'planAverageCal'", AppCompatTextView.class);
        target.planDays = Utils.castView(Utils.findRequiredView(source, R.id.plan_days, "field 'planDays'"), R.id.plan_days, "field 'planDays'", AppCompatTextView.class);
        target.planImage = Utils.castView(Utils.findRequiredView(source, R.id.plan_image, "field 'planImage'"), R.id.plan_image, "field 'planImage'", ImageView.class);
        target.planName = Utils.castView(Utils.findRequiredView(source, R.id.plan_name, "field 'planName'"), R.id.plan_name, "field 'planName'", AppCompatTextView.class);
        target.planCalories = Utils.castView(Utils.findRequiredView(source, R.id.plan_calories, "field 'planCalories'"), R.id.plan_calories, "field 'planCalories'", AppCompatTextView.class);
        target.planDescription = Utils.castView(Utils.findRequiredView(source, R.id.plan_description, "field 'planDescription'"), R.id.plan_description, "field 'planDescription'", AppCompatTextView.class);
        target.hdywLabel = Utils.castView(Utils.findRequiredView(source, R.id.hdyw_label, "field 'hdywLabel'"), R.id.hdyw_label, "field 'hdywLabel'", AppCompatTextView.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", AppCompatTextView.class);
        target.totalPrice = Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'totalPrice'"), R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.totalVatLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_vat_label, "field 'totalVatLabel'"), R.id.total_vat_label, "field 'totalVatLabel'", AppCompatTextView.class);
        target.seeMeals = Utils.castView(Utils.findRequiredView(source, R.id.see_meals, "field 'seeMeals'"), R.id.see_meals, "field 'seeMeals'", AppCompatTextView.class);
        target.exceptionLabel = Utils.castView(Utils.findRequiredView(source, R.id.exception_label, "field 'exceptionLabel'"), R.id.exception_label, "field 'exceptionLabel'", AppCompatTextView.class);
        target.deliveriesTogetherLabel = Utils.castView(Utils.findRequiredView(source, R.id.deliveries_together_label, "field 'deliveriesTogetherLabel'"), R.id.deliveries_together_label, "field 'deliveriesTogetherLabel'", AppCompatTextView.class);
        target.switchButton = Utils.castView(Utils.findRequiredView(source, R.id.switch_button_dt, "field 'switchButton'"), R.id.switch_button_dt, "field 'switchButton'", SwitchButton.class);
        target.slidingTitle = Utils.castView(Utils.findRequiredView(source, R.id.sliding_title, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        target.bottomSlidingLayout = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sliding_layout, "field 'bottomSlidingLayout'"), R.id.bottom_sliding_layout, "field 'bottomSlidingLayout'", LinearLayout.class);
        // One lookup serves both the cancelButton field and the cancelButton() click handler,
        // which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancelButton'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its posted reset, so a rapid second tap on cancel or confirm is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelButton();
            }
        });
        // Note the field name confirmButon, which differs from the handler name confirmButton;
        // both must match the activity's members exactly.
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButon' and method 'confirmButton'");
        target.confirmButon = Utils.castView(view, R.id.confirm_button, "field 'confirmButon'", AppCompatTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmButton();
            }
        });
        // These remaining lookups assign plain fields with no listeners; the lists and picker are
        // configured later in onCreate.
        target.deliveryAddressLayout = Utils.castView(Utils.findRequiredView(source, R.id.delivery_address_layout, "field 'deliveryAddressLayout'"), R.id.delivery_address_layout, "field 'deliveryAddressLayout'", LinearLayout.class);
        target.pickupTimeLayout = Utils.castView(Utils.findRequiredView(source, R.id.pickup_time_layout, "field 'pickupTimeLayout'"), R.id.pickup_time_layout, "field 'pickupTimeLayout'", FrameLayout.class);
        target.addAddressFromDeliveryLabel = Utils.castView(Utils.findRequiredView(source, R.id.add_address_from_delivery_label, "field 'addAddressFromDeliveryLabel'"), R.id.add_address_from_delivery_label, "field 'addAddressFromDeliveryLabel'", AppCompatTextView.class);
        target.deliveryTimeList = Utils.castView(Utils.findRequiredView(source, R.id.delivery_time_list, "field 'deliveryTimeList'"), R.id.delivery_time_list, "field 'deliveryTimeList'", RecyclerView.class);
        target.deliveryAddressList = Utils.castView(Utils.findRequiredView(source, R.id.delivery_address_list, "field 'deliveryAddressList'"), R.id.delivery_address_list, "field 'deliveryAddressList'", RecyclerView.class);
        target.mealPlanList = Utils.castView(Utils.findRequiredView(source, R.id.list_meal_plan, "field 'mealPlanList'"), R.id.list_meal_plan, "field 'mealPlanList'", RecyclerView.class);
        target.datePicker = Utils.castView(Utils.findRequiredView(source, R.id.date_picker, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        // This view has only a click handler and no field, so the description names just the
        // method; it routes to addAddressFrom, which opens the address screen.
        view = Utils.findRequiredView(source, R.id.add_address_from_delivery, "method 'addAddressFrom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAddressFrom();
            }
        });
    }

    /**
     * With no body, the views assigned to the target and the listeners attached above stay in
     * place after unbind.
     */
    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
