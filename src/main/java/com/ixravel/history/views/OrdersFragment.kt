/*
 * Shows the signed-in user's order history and acts as the view half of an order-history
 * presenter. onCreate builds the presenter, onCreateView binds the layout, and onViewCreated shows
 * a loading dialog and starts the presenter. The presenter calls back into methods such as
 * showOrderList, which sets the sort label, swaps between the list and the empty panel, and
 * refreshes the adapter. showOrder opens one order's detail screen, and showEmptyState hands off
 * to the companion helper that confirms an add-to-cart and opens the cart. The adapter must exist
 * before showOrderList runs, because that method dereferences it with !!.
 */
package com.ixravel.history.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.support.v4.media.TranslationHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.AccessibilityHelper
import androidx.recyclerview.widget.LinearLayoutManager
import config.EnvironmentConfig
import app.globals.AppConstants
import com.bakkar.android.R
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.Store
import app.viewbinding.OrdersBinding
import androidx.navigation.NavGraph
import java.util.ArrayList
import androidx.navigation.fragment.NavHostFragment as NavHelper
import analytics.Analytics
import app.core.SessionCache
import cards.SavedCardActionListener
import ui.BaseFragment
import app.menu.load.OrderDetailsView
import app.menu.load.OrderHistoryPresenterImpl
import app.menu.load.OrderHistoryView
import app.orderhistory.OrderAdapter
import wn.translate
import app.clicks.FragmentClickListener

class OrdersFragment : BaseFragment(), OrderDetailsView {
    /**
     * Created in onCreate and replaceable through setPresenter; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ordersPresenter: OrderHistoryView
    /**
     * Stays null until setupViews builds it with the current presenter.
     */
    var adapter: OrderAdapter? = null
    /**
     * Assigned in onCreateView, so view callbacks must not run before the view exists.
     */
    lateinit var binding: OrdersBinding

    override fun showStatusAt(status: Int) {
        // The adapter position is refreshed on the UI thread, so callers on any thread can use
        // this. Nothing happens while detached, because activity is then null.
        activity?.runOnUiThread { adapter?.notifyItemChanged(status) }
    }
    override fun reloadLoyaltyPoints() {}
    override fun showRoute(origin: LatLng, destination: LatLng) {}
    override fun showStoreMarker(location: LatLng, mobileNumber: String) {}
    override fun showOrderDetails(orderDetails: OrderDetails?, store: Store?) {
        // The details and store arguments are ignored; the only effect is asking the presenter to
        // show loading.
        ordersPresenter.showLoading()
    }
    override fun showToast(mobileNumber: String) {}
    override fun showErrorMessage(error: String) {
        (activity as BaseActivity?)?.showAlertDialog("", error)
    }

    override fun showSuccessMessage(message: String) {}
    override fun showItems(order: OrderDetails, menuItems: ArrayList<MenuItem>) {}

    override fun showStatusTimeline(orderStatuses: ArrayList<OrderStatus>, refresh: Boolean) {}
    override fun showOrderStatus(orderDetails: OrderDetails, orderStatus: OrderStatus) {}
    override fun showRatings(orderStatus: OrderStatus, ratings: List<Rating>) {}

    override fun showEmptyState() {
        // The host must be a BaseActivity for the cast to succeed. Dialogs are dismissed first,
        // then the cart flow is posted to the UI thread.
        activity?.let {
            (it as BaseActivity).dismissDialogs()
            it.runOnUiThread { navigateToCartAfterAdd(it, this@OrdersFragment) }
        }
    }

    override fun hideProgress() {
        activity?.let {
            // Logs the analytics event with the shared saved bundle only when that bundle is
            // non-null and the fragment is attached.
            if (AppConstants.savedState != null) {
                FirebaseAnalytics.getInstance(it).also {
                    it.logEvent("add_to_cart_event", AppConstants.savedState)
                }
            }
        }
    }

    override fun formatStatus(key: String): String? {
        // Translates through the attached activity and returns null while detached.
        activity?.let {
            return it.translate(key)
        }
        return null
    }

    override fun showOrderList(reverted: Boolean, orders: ArrayList<OrderHistory>) {
        // For example, reverted=true shows the newest_to_oldest label, or its English default when
        // no translation exists.
        if (reverted) {
            binding.sortLabel.text = SessionCache.getInstance().translateWithDefault("newest_to_oldest", "Newest to oldest")
        } else {
            binding.sortLabel.text = SessionCache.getInstance().translateWithDefault("oldest_to_newest", "Oldest to newest")
        }
        // Stops the pull-to-refresh spinner that the refresh listener may have started.
        binding.swipeRefreshLayout.isRefreshing = false
        adapter!!.notifyDataSetChanged()

        // The list size only decides visibility. An empty list shows the empty panel and hides
        // both the sort card and the list.
        if (orders.size > 0) {
            binding.empty.visibility = View.GONE
            binding.sortCard.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.VISIBLE
            binding.sortCard.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
        (activity as BaseActivity?)?.dismissDialogs()
    }

    override fun showOrder(order: OrderHistory) {
        // Analytics is skipped when the environment URL contains "staging", or when the tracker is
        // missing or disabled.
        if (!EnvironmentConfig.getEnvironmentUrl().contains("staging")) {
            val tracker = Analytics.tracker
            if (tracker != null && !tracker.isDisabled()) {
                tracker.logEvent("view_order_details", null)
            }
        }
        NavHelper.findNavController(this@OrdersFragment).run {
            val orderId: String = order.id
            // Navigation happens only when the current destination defines the order action and
            // its target node exists in the graph. Otherwise the tap does nothing, which avoids
            // the exception NavController throws for an unknown action, for example after a second
            // tap once the screen has already changed.
            currentDestination?.let { destination ->
                destination.getAction(R.id.action_orders_to_order)?.let { action ->
                    val destinationId = action.destinationId ?: 0
                    // A destination that is itself a graph is searched directly; otherwise its
                    // parent graph is searched.
                    val currentGraph = destination as? NavGraph ?: destination.parent
                    if (destinationId != 0 && currentGraph?.findNode(destinationId) != null) {
                        navigate(R.id.action_orders_to_order, Bundle().apply {
                            putString("order_id", orderId)
                        }, null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment as the presenter's view, so presenter callbacks land in the methods
        // above.
        ordersPresenter = OrderHistoryPresenterImpl(this)
    }

    override fun onPause() {
        super.onPause()
        // Tells the presenter to hide its loading state whenever the fragment leaves the
        // foreground.
        ordersPresenter.hideLoading()
    }

    override fun cancel() {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, because the fragment manager attaches it
        // later.
        val view = inflater.inflate(R.layout.fragment_orders, container, false)

        binding = OrdersBinding.bind(view)
        return view
    }
    override fun setCartExpiry() = Unit

    override fun setupFonts() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity?)?.showLoadingDialog()
        // Starts loading while the sort card and list are hidden; showOrderList decides their
        // final visibility.
        ordersPresenter.start()
        binding.sortCard.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        ordersPresenter.dismissDialog()
    }

    override fun setPresenter(presenter: OrderHistoryView) {
        // An adapter built earlier keeps a reference to the previous presenter.
        this.ordersPresenter = presenter
    }

    override fun setupTranslations() {
        // The sort label starts as "Newest to oldest"; showOrderList overwrites it whenever orders
        // arrive.
        TranslationHelper.setTranslatedText("newest_to_oldest", "Newest to oldest", binding.sortLabel)
        TranslationHelper.setTranslatedText("no_order_found", "No order found", binding.emptyTitle)
        TranslationHelper.setTranslatedText("you_will_see_your_order_history_here_if", "You will see your order history here if", binding.emptySubtitle)
        TranslationHelper.setTranslatedText("you_buy_something_from_our_menu", "you buy something from our menu", binding.emptyMessage)
        AccessibilityHelper.setTranslatedButton("go_to_menu", "GO TO MENU", binding.goToMenu)
    }

    override fun setupViews() {
        // Both host types give their header or close button a back-stack pop, so either host can
        // leave this screen.
        if (activity is MainActivity) {
            (activity as MainActivity).setHeaderClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    NavHelper.findNavController(this@OrdersFragment).popBackStack()
                }
            })
        }
        if (activity is NavigationActivity) {
            (activity as NavigationActivity).binding.mainToolbar.closeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    NavHelper.findNavController(this@OrdersFragment).popBackStack()
                }
            })
        }
        binding.goToMenu.setOnClickListener { NavHelper.findNavController(this).navigateUp() }
        // Sorting and pull-to-refresh are handled by listener objects that receive this fragment
        // and a numeric code.
        binding.sortContainer.setOnClickListener(FragmentClickListener(this, 9))
        binding.swipeRefreshLayout.setOnRefreshListener(SavedCardActionListener(this, 14))
        // The layout manager is set before the adapter so the list can lay out as soon as data
        // arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = OrderAdapter(context, ordersPresenter)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val companionMarker = 0

        // Vibrates, confirms the added item and opens the cart when that action is reachable from here.
        fun navigateToCartAfterAdd(baseActivity: BaseActivity, fragment: OrdersFragment) {
            // The vibrator service is cast directly. API 26 and above get a 500 ms one-shot
            // effect, while older versions use the 100 ms legacy call.
            val vibrator = baseActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(100)
            }

            // The toast text comes from the session cache translation for item_added_to_cart.
            Toast.makeText(baseActivity, SessionCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()
            baseActivity.dismissDialogs()
            // Uses the same staging and tracker checks as showOrder before logging view_cart.
            if (!EnvironmentConfig.getEnvironmentUrl().contains("staging")) {
                val tracker = Analytics.tracker
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("view_cart", null)
                }
            }
            NavHelper.findNavController(fragment).run {
                // Uses the same reachability check as showOrder, then opens the cart with both
                // flags set to false.
                currentDestination?.let { destination ->
                    destination.getAction(R.id.action_orders_to_cart)?.let { action ->
                        val destinationId = action.destinationId ?: 0
                        val currentGraph = destination as? NavGraph ?: destination.parent
                        if (destinationId != 0 && currentGraph?.findNode(destinationId) != null) {
                            navigate(R.id.action_orders_to_cart, Bundle().apply {
                                putBoolean("isBranchPreselected", false)
                                putBoolean("isFromPromotions", false)
                            }, null)
                        }
                    }
                }
            }
        }
    }
}
