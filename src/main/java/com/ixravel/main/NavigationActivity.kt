/*
 * Hosts the main navigation graph and picks its start destination and start arguments from the
 * launching intent's extras. It also owns the shared toolbar, which fragments drive through the
 * public setters for visibility, texts and listeners. As an OrderFeedbackView, it receives counts
 * from the presenter. showLoyaltyPoints and showRatingsTotal turn these into the cart quantity
 * badge and the notification counter, using the stored currentNavigation.
 */
package com.ixravel.main

import android.support.v4.media.TranslationHelper
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.bakkar.android.R
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import app.core.SessionCache
import app.core.StringUtils2
import app.viewbinding.ContainerBinding
import extensions.gone
import extensions.show
import app.main.listeners.NavigationCallback
import app.main.listeners.OrderFeedbackPresenter
import app.main.listeners.OrderFeedbackPresenterImpl
import app.main.listeners.OrderFeedbackView
import app.globals.AppConstants
import java.util.HashMap

class NavigationActivity : BaseActivity(), OrderFeedbackView {
    lateinit var binding: ContainerBinding
    lateinit var navController: NavHostController
    /**
     * Built in onCreate with this activity as its view, before the graph is set.
     */
    @JvmField var presenter: OrderFeedbackPresenterImpl? = null
    /**
     * Holds the last count that showRatingsTotal actually displayed, and is left unchanged when
     * the counter is hidden.
     */
    @JvmField var notificationCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = OrderFeedbackPresenterImpl(this)
        // The layout must hold a NavHostFragment under fragment_container_view, or this cast
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val inflater = navController.navInflater
        // The graph is inflated by hand so that its start destination can be replaced before
        // setGraph applies it.
        val graph = inflater.inflate(R.navigation.nav_main)
        val b = Bundle()
        // Without extras the graph keeps its own start destination, b stays empty and both
        // navigation fields stay -1.
        intent.extras?.let {
            startNavigation = it.getInt("navigation")
            // showRatingsTotal reads currentNavigation to decide whether the notification counter
            // may show.
            currentNavigation = startNavigation
            graph.setStartDestination(startNavigation)
            // Each branch copies only the extras its destination reads into b, and may hide
            // toolbar icons. An unlisted destination starts with an empty bundle.
            when (startNavigation) {
                R.id.nav_cart -> {
                    binding.mainToolbar.notif.visibility = View.GONE
                    binding.mainToolbar.cart.visibility = View.GONE
                    b.putBoolean(
                        "isBranchPreselected",
                        it.getBoolean("isBranchPreselected")
                    )
                }
                R.id.nav_elvetro -> {
                    binding.mainToolbar.notif.visibility = View.GONE
                    binding.mainToolbar.cart.visibility = View.GONE
                    b.putBoolean("elvetro", it.getBoolean("elvetro"))
                    // The same key name is used to read the extra and to write the argument.
                    val cartStoreItemPosition = "elvetroStorePosition"
                    b.putInt(cartStoreItemPosition, it.getInt(cartStoreItemPosition))
                }
                R.id.nav_menu_item -> {
                    binding.mainToolbar.cart.visibility = View.VISIBLE
                    b.putString("menu_category_id", it.getString("menu_category_id"))
                    b.putString("menu_item_id", it.getString("menu_item_id"))
                    val cartStoreItemPosition = "cart_menu_item_position"
                    b.putInt(cartStoreItemPosition, it.getInt(cartStoreItemPosition))
                }
                R.id.nav_order_type -> {
                    binding.mainToolbar.notif.visibility = View.GONE
                    binding.mainToolbar.cart.visibility = View.GONE
                    b.putBoolean("checkout", it.getBoolean("checkout"))
                    b.putString("storeId", it.getString("storeId"))
                }
            }
        }

        // The arguments in b go only to the start destination chosen above.
        navController.setGraph(graph, b)
        navController.addOnDestinationChangedListener(NavigationCallback(this))
        setupViews()
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {

    }

    /**
     * The cart button navigates to nav_cart from whatever destination is showing.
     */
    override fun setupViews() {
        binding.mainToolbar.back.show()
        TranslationHelper.setTranslatedText("back", "Back", binding.mainToolbar.back)
        binding.mainToolbar.back.setOnClickListener {
            onBackPressed()
        }
        binding.mainToolbar.cart.setOnClickListener {
            navController.navigate(R.id.nav_cart)
        }
    }

    fun setToolbarBackVisibility(visibility: Int) {
        binding.mainToolbar.back.visibility = visibility
    }

    fun setToolbarBackClickListener(listener: View.OnClickListener?) {
        binding.mainToolbar.back.setOnClickListener(listener)
    }

    /**
     * Writes actionButton, which setHeaderVisible toggles.
     */
    fun setHeaderText(text: String) {
        binding.mainToolbar.actionButton.text = text
    }


    /**
     * Writes titleText.
     */
    fun setToolbarSubtitle(text: String) {
        binding.mainToolbar.titleText.text = text
    }

    /**
     * Writes customActionButton, the same view that setTitleVisible and setTitleClickListener act
     * on.
     */
    fun setToolbarTitle(text: String) {
        binding.mainToolbar.customActionButton.text = text
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


    override fun showRatings(ratings: MutableList<Rating>?) {
    }

    override fun showCmsPage(page: CmsPage?) {
    }

    override fun showThankYou() {
    }


    override fun showError(errorMessage: String?) {
    }

    /**
     * A zero count hides the badge. A nonzero count is shown, formatted, only while cartIcon is
     * visible, and otherwise the badge keeps its state. For example, 3 with the icon visible shows
     * the formatted "3", and -2 takes the same path as any nonzero value.
     */
    override fun showLoyaltyPoints(loyaltyPoints: Int) {

        if (loyaltyPoints == 0) {
           binding.mainToolbar.cartQuantity.gone()
        } else if (binding.mainToolbar.cartIcon.isVisible) {
            binding.mainToolbar.cartQuantity.text = StringUtils2.formatNumber(loyaltyPoints.toString())
            binding.mainToolbar.cartQuantity.show()
        }
    }

    /**
     * The counter shows only when the count is positive, the concept enables the notification
     * center, the current destination is nav_home or nav_menu, the notif icon is visible and
     * pendingCardNumber is empty. Every other path hides it. For example, 5 on nav_home with all
     * conditions met shows "5" and stores 5 in notificationCount.
     */
    override fun showRatingsTotal(notificationsCount: Int) {
        if (notificationsCount > 0 && SessionCache.instance.concept.isNotificationCenterEnabled
            && (currentNavigation == R.id.nav_home || currentNavigation == R.id.nav_menu)) {
            if (binding.mainToolbar.notif.visibility == View.VISIBLE) {
                if (AppConstants.pendingCardNumber.isEmpty()) {
                    notificationCount = notificationsCount
                    binding.mainToolbar.notifCounter.text =
                        "" + notificationsCount
                    binding.mainToolbar.notifCounter.visibility =
                        if (currentNavigation == R.id.nav_home || currentNavigation == R.id.nav_menu) View.VISIBLE else View.GONE
                } else {
                    binding.mainToolbar.notifCounter.visibility = View.GONE
                }
            } else {
                binding.mainToolbar.notifCounter.visibility = View.GONE
            }
        } else {
            binding.mainToolbar.notifCounter.visibility = View.GONE
        }
    }

    override fun showRatingPrompt() {
    }

    override fun showCampaign(campaign: Campaign?) {
    }

    override fun logEvent(eventType: String, eventData: HashMap<String, String>?, eventId: String?, value: Double) {
        // Forwards every argument unchanged to the base activity's metric logger.
        logEventAttributesMetric(eventType, eventData, eventId, value)
    }

    /**
     * Routes a cart item count through showLoyaltyPoints, so zero hides the cart quantity badge.
     */
    fun setColorMain(cartItemCount: Int) {
        showLoyaltyPoints(cartItemCount)
    }

    /**
     * Toggles chatLayout. GONE also frees its layout space.
     */
    fun setBottomBarVisible(visible: Boolean) {
        if (visible) {
            binding.mainToolbar.chatLayout.visibility = View.VISIBLE
        } else {
            binding.mainToolbar.chatLayout.visibility = View.GONE
        }
    }

    /**
     * Toggles whatsappLayout in the same way.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            binding.mainToolbar.whatsappLayout.visibility = View.VISIBLE
        } else {
            binding.mainToolbar.whatsappLayout.visibility = View.GONE
        }
    }

    fun setTitleVisible(visible: Boolean) {
        if (visible) {
            binding.mainToolbar.customActionButton.visibility = View.VISIBLE
        } else {
            binding.mainToolbar.customActionButton.visibility = View.GONE
        }
    }

    fun setHeaderVisible(visible: Boolean) {
        if (visible) {
            binding.mainToolbar.actionButton.visibility = View.VISIBLE
        } else {
            binding.mainToolbar.actionButton.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener on customActionButton.
     */
    fun setTitleClickListener(listener: View.OnClickListener) {
        binding.mainToolbar.customActionButton.setOnClickListener(listener)
    }

    override fun setPresenter(presenter: OrderFeedbackPresenter) {
        presenter as OrderFeedbackPresenter?
    }

    /**
     * Stays -1 until onCreate finds intent extras.
     */
    var startNavigation: Int = -1
    @JvmField var currentNavigation: Int = -1

    companion object {
        const val NO_NAVIGATION = 0
    }
}
