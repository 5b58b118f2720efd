/*
 * Looks up every view the payment screen uses in the inflated layout, checks each against its
 * expected widget type, and stores it in a field of the given PaymentActivity. All the work
 * happens in the constructor. Each line pairs ButterKnife's Utils.findRequiredView with
 * Utils.castView, and the last step attaches a PanelClickListener to the panel view so its clicks
 * reach PaymentActivity.panel(). The activity is the only state touched, and this class keeps no
 * fields of its own. The fields get nothing from here until the constructor has run, so the view
 * passed in must already hold the whole layout.
 */
package com.ixravel.payment.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.Utils;

/**
 * Acts as the Unbinder for PaymentActivity. An instance holds no fields, so its only use is as the
 * handle whose unbind() a caller may invoke. Every effect of binding has already landed on the
 * activity by the time the constructor returns.
 */
public class PaymentActivity_ViewBinding implements Unbinder {

    /**
     * view is the root searched for every id, and activity receives the results. Assignments run
     * top to bottom, so if a lookup throws at, say, the 20th binding, the first 19 fields are
     * already set, the rest stay untouched, and the panel listener is never attached. Both Utils
     * helpers throw IllegalStateException with the quoted description, such as field
     * 'slidingPanel', in the message, which is how a missing or mistyped view is traced to its
     * field.
     */
    public PaymentActivity_ViewBinding(PaymentActivity activity, View view) {
        // Every binding below repeats this pattern. findRequiredView fails if no view under view
        // has the id, and castView then checks the found view against the class token, using the
        // same id and description. If sliding_panel were declared as a FrameLayout, the cast would
        // throw an IllegalStateException quoting field 'slidingPanel'.
        activity.slidingPanel = Utils.castView(Utils.findRequiredView(view, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        activity.back = Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        activity.cart = Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // Unlike its neighbours, this lookup takes the id constant from org.koin.android.R rather
        // than the R class imported above, so the view bound to title must carry the id that this
        // constant holds.
        activity.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        activity.orderTypeLabel = Utils.castView(Utils.findRequiredView(view, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
        activity.orderTypeLocation = Utils.castView(Utils.findRequiredView(view, R.id.order_type_location, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
        activity.chooseMethodLabel = Utils.castView(Utils.findRequiredView(view, R.id.choose_method_label, "field 'chooseMethodLabel'"), R.id.choose_method_label, "field 'chooseMethodLabel'", AppCompatTextView.class);
        activity.removeLayout = Utils.castView(Utils.findRequiredView(view, R.id.remove_layout, "field 'removeLayout'"), R.id.remove_layout, "field 'removeLayout'", ConstraintLayout.class);
        activity.removeLabel = Utils.castView(Utils.findRequiredView(view, R.id.remove_label, "field 'removeLabel'"), R.id.remove_label, "field 'removeLabel'", AppCompatTextView.class);
        // spacingTop skips castView and is stored as a plain View, so a widget of any type with
        // the spacing_top id is accepted. Binding fails here only if that id is absent.
        activity.spacingTop = Utils.findRequiredView(view, R.id.spacing_top, "field 'spacingTop'");
        activity.withSchedLayout = Utils.castView(Utils.findRequiredView(view, R.id.with_sched_layout, "field 'withSchedLayout'"), R.id.with_sched_layout, "field 'withSchedLayout'", CardView.class);
        activity.removeSched = Utils.castView(Utils.findRequiredView(view, R.id.remove_sched, "field 'removeSched'"), R.id.remove_sched, "field 'removeSched'", ImageView.class);
        activity.schedTime = Utils.castView(Utils.findRequiredView(view, R.id.sched_time, "field 'schedTime'"), R.id.sched_time, "field 'schedTime'", AppCompatTextView.class);
        activity.noSchedLayout = Utils.castView(Utils.findRequiredView(view, R.id.no_sched_layout, "field 'noSchedLayout'"), R.id.no_sched_layout, "field 'noSchedLayout'", LinearLayout.class);
        activity.schedOrderLabel = Utils.castView(Utils.findRequiredView(view, R.id.sched_order_label, "field 'schedOrderLabel'"), R.id.sched_order_label, "field 'schedOrderLabel'", AppCompatTextView.class);
        activity.placeOrder = Utils.castView(Utils.findRequiredView(view, R.id.place_order, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        // The field name need not match the id. widget is read from calendarView, and because the
        // description string quotes the field, a failure here reports field 'widget'. Search the
        // layout by the id in the first argument, not by the name in the message.
        activity.widget = Utils.castView(Utils.findRequiredView(view, R.id.calendarView, "field 'widget'"), R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
        // datePicker must be a SingleDateAndTimePicker or a subclass of it, because castView
        // accepts any instance of the class token, not only that exact type.
        activity.datePicker = Utils.castView(Utils.findRequiredView(view, R.id.date_picker, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        activity.slidingTitle = Utils.castView(Utils.findRequiredView(view, R.id.sliding_title, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        activity.pickADayLabel = Utils.castView(Utils.findRequiredView(view, R.id.pick_a_day_label, "field 'pickADayLabel'"), R.id.pick_a_day_label, "field 'pickADayLabel'", AppCompatTextView.class);
        activity.pickATimeLabel = Utils.castView(Utils.findRequiredView(view, R.id.pick_a_time_label, "field 'pickATimeLabel'"), R.id.pick_a_time_label, "field 'pickATimeLabel'", AppCompatTextView.class);
        activity.cancelButton = Utils.castView(Utils.findRequiredView(view, R.id.cancel_button, "field 'cancelButton'"), R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        activity.confirmButton = Utils.castView(Utils.findRequiredView(view, R.id.confirm_button, "field 'confirmButton'"), R.id.confirm_button, "field 'confirmButton'", MaterialButton.class);
        activity.stubImage = Utils.castView(Utils.findRequiredView(view, R.id.stubImage, "field 'stubImage'"), R.id.stubImage, "field 'stubImage'", ImageView.class);
        // Only the RecyclerView itself is found here. No adapter or layout manager is attached to
        // menuItemsRecyclerView in this class.
        activity.menuItemsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        activity.itemsLabel = Utils.castView(Utils.findRequiredView(view, R.id.items_label, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        activity.itemsQuantityLabel = Utils.castView(Utils.findRequiredView(view, R.id.items_quantity_label, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        activity.priceLabel = Utils.castView(Utils.findRequiredView(view, R.id.price_label, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        activity.subtotalLabel = Utils.castView(Utils.findRequiredView(view, R.id.subtotal_label, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        // Several text fields take a shorter id than their name: subtotalText comes from subtotal,
        // discountText from discount, and deliveryText from delivery. Their captions, such as
        // subtotalLabel, follow the name_label id pattern instead.
        activity.subtotalText = Utils.castView(Utils.findRequiredView(view, R.id.subtotal, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        activity.discountLabel = Utils.castView(Utils.findRequiredView(view, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        activity.discountText = Utils.castView(Utils.findRequiredView(view, R.id.discount, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        activity.deliveryLabel = Utils.castView(Utils.findRequiredView(view, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        activity.deliveryText = Utils.castView(Utils.findRequiredView(view, R.id.delivery, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        activity.totalLabel = Utils.castView(Utils.findRequiredView(view, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        // total is bound from the id total, while its caption comes from total_label on the line
        // above. They are separate TextViews, and nothing here links them.
        activity.total = Utils.castView(Utils.findRequiredView(view, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        activity.branchLabel = Utils.castView(Utils.findRequiredView(view, R.id.branch_label, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        activity.branch = Utils.castView(Utils.findRequiredView(view, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        activity.typeLabel = Utils.castView(Utils.findRequiredView(view, R.id.type_label, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        activity.type = Utils.castView(Utils.findRequiredView(view, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // schedLayout is a CardView distinct from withSchedLayout, which was bound earlier from
        // with_sched_layout. Both are required, so the layout must contain each id.
        activity.schedLayout = Utils.castView(Utils.findRequiredView(view, R.id.sched_layout, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        activity.schedLabel = Utils.castView(Utils.findRequiredView(view, R.id.sched_label, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        activity.scheduleText = Utils.castView(Utils.findRequiredView(view, R.id.schedule, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        // The vat, delivery and discount layouts are bound as LinearLayout. Changing any of them
        // to another container in XML means changing the class token here and the field's type in
        // PaymentActivity together, or binding throws at this line.
        activity.vatLayout = Utils.castView(Utils.findRequiredView(view, R.id.vat_layout, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        activity.deliveryLayout = Utils.castView(Utils.findRequiredView(view, R.id.delivery_layout, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        activity.discountLayout = Utils.castView(Utils.findRequiredView(view, R.id.discount_layout, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        // financialCard is bound as MaterialCardView, so a plain CardView in the layout would fail
        // castView. CardView is the superclass of MaterialCardView, not a subclass.
        activity.financialCard = Utils.castView(Utils.findRequiredView(view, R.id.financial_card, "field 'financialCard'"), R.id.financial_card, "field 'financialCard'", MaterialCardView.class);
        activity.financialContainer = Utils.castView(Utils.findRequiredView(view, R.id.financial_container, "field 'financialContainer'"), R.id.financial_container, "field 'financialContainer'", ConstraintLayout.class);
        activity.financialLabel = Utils.castView(Utils.findRequiredView(view, R.id.financial_label, "field 'financialLabel'"), R.id.financial_label, "field 'financialLabel'", TextView.class);
        // financialValue comes from the id financial, the same shortened pattern as subtotal and
        // discount above.
        activity.financialValue = Utils.castView(Utils.findRequiredView(view, R.id.financial, "field 'financialValue'"), R.id.financial, "field 'financialValue'", TextView.class);
        activity.useLoyaltyPointsLabel = Utils.castView(Utils.findRequiredView(view, R.id.use_loyalty_points_label, "field 'useLoyaltyPointsLabel'"), R.id.use_loyalty_points_label, "field 'useLoyaltyPointsLabel'", AppCompatTextView.class);
        activity.loyaltyPointsAdditionalInfo = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_points_additional_info, "field 'loyaltyPointsAdditionalInfo'"), R.id.loyalty_points_additional_info, "field 'loyaltyPointsAdditionalInfo'", AppCompatTextView.class);
        activity.loyaltyPointsPaymentContainer = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_points_payment_container, "field 'loyaltyPointsPaymentContainer'"), R.id.loyalty_points_payment_container, "field 'loyaltyPointsPaymentContainer'", MaterialCardView.class);
        // loyaltyPointsPayment is read from loyalty_points, and pointsLayout, on the next line,
        // from the mixed-case pointsLayout id. The id argument must match the resource name
        // exactly, case included.
        activity.loyaltyPointsPayment = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_points, "field 'loyaltyPointsPayment'"), R.id.loyalty_points, "field 'loyaltyPointsPayment'", ConstraintLayout.class);
        activity.pointsLayout = Utils.castView(Utils.findRequiredView(view, R.id.pointsLayout, "field 'pointsLayout'"), R.id.pointsLayout, "field 'pointsLayout'", ConstraintLayout.class);
        activity.loyaltyLabel = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_label, "field 'loyaltyLabel'"), R.id.loyalty_label, "field 'loyaltyLabel'", TextView.class);
        activity.howMuchLabel = Utils.castView(Utils.findRequiredView(view, R.id.how_much_label, "field 'howMuchLabel'"), R.id.how_much_label, "field 'howMuchLabel'", TextView.class);
        activity.availableLabel = Utils.castView(Utils.findRequiredView(view, R.id.available_label, "field 'availableLabel'"), R.id.available_label, "field 'availableLabel'", TextView.class);
        activity.btnUseAll = Utils.castView(Utils.findRequiredView(view, R.id.btn_use_all, "field 'btnUseAll'"), R.id.btn_use_all, "field 'btnUseAll'", MaterialButton.class);
        // etPointsInput requires a TextInputEditText, because the check is an instance test
        // against that narrower class. A plain EditText with this id would throw. The phone and
        // loyalty number fields further down accept any EditText, which a TextInputEditText also
        // satisfies.
        activity.etPointsInput = Utils.castView(Utils.findRequiredView(view, R.id.et_points_input, "field 'etPointsInput'"), R.id.et_points_input, "field 'etPointsInput'", TextInputEditText.class);
        activity.loyaltyImageSelected = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_image_selected, "field 'loyaltyImageSelected'"), R.id.loyalty_image_selected, "field 'loyaltyImageSelected'", ImageView.class);
        activity.redeemedPointsLayout = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_layout, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        activity.redeemedPointsBold = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_bold, "field 'redeemedPointsBold'"), R.id.redeemed_points_bold, "field 'redeemedPointsBold'", TextView.class);
        activity.redeemedPointsLabel = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_label, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        // Each lookup searches the whole tree under view, so redeemedPoints need not sit inside
        // redeemedPointsLayout for binding to succeed. Nothing here checks how the bound views
        // nest.
        activity.redeemedPoints = Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        activity.tableNumberLabel = Utils.castView(Utils.findRequiredView(view, R.id.table_number_label, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        activity.tableNumber = Utils.castView(Utils.findRequiredView(view, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
        activity.tableNumberLayout = Utils.castView(Utils.findRequiredView(view, R.id.table_number_layout, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        // dorvivexPayment is read from card_dorvivex, with the words in a different order in the
        // id than in the field. Keep that in mind when matching an error's field name back to the
        // layout.
        activity.dorvivexPayment = Utils.castView(Utils.findRequiredView(view, R.id.card_dorvivex, "field 'dorvivexPayment'"), R.id.card_dorvivex, "field 'dorvivexPayment'", MaterialCardView.class);
        activity.cardTvDorvivexBank = Utils.castView(Utils.findRequiredView(view, R.id.card_tv_dorvivex_bank, "field 'cardTvDorvivexBank'"), R.id.card_tv_dorvivex_bank, "field 'cardTvDorvivexBank'", AppCompatTextView.class);
        activity.cardTvDorvivexRewards = Utils.castView(Utils.findRequiredView(view, R.id.card_tv_dorvivex_rewards, "field 'cardTvDorvivexRewards'"), R.id.card_tv_dorvivex_rewards, "field 'cardTvDorvivexRewards'", AppCompatTextView.class);
        activity.disclaimer = Utils.castView(Utils.findRequiredView(view, R.id.disclaimer, "field 'disclaimer'"), R.id.disclaimer, "field 'disclaimer'", AppCompatTextView.class);
        // phoneNumberLbl is read from phone_number_label, while loyaltyNumberLbl below uses
        // loyalty_number_lbl. The two label ids are spelled differently, and each must be kept as
        // written.
        activity.phoneNumberLbl = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_label, "field 'phoneNumberLbl'"), R.id.phone_number_label, "field 'phoneNumberLbl'", AppCompatTextView.class);
        activity.phoneNumber = Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        activity.or = Utils.castView(Utils.findRequiredView(view, R.id.or, "field 'or'"), R.id.or, "field 'or'", AppCompatTextView.class);
        activity.loyaltyNumberLbl = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_number_lbl, "field 'loyaltyNumberLbl'"), R.id.loyalty_number_lbl, "field 'loyaltyNumberLbl'", AppCompatTextView.class);
        activity.loyaltyNumber = Utils.castView(Utils.findRequiredView(view, R.id.loyalty_number, "field 'loyaltyNumber'"), R.id.loyalty_number, "field 'loyaltyNumber'", EditText.class);
        // dorvivexNumbers is bound as a ConstraintLayout from the singular dorvivex_number id. It
        // is separate from dorvivexLayout on the next line, which is a LinearLayout.
        activity.dorvivexNumbers = Utils.castView(Utils.findRequiredView(view, R.id.dorvivex_number, "field 'dorvivexNumbers'"), R.id.dorvivex_number, "field 'dorvivexNumbers'", ConstraintLayout.class);
        activity.dorvivexLayout = Utils.castView(Utils.findRequiredView(view, R.id.dorvivex_layout, "field 'dorvivexLayout'"), R.id.dorvivex_layout, "field 'dorvivexLayout'", LinearLayout.class);
        activity.dorvivexLabel = Utils.castView(Utils.findRequiredView(view, R.id.dorvivex_label, "field 'dorvivexLabel'"), R.id.dorvivex_label, "field 'dorvivexLabel'", TextView.class);
        activity.dorvivexRemove = Utils.castView(Utils.findRequiredView(view, R.id.dorvivex_remove, "field 'dorvivexRemove'"), R.id.dorvivex_remove, "field 'dorvivexRemove'", TextView.class);
        activity.dorvivexSar = Utils.castView(Utils.findRequiredView(view, R.id.dorvivex_sar, "field 'dorvivexSar'"), R.id.dorvivex_sar, "field 'dorvivexSar'", TextView.class);
        // requestOTP, like btnUseAll and placeOrder, is only looked up and type-checked here. The
        // panel view below is the only one that gets a click listener from this binding.
        activity.requestOTP = Utils.castView(Utils.findRequiredView(view, R.id.request_otp, "field 'requestOTP'"), R.id.request_otp, "field 'requestOTP'", MaterialButton.class);
        activity.rvServiceCharge = Utils.castView(Utils.findRequiredView(view, R.id.rvServiceCharge, "field 'rvServiceCharge'"), R.id.rvServiceCharge, "field 'rvServiceCharge'", RecyclerView.class);
        activity.imgBranch = Utils.castView(Utils.findRequiredView(view, R.id.img_branch, "field 'imgBranch'"), R.id.img_branch, "field 'imgBranch'", ImageView.class);
        activity.orderTypeLabel2 = Utils.castView(Utils.findRequiredView(view, R.id.order_type_label_2, "field 'orderTypeLabel2'"), R.id.order_type_label_2, "field 'orderTypeLabel2'", TextView.class);
        // branchvalue2 is read from branchvalue, and orderTypeLabel2 from order_type_label_2. They
        // are distinct from branch and orderTypeLabel bound earlier, so both pairs of ids must
        // exist in the layout.
        activity.branchvalue2 = Utils.castView(Utils.findRequiredView(view, R.id.branchvalue, "field 'branchvalue2'"), R.id.branchvalue, "field 'branchvalue2'", TextView.class);
        activity.branchImageContainer = Utils.castView(Utils.findRequiredView(view, R.id.branch_image_container, "field 'branchImageContainer'"), R.id.branch_image_container, "field 'branchImageContainer'", MaterialCardView.class);
        activity.branchContainer = Utils.castView(Utils.findRequiredView(view, R.id.branch_container, "field 'branchContainer'"), R.id.branch_container, "field 'branchContainer'", MaterialCardView.class);
        activity.orderTypeContainer = Utils.castView(Utils.findRequiredView(view, R.id.order_type_container, "field 'orderTypeContainer'"), R.id.order_type_container, "field 'orderTypeContainer'", MaterialCardView.class);
        activity.cardDorvivexContainer = Utils.castView(Utils.findRequiredView(view, R.id.card_dorvivex_container, "field 'cardDorvivexContainer'"), R.id.card_dorvivex_container, "field 'cardDorvivexContainer'", ConstraintLayout.class);
        // paymentTypeContainer is the last field assigned, so every field is in place by the time
        // the listener below is attached.
        activity.paymentTypeContainer = Utils.castView(Utils.findRequiredView(view, R.id.payment_type_container, "field 'paymentTypeContainer'"), R.id.payment_type_container, "field 'paymentTypeContainer'", LinearLayout.class);
        // The panel view is found but not stored in any field. Its description reads method
        // 'panel' because it binds a click handler rather than a field. This runs after all field
        // assignments, so every field above is set by the time panel() can be invoked.
        // setOnClickListener replaces any listener the view already had, and the
        // PanelClickListener keeps a reference to the activity for as long as the view holds it.
        Utils.findRequiredView(view, R.id.panel, "method 'panel'").setOnClickListener(new PanelClickListener(activity));
    }

    /**
     * Leaves every activity field and the panel's click listener as they are, so after this
     * returns the activity still refers to all the bound views.
     */
    @Override
    public void unbind() {
        // No references are kept here, so there is nothing to clear.
    }
}
