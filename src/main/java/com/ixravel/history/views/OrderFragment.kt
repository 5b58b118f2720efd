/*
 * Order detail screen for one order id read from the fragment arguments. onCreate builds an
 * OrderHistoryPresenterImpl with this fragment as its OrderDetailsView, and onCreateView builds
 * the binding. onViewCreated then shows a loading dialog and requests the summary. The display
 * callbacks fill the binding, and binding is lateinit, so they and setupViews need onCreateView to
 * have run. Pull-to-refresh and cancel() repeat the same summary request. Cancelling goes through
 * a child CancelOrderDialog whose answers arrive in onConfirm and onBack. The host is cast to
 * BaseActivity, so any other host type throws, and a null host skips those steps.
 */
package com.ixravel.history.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.SessionCache
import app.core.StringUtils2
import app.menu.load.OrderDetailsView
import app.menu.load.OrderHistoryPresenterImpl
import app.menu.load.OrderHistoryView
import app.order.ui2.OrderFragmentArgs
import app.order.ui2.OrderTitleAction
import app.orderhistory.OrderMenuItemAdapter
import app.orderhistory.TimelineAdapter
import app.viewbinding.OrderSummaryBinding
import com.bakkar.android.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.Store
import kotlin.jvm.internal.Ref
import ui.BaseFragment
import java.util.ArrayList

class OrderFragment : BaseFragment(), OrderDetailsView, CancelOrderDialog.OnAction {
    lateinit var binding: OrderSummaryBinding
    /**
     * Built in onCreate; setPresenter can replace it, and every later request uses whichever
     * presenter is current.
     */
    lateinit var ordersPresenter: OrderHistoryView
    var adapter: TimelineAdapter? = null
    var itemsAdapter: OrderMenuItemAdapter? = null
    var map: GoogleMap? = null
    @JvmField var googleMap: GoogleMap? = null
    var driverMarker: Marker? = null
    var customerMarker: Marker? = null
    var driverLocation: LatLng? = null
    var driverMobile: String? = null
    var chatNumber: String? = null
    var fromOrderHistory = true
    /**
     * Empty until onCreate reads the navigation argument; every summary request and the arrival
     * call use it.
     */
    var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before any view exists, with this fragment as the view it
        // reports to.
        ordersPresenter = OrderHistoryPresenterImpl(this)
        // FragmentArgumentsGetter supplies the arguments bundle, and OrderFragmentArgs.fromBundle
        // reads orderId from it.
        orderId = OrderFragmentArgs.fromBundle(FragmentArgumentsGetter(this).invoke()).orderId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_order, container, false)
        // The root must be a ConstraintLayout or the cast throws. The views are passed by
        // position, so their order must match the binding constructor's parameters, or views land
        // in the wrong fields.
        binding = OrderSummaryBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.summary_row),
            root.findViewById(R.id.order_id),
            root.findViewById(R.id.order_date),
            root.findViewById(R.id.primary_button),
            root.findViewById(R.id.secondary_button),
            root.findViewById(R.id.status_label),
            root.findViewById(R.id.item_card),
            root.findViewById(R.id.item_name),
            root.findViewById(R.id.item_price),
            root.findViewById(R.id.item_quantity),
            root.findViewById(R.id.address_card),
            root.findViewById(R.id.address_label),
            root.findViewById(R.id.address_text),
            root.findViewById(R.id.payment_card),
            root.findViewById(R.id.payment_label),
            root.findViewById(R.id.payment_text),
            root.findViewById(R.id.payment_amount),
            root.findViewById(R.id.cancel_button),
            root.findViewById(R.id.delivery_label),
            root.findViewById(R.id.reorder_button),
            root.findViewById(R.id.line_item_list),
            root.findViewById(R.id.subtotal_text),
            root.findViewById(R.id.discount_row),
            root.findViewById(R.id.discount_text),
            root.findViewById(R.id.detail_scroll),
            root.findViewById(R.id.history_list),
            root.findViewById(R.id.tracking_card),
            root.findViewById(R.id.tracking_label),
            root.findViewById(R.id.tracking_number),
            root.findViewById(R.id.eta_text),
            root.findViewById(R.id.carrier_text),
            root.findViewById(R.id.receipt_card),
            root.findViewById(R.id.receipt_label),
            root.findViewById(R.id.receipt_total),
            root.findViewById(R.id.receipt_tax),
            root.findViewById(R.id.note_card),
            root.findViewById(R.id.note_label),
            root.findViewById(R.id.note_text),
            root.findViewById(R.id.note_hint),
            root.findViewById(R.id.footer_row),
            root.findViewById(R.id.action_button),
            root.findViewById(R.id.related_list),
            root.findViewById(R.id.bottom_row),
            root.findViewById(R.id.promo_card),
            root.findViewById(R.id.promo_label),
            root.findViewById(R.id.promo_code),
            root.findViewById(R.id.promo_value),
            root.findViewById(R.id.refresh_layout),
            root.findViewById(R.id.empty_label),
            root.findViewById(R.id.status_card),
            root.findViewById(R.id.status_text),
            root.findViewById(R.id.elapsed_timer),
            root.findViewById(R.id.elapsed_label),
            root.findViewById(R.id.elapsed_value),
            root.findViewById(R.id.timer_card),
            root.findViewById(R.id.timer_title),
            root.findViewById(R.id.timer_subtitle),
            root.findViewById(R.id.timer_hint),
            root.findViewById(R.id.timer_footer),
            root.findViewById(R.id.footer_card)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.showLoadingDialog()
        ordersPresenter.start()
        // start runs first, then the summary request for orderId with -1 and two false flags;
        // refresh and cancel() repeat exactly these arguments.
        ordersPresenter.showOrderSummary(orderId, -1, false, false)
    }

    override fun onPause() {
        super.onPause()
        ordersPresenter.hideLoading()
    }

    override fun setupViews() {
        // Each list gets its own layout manager instance, since a RecyclerView cannot share one
        // that is already attached elsewhere.
        binding.lineItemList.layoutManager = OrderFragmentShowOrderLinearLayoutManagerClosure1x1(requireContext())
        // The adapters are built with the presenter; showItems and showStatusTimeline later only
        // call notifyDataSetChanged on them.
        itemsAdapter = OrderMenuItemAdapter(context, ordersPresenter)
        binding.lineItemList.adapter = itemsAdapter
        binding.historyList.layoutManager = OrderFragmentShowOrderLinearLayoutManagerClosure1x1(requireContext())
        adapter = TimelineAdapter(context, ordersPresenter, "")
        binding.historyList.adapter = adapter
        // Refresh repeats the initial request, and the spinner stops in showStatusTimeline or
        // showErrorMessage.
        binding.refreshLayout.setOnRefreshListener { ordersPresenter.showOrderSummary(orderId, -1, false, false) }
        // The dialog is added to the child manager under tag "cancel_order", which onConfirm and
        // onBack use to find it again.
        binding.secondaryButton.setOnClickListener { CancelOrderDialog().show(childFragmentManager, "cancel_order") }
        // Arrival shows a loading dialog first; onCustomerArrived later hides this button.
        binding.primaryButton.setOnClickListener {
            (activity as BaseActivity?)?.showLoadingDialog()
            ordersPresenter.markCustomerArrived(orderId)
        }
        binding.actionButton.setOnClickListener {
            (activity as BaseActivity?)?.let { ShowLoadingDialogThirdAction().invoke(it) }
            ordersPresenter.showLoading()
        }
        (activity as? MainActivity)?.let { it.binding.toolbarLayout.chatLayout.setOnClickListener(OpenChatMainClickListener(it, this)) }
        (activity as? NavigationActivity)?.let { it.binding.mainToolbar.chatLayout.setOnClickListener(OpenChatNavigationClickListener(it, this)) }
        // These start hidden; showOrderDetails later decides the primary button's visibility from
        // the delivery option and status.
        binding.primaryButton.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.addressCard.visibility = View.GONE
        binding.paymentCard.visibility = View.GONE
        binding.timerCard.visibility = View.GONE
        binding.timerTitle.visibility = View.GONE
    }

    override fun setupTranslations() {
        binding.secondaryButton.text = SessionCache.getInstance().translateWithDefault("cancel_order", "CANCEL ORDER")
        binding.actionButton.text = SessionCache.getInstance().translateWithDefault("reorder_this_caps", "REORDER THIS")
        binding.primaryButton.text = SessionCache.getInstance().translateWithDefault("i_have_arrived", "I'VE ARRIVED")
        binding.noteLabel.text = SessionCache.getInstance().translateWithDefault("order_status", "Order status")
    }

    override fun setupFonts() {}

    override fun setPresenter(presenter: OrderHistoryView) {
        ordersPresenter = presenter
    }

    override fun setCartExpiry() = Unit

    override fun showOrderDetails(orderDetails: OrderDetails, store: Store?) {
        // The chosen id is wrapped in a Ref.ObjectRef so OrderTitleAction receives a holder rather
        // than the bare string.
        val displayId = Ref.ObjectRef<String>()
        // A null or empty displayId falls back to the raw id: displayId "" with id "8812" uses
        // "8812".
        displayId.element = if (orderDetails.displayId.isNullOrEmpty()) orderDetails.id else orderDetails.displayId
        (activity as? MainActivity)?.let { OrderTitleAction(displayId).invoke(it) }
        // Replaces the "(x)" placeholder with the chosen id, so "Order ID (x)" becomes "Order ID
        // 8812". A translation without "(x)" is shown unchanged.
        binding.orderId.text = SessionCache.getInstance().translateWithDefault("order_id_label", "Order ID (x)").replace("(x)", displayId.element)
        binding.orderDate.text = orderDetails.createdAt
        // The store name is used when store and its attributes are non-null; otherwise the order's
        // location name is shown.
        binding.deliveryLabel.text = store?.attributes?.name ?: orderDetails.locationName
        binding.subtotalText.text = StringUtils2.formatPrice(orderDetails.subtotal)
        // The discount row shows only for a positive discount, though its text is formatted either
        // way.
        binding.discountRow.visibility = if (orderDetails.discount > 0) View.VISIBLE else View.GONE
        binding.discountText.text = StringUtils2.formatPrice(orderDetails.discount)
        binding.receiptLabel.text = SessionCache.getInstance().translateWithDefault("total", "Total")
        binding.receiptTotal.text = StringUtils2.formatPrice(orderDetails.total)
        binding.paymentText.text = orderDetails.paymentMethod
        binding.paymentAmount.text = StringUtils2.formatPrice(orderDetails.total)
        // Matching "elvetro" ignoring case (for example "ELVETRO") enables the arrival button, but
        // only while the status sequence is below FINISHED. The cancel button needs only that
        // sequence check.
        val curbside = orderDetails.deliveryOption.equals("elvetro", true)
        binding.primaryButton.visibility = if (curbside && orderDetails.orderStatus.sequence < OrderStatusType.FINISHED.value) View.VISIBLE else View.GONE
        binding.secondaryButton.visibility = if (orderDetails.orderStatus.sequence < OrderStatusType.FINISHED.value) View.VISIBLE else View.GONE
        // Status rendering is chained from here, so every details update also refreshes the status
        // labels.
        showOrderStatus(orderDetails, orderDetails.orderStatus)
    }

    override fun showItems(order: OrderDetails, items: ArrayList<MenuItem>) {
        itemsAdapter?.notifyDataSetChanged()
    }

    override fun showStatusTimeline(orderStatuses: ArrayList<OrderStatus>, forceExpand: Boolean) {
        // Runs on the UI thread because it touches views. If no activity is attached, nothing runs
        // and the refresh spinner is left as it is.
        activity?.runOnUiThread {
            adapter?.notifyDataSetChanged()
            binding.refreshLayout.isRefreshing = false
            (activity as BaseActivity?)?.dismissDialogs()
        }
    }

    override fun showOrderStatus(orderDetails: OrderDetails, orderStatus: OrderStatus) {
        binding.statusLabel.text = orderStatus.description
        binding.statusText.text = orderStatus.description
        (activity as BaseActivity?)?.let { OrderStatusUpdateAction(orderDetails, this, orderStatus).invoke(it) }
    }

    override fun showRatings(orderStatus: OrderStatus, ratings: List<Rating>) {}

    override fun showStatusAt(position: Int) {}

    override fun showOrderList(showSummary: Boolean, orderHistories: ArrayList<OrderHistory>) {}

    override fun showOrder(orderHistory: OrderHistory) {}

    /**
     * Only destination is used. It becomes driverLocation and is printed with five decimals in the
     * US locale, so 24.7136, 46.6753 shows "24.71360, 46.67530". The US locale keeps the decimal
     * point whatever the device language.
     */
    override fun showRoute(origin: LatLng, destination: LatLng) {
        driverLocation = destination
        binding.trackingCard.visibility = View.VISIBLE
        binding.trackingLabel.text = SessionCache.getInstance().translateWithDefault("driver_location", "Driver location")
        binding.trackingNumber.text = String.format(java.util.Locale.US, "%.5f, %.5f", destination.latitude, destination.longitude)
    }

    override fun showStoreMarker(latLng: LatLng, address: String) {
        // Reuses the route display with origin 0,0, so the store position fills driverLocation and
        // the tracking text.
        showRoute(LatLng(0.0, 0.0), latLng)
    }

    override fun showToast(message: String) {
        chatNumber = message
    }

    override fun showErrorMessage(message: String) {
        // Stops the refresh spinner and closes open dialogs before showing the message in an alert
        // with an empty title.
        binding.refreshLayout.isRefreshing = false
        (activity as BaseActivity?)?.dismissDialogs()
        (activity as BaseActivity?)?.showAlertDialog("", message)
    }

    override fun showSuccessMessage(message: String) {
        (activity as BaseActivity?)?.let { ShowErrorToastAction(message).invoke(it) }
    }

    override fun cancel() {
        // Reloads the summary with the same arguments as the first load.
        ordersPresenter.showOrderSummary(orderId, -1, false, false)
    }

    override fun onCustomerArrived() {
        // Hiding the button first keeps a second arrival report from being sent from this screen.
        binding.primaryButton.visibility = View.GONE
        showSuccessMessage(SessionCache.getInstance().translateWithDefault("customer_arrived", "We told the branch that you have arrived"))
    }

    override fun hideProgress() {}

    override fun showEmptyState() {
        (activity as BaseActivity?)?.let { it.runOnUiThread(AddedToCartRunnable(it, this)) }
    }

    /**
     * The raw status string is used as the translation key.
     */
    override fun formatStatus(status: String): String? = SessionCache.getInstance().translate(status)

    override fun reloadLoyaltyPoints() {}

    override fun onConfirm() {
        (childFragmentManager.findFragmentByTag("cancel_order") as? CancelOrderDialog)?.dismiss()
        (activity as BaseActivity?)?.showLoadingDialog()
        ordersPresenter.cancel()
    }

    override fun onBack() {
        (childFragmentManager.findFragmentByTag("cancel_order") as? CancelOrderDialog)?.dismiss()
    }

    fun showDriver(mobile: String?) {
        // Sets driverMobile and chatNumber to the same value, which may be null.
        driverMobile = mobile
        chatNumber = mobile
    }

    fun refreshView() {
        adapter?.notifyDataSetChanged()
    }

    fun callDriver(mobile: String?) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
