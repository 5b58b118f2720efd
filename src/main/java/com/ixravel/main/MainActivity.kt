/*
 * Hosts the app's main screen: a navigation host with a bottom bar, a side drawer and a custom
 * toolbar. It also acts as the view for an OrderFeedbackPresenter and as the target of order
 * tracking and item-to-cart animations. onCreate builds the navigation graph, attaches destination
 * listeners, wires the drawer and toolbar, sets labels and then routes to the screen asked for by
 * the launching intent or by pending deep-link values in AppConstants. onResume refreshes the
 * drawer for the current sign-in state and asks the presenter for order history; presenter results
 * come back through the show callbacks, which update the toolbar badges, a ratings sheet and a
 * drawer CMS entry. The companion keeps the live instance in current so other code can reach it.
 */
package com.ixravel.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bakkar.android.R
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import app.core.StringUtils2
import app.globals.AppConstants
import app.main.listeners.NavDestinationListener
import app.main.listeners.DrawerAuthClickListener
import app.main.listeners.DrawerFeedbackClickListener
import app.main.listeners.DrawerMenuClickListener
import app.main.listeners.DrawerSocialClickListener
import app.main.listeners.EnvSwitchTouchListener
import com.ixravel.concepts.views.ConceptsActivity
import app.main.listeners.OrderFeedbackPresenter
import app.main.listeners.OrderFeedbackPresenterImpl
import callbacks.RatingsSubmitCallback
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment
import app.main.listeners.OrderFeedbackView
import app.main.listeners.OrderStatusChecker
import app.main.listeners.OrderTrackingListener
import app.order.ui2.MultiActionClickListener
import com.ixravel.chat.ChatService
import com.ixravel.database.AppDatabase
import app.viewbinding.MainBinding
import slider.ItemImageHandler
import java.util.HashMap

class MainActivity : BaseActivity(), OrderFeedbackView, ItemImageHandler, OrderTrackingListener {
    /**
     * binding, navController and authLauncher are assigned in onCreate, while mainPresenter is
     * assigned only in setPresenter; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    lateinit var navController: NavHostController
    lateinit var mainPresenter: OrderFeedbackPresenter
    lateinit var authLauncher: ActivityResultLauncher<Intent>

    @JvmField var currentNavId = 0
    @JvmField var currentDestinationId = 0
    @JvmField var isSecondaryLanguage = false
    @JvmField var isOnMenu = false
    @JvmField var isDefaultDesign = true
    @JvmField var isOrderTypePending = false
    @JvmField var forceLocation = false
    @JvmField var shouldReloadMenu = true
    @JvmField var pendingFlag = false
    @JvmField var lastTime = 0L
    /**
     * Last count given to showRatingsTotal; updateNotificationUi shows it again before a fresh
     * count is requested.
     */
    @JvmField var unreadNotificationCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in both onCreate and onResume so that, when more than one instance exists, current
        // points to the one most recently created or resumed.
        current = this
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here because an ActivityResultLauncher must be registered before the activity
        // reaches STARTED. Whatever result comes back, the drawer is recomputed, so a sign-in or
        // sign-out done in the launched screen shows at once.
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateSidebarState()
        }
        // Read from the launching intent only; openIntentTarget checks this flag before any other
        // extra.
        forceLocation = intent.getBooleanExtra("forceLocation", false)
        isSecondaryLanguage = !LanguageManager.getInstance().isEnglish
        // If application or attributes is null the comparison is false, so the field's initial
        // true lasts only until this line.
        isDefaultDesign = SessionCache.getInstance().application?.attributes?.homeScreenDesign == "default"

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val graph = navController.navInflater.inflate(R.navigation.nav_main)
        // The menu tab becomes the start destination only when the intent has home set to false
        // and menu set to true; with no extras, home defaults to true and the graph's own start is
        // kept.
        if (!intent.getBooleanExtra("home", true) && intent.getBooleanExtra("menu", false)) {
            graph.startDestination = R.id.nav_menu
        }
        // The instance is not stored here; mainPresenter is assigned only through setPresenter and
        // must be set before loadCmsPage runs below.
        OrderFeedbackPresenterImpl(this)
        // Both listeners are added before the graph is set, because assigning the graph navigates
        // to the start destination and that first change must reach them.
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        navController.addOnDestinationChangedListener { _, destination, _ ->
            isOnMenu = destination.id == R.id.nav_menu
            currentDestinationId = destination.id
        }
        navController.graph = graph
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)

        setupViews()
        setupFonts()
        setupTranslations()
        // The cart badge starts from the cached cart item count.
        showLoyaltyPoints(SessionCache.getInstance().cartItemCount)
        mainPresenter.loadCmsPage()
        // Called last so the drawer, toolbar and presenter exist before navigating to a deep-link
        // target.
        openIntentTarget(intent)
    }

    override fun onResume() {
        super.onResume()
        current = this
        updateSidebarState()
        // Runs on every resume, so order history and the active-order check are refreshed each
        // time the screen comes back to the foreground.
        mainPresenter.loadOrderHistory()
        OrderStatusChecker(this, this).checkActiveOrder()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent for anything that reads it later.
        setIntent(intent)
        openIntentTarget(intent)
    }

    override fun onDestroy() {
        // Cleared only if it still points here, so destroying an older instance after a newer one
        // was created does not wipe the newer reference.
        if (current == this) {
            current = null
        }
        super.onDestroy()
    }

    /**
     * Picks one target by priority: forceLocation, then the cart extra, then the payment extra,
     * then a pending AppConstants link, then a cached popup. For example, an intent with both cart
     * and payment set to true opens only the cart. For a pending link, pendingCardNumber selects
     * the kind and pendingOtpCode carries the id.
     */
    fun openIntentTarget(intent: Intent) {
        if (forceLocation) {
            navController.navigate(R.id.nav_order_type)
        } else if (intent.getBooleanExtra("cart", false)) {
            openCart()
        } else if (intent.getBooleanExtra("payment", false)) {
            navController.navigate(R.id.nav_order, bundleOf("order_id" to intent.getStringExtra("order_id")))
        } else if (AppConstants.pendingCardNumber.isNotEmpty()) {
            when (AppConstants.pendingCardNumber) {
                "categories" -> navController.navigate(R.id.nav_menu, bundleOf("menu_category_id" to AppConstants.pendingOtpCode))
                "items" -> {
                    SessionCache.getInstance().setDeepLinkMenuItemId(AppConstants.pendingOtpCode)
                    // The item's category is looked up in the local database by application id and
                    // item id; if no row matches, a null category id is stored.
                    SessionCache.getInstance().setDeepLinkCategoryId(AppDatabase.getInstance().itemDao.getById(SessionCache.getInstance().application.id, AppConstants.pendingOtpCode)?.menuCategoryId)
                    navController.navigate(R.id.nav_menu)
                }
                "promos" -> navController.navigate(R.id.nav_promotions)
                "cart" -> openCart()
                "order" -> navController.navigate(R.id.nav_order, bundleOf("order_id" to AppConstants.pendingOtpCode))
            }
            // Both values are cleared after any kind, including one that matched no branch, so a
            // pending link is acted on once.
            AppConstants.pendingCardNumber = ""
            AppConstants.pendingOtpCode = ""
        } else if (SessionCache.getInstance().popup != null) {
            navController.navigate(R.id.nav_dialog_popup)
        }
    }

    override fun setupFonts() {

    }

    /**
     * Each key is passed with the English text used as its default. The social network names and
     * the two language options are fixed strings that are not looked up.
     */
    override fun setupTranslations() {
        val cache = SessionCache.getInstance()
        binding.drawerSignIn.text = cache.translateWithDefault("sign_in", "Sign in")
        binding.drawerRegister.text = cache.translateWithDefault("register", "Register")
        binding.drawerGuest.text = cache.translateWithDefault("sign_in_as_guest", "Sign in as guest")
        binding.drawerAccount.text = cache.translateWithDefault("my_account", "My account")
        binding.drawerMenu.text = cache.translateWithDefault("menu", "Menu")
        binding.drawerPromotions.text = cache.translateWithDefault("promotions", "Promotions")
        binding.drawerFavorites.text = cache.translateWithDefault("favorites", "Favorites")
        binding.drawerLoyalty.text = cache.translateWithDefault("loyalty", "Loyalty")
        binding.drawerNotifications.text = cache.translateWithDefault("notifications", "Notifications")
        binding.drawerFeedback.text = cache.translateWithDefault("feedback", "Feedback")
        binding.drawerCallCenter.text = cache.translateWithDefault("call_center", "Call center")
        binding.drawerWhatsapp.text = cache.translateWithDefault("whatsapp", "WhatsApp")
        binding.drawerShare.text = cache.translateWithDefault("share_app", "Share the app")
        binding.drawerLanguageEn.text = "English"
        binding.drawerLanguageAr.text = "العربية"
        binding.drawerFacebook.text = "Facebook"
        binding.drawerTwitter.text = "Twitter"
        binding.drawerInstagram.text = "Instagram"
        binding.drawerYoutube.text = "YouTube"
        binding.drawerWebsite.text = cache.translateWithDefault("website", "Website")
        binding.drawerCountries.text = cache.translateWithDefault("countries", "Countries")
        binding.drawerConcepts.text = cache.translateWithDefault("select_franchise", "Concepts")
        binding.drawerSubscriptions.text = cache.translateWithDefault("subscriptions", "Meal plans")
        // The ids passed to findItem must exist in the bottom navigation menu, since each result
        // is dereferenced directly.
        val menu = binding.bottomNavigation.menu
        menu.findItem(R.id.nav_home).title = cache.translateWithDefault("home", "Home")
        menu.findItem(R.id.nav_menu).title = cache.translateWithDefault("menu", "Menu")
        menu.findItem(R.id.nav_cart).title = cache.translateWithDefault("cart", "Cart")
        menu.findItem(R.id.nav_orders).title = cache.translateWithDefault("my_orders", "Orders")
    }

    /**
     * Each listener class serves several views, and its integer argument chooses the action. A
     * view's behaviour is therefore set by the class and number pair together, and changing either
     * changes what the view does.
     */
    override fun setupViews() {
        binding.toolbarLayout.menuButton.setOnClickListener(DrawerMenuClickListener(this, 1))
        binding.toolbarLayout.backButton.setOnClickListener(DrawerSocialClickListener(this, 1))
        binding.toolbarLayout.cartLayout.setOnClickListener(DrawerFeedbackClickListener(this, 0))
        binding.toolbarLayout.notifLayout.setOnClickListener(DrawerAuthClickListener(this, 1))
        binding.drawerMenu.setOnClickListener(DrawerMenuClickListener(this, 3))
        binding.drawerNotifications.setOnClickListener(DrawerAuthClickListener(this, 3))
        binding.drawerLoyalty.setOnClickListener(app.main.listeners.DrawerSocialClickListener(this, 3))
        binding.drawerFavorites.setOnClickListener(app.main.listeners.DrawerSocialClickListener(this, 4))
        binding.drawerAccount.setOnClickListener(app.main.listeners.DrawerMenuClickListener(this, 4))
        binding.drawerLanguageEn.setOnClickListener(DrawerMenuClickListener(this, 0))
        binding.drawerLanguageAr.setOnClickListener(DrawerSocialClickListener(this, 0))
        binding.drawerFacebook.setOnClickListener(DrawerMenuClickListener(this, 5))
        binding.drawerTwitter.setOnClickListener(DrawerSocialClickListener(this, 5))
        binding.drawerInstagram.setOnClickListener(DrawerFeedbackClickListener(this, 3))
        binding.drawerYoutube.setOnClickListener(DrawerAuthClickListener(this, 4))
        binding.drawerWebsite.setOnClickListener(DrawerMenuClickListener(this, 6))
        binding.drawerSignIn.setOnClickListener(DrawerAuthClickListener(this, 0))
        binding.drawerGuest.setOnClickListener(DrawerAuthClickListener(this, 2))
        binding.drawerRegister.setOnClickListener(DrawerFeedbackClickListener(this, 1))
        binding.drawerPromotions.setOnClickListener(DrawerMenuClickListener(this, 2))
        binding.drawerFeedback.setOnClickListener(DrawerFeedbackClickListener(this, 2))
        binding.drawerWhatsapp.setOnClickListener(DrawerSocialClickListener(this, 2))
        binding.drawerShare.setOnClickListener(DrawerSocialClickListener(this, 6))
        binding.toolbarLayout.toolbar.setOnTouchListener(EnvSwitchTouchListener(this))
        // The last four entries are handled inline and close the drawer themselves before moving
        // on.
        binding.drawerCountries.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_fragment_countries)
        }
        binding.drawerConcepts.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            startActivity(Intent(this, ConceptsActivity::class.java))
        }
        binding.drawerSubscriptions.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_subscriptions)
        }
        binding.drawerCallCenter.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // This entry is visible only when updateSidebarState found a non-empty call center
            // number on the concept.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SessionCache.getInstance().concept?.callCenterNumber)))
        }
    }

    /**
     * Recomputes which drawer entries show from the sign-in state and the current concept; it runs
     * on every resume and after each launcher result. For example, a signed-out user whose
     * concept's socialLoginOption contains solo-guest sees sign in, register and guest, while
     * account, loyalty, favorites and notifications are hidden.
     */
    fun updateSidebarState() {
        val signedIn = SessionStore.getInstance().hasCustomer()
        val concept = SessionCache.getInstance().concept
        binding.drawerSignIn.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.drawerRegister.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.drawerGuest.visibility =
            if (!signedIn && concept != null && concept.socialLoginOption.contains("solo-guest")) View.VISIBLE else View.GONE
        binding.drawerAccount.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.drawerLoyalty.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.drawerFavorites.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.drawerNotifications.visibility =
            if (signedIn && concept != null && concept.isNotificationCenterEnabled) View.VISIBLE else View.GONE
        // Contact and social entries appear only for non-empty values; a null concept hides them
        // all.
        binding.drawerCallCenter.visibility = linkVisibility(concept?.callCenterNumber)
        binding.drawerWhatsapp.visibility = linkVisibility(concept?.whatsappNumber)
        binding.drawerFacebook.visibility = linkVisibility(concept?.facebookLink)
        binding.drawerTwitter.visibility = linkVisibility(concept?.twitterLink)
        binding.drawerInstagram.visibility = linkVisibility(concept?.instagramLink)
        binding.drawerYoutube.visibility = linkVisibility(concept?.youtubeLink)
        binding.drawerWebsite.visibility = linkVisibility(concept?.websiteLink)
        // Only the option for the language not in use is shown: English while a secondary language
        // is active, the other label otherwise.
        binding.drawerLanguageEn.visibility = if (isSecondaryLanguage) View.VISIBLE else View.GONE
        binding.drawerLanguageAr.visibility = if (isSecondaryLanguage) View.GONE else View.VISIBLE
        // The toolbar notification icon is refreshed only on the subscriptions, home and menu
        // destinations; elsewhere it keeps its last state.
        if (currentNavId == R.id.nav_subscriptions || currentNavId == R.id.nav_home || currentNavId == R.id.nav_menu) updateNotificationUi()
    }

    private fun linkVisibility(link: String?) = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * Shows the toolbar notification icon when a customer is signed in and the concept enables the
     * notification center. In that case it also shows the last known unread count and asks the
     * presenter for the current one; otherwise it hides the icon.
     */
    fun updateNotificationUi() {
        val concept = SessionCache.getInstance().concept
        if (SessionStore.getInstance().hasCustomer() && concept != null && concept.isNotificationCenterEnabled) {
            binding.toolbarLayout.notifLayout.visibility = View.VISIBLE
            showRatingsTotal(unreadNotificationCount)
            mainPresenter.loadUnreadNotificationCount()
        } else {
            binding.toolbarLayout.notifLayout.visibility = View.GONE
        }
    }

    /**
     * Both this and updateCartCount drive the toolbar cart badge through showLoyaltyPoints; this
     * one rereads the count from the session cache.
     */
    fun updateNotificationBadge() {
        showLoyaltyPoints(SessionCache.getInstance().cartItemCount)
    }

    fun updateCartCount(count: Int) {
        showLoyaltyPoints(count)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun openCart() {
        binding.drawerLayout.closeDrawers()
        navController.navigate(R.id.nav_cart)
    }

    fun openNotificationCenter() {
        binding.drawerLayout.closeDrawers()
        navController.navigate(R.id.nav_notifications)
    }

    fun onMenuOptionClicked() {
        binding.drawerLayout.closeDrawers()
        // Skips navigation when the menu is already current, so tapping it again does not push a
        // second menu destination.
        if (currentNavId != R.id.nav_menu) {
            navController.navigate(R.id.nav_menu)
        }
    }

    fun openLink(link: String?) {
        binding.drawerLayout.closeDrawers()
        // The drawer closes even when the link is null or empty, and in that case nothing is
        // opened.
        if (!link.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    /**
     * The toolbar setters below share a few views. titleText is set by setSubtitleText and
     * setToolbarSubtitle; customActionButton by setToolbarTitle, setCloseText,
     * setCloseClickListener and setCallButtonVisible; actionButton by the back setters and
     * setHeaderVisible. The latest call wins.
     */
    fun setSubtitleText(text: String) {
        binding.toolbarLayout.titleText.text = text
    }

    fun setToolbarSubtitle(text: String) {
        binding.toolbarLayout.titleText.text = text
    }

    fun setToolbarTitle(text: String) {
        binding.toolbarLayout.customActionButton.text = text
    }

    fun setBackText(text: String) {
        binding.toolbarLayout.actionButton.text = text
    }

    fun setBackClickListener(listener: View.OnClickListener?) {
        binding.toolbarLayout.actionButton.setOnClickListener(listener)
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        binding.toolbarLayout.actionButton.isEnabled = enabled
    }

    fun setToolbarBackVisibility(visibility: Int) {
        binding.toolbarLayout.actionButton.visibility = visibility
    }

    fun setToolbarBackClickListener(listener: View.OnClickListener?) {
        binding.toolbarLayout.actionButton.setOnClickListener(listener)
    }

    fun setHeaderVisible(visible: Boolean) {
        binding.toolbarLayout.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This is the only setter that touches closeButton.
     */
    fun setHeaderClickListener(listener: View.OnClickListener) {
        binding.toolbarLayout.closeButton.setOnClickListener(listener)
    }

    fun setCallButtonVisible(visible: Boolean) {
        binding.toolbarLayout.customActionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCloseText(text: String) {
        binding.toolbarLayout.customActionButton.text = text
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        binding.toolbarLayout.customActionButton.setOnClickListener(listener)
    }

    /**
     * Toggles chatLayout, while setProgressVisible below toggles whatsappLayout.
     */
    fun setSearchVisible(visible: Boolean) {
        binding.toolbarLayout.chatLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        binding.toolbarLayout.whatsappLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Flies a copy of the tapped image to the cart icon. A new ImageView with the same drawable
     * and size is added to the decor view at the source's window position, then moved to the
     * icon's window position while shrinking to 10 percent over 500 ms. Window coordinates line up
     * because the decor view fills the window. When the animation ends, the copy is removed and
     * the cart badge is refreshed.
     */
    override fun animateToCart(view: ImageView, image: String?) {
        val start = IntArray(2)
        val end = IntArray(2)
        view.getLocationInWindow(start)
        binding.toolbarLayout.cartIcon.getLocationInWindow(end)
        val copy = ImageView(this)
        copy.setImageDrawable(view.drawable)
        val root = window.decorView as ViewGroup
        root.addView(copy, ViewGroup.LayoutParams(view.width, view.height))
        copy.x = start[0].toFloat()
        copy.y = start[1].toFloat()
        copy.animate().x(end[0].toFloat()).y(end[1].toFloat()).scaleX(0.1f).scaleY(0.1f).setDuration(500L)
            .withEndAction {
                root.removeView(copy)
                updateNotificationBadge()
            }.start()
    }

    override fun logEvent(eventType: String, eventData: HashMap<String, String>?, eventId: String?, value: Double) {
        logEventAttributesMetric(eventType, eventData, eventId, value)
    }

    override fun showRatings(ratings: MutableList<Rating>?) {
        // Does nothing for a null or empty list, or while a sheet tagged ratings is already
        // attached, so repeated calls do not stack sheets; the tag here must match the one passed
        // to show.
        if (ratings.isNullOrEmpty() || supportFragmentManager.findFragmentByTag("ratings") != null) return
        val sheet = RatingsBottomSheetDialogFragment()
        sheet.ratings.addAll(ratings)
        sheet.submitter = RatingsSubmitCallback(this)
        sheet.show(supportFragmentManager, "ratings")
    }

    override fun showCmsPage(page: CmsPage?) {
        // Expects a non-null page. Its title is read under ar-sa when a secondary language is
        // active and under en-us otherwise, then shown as a drawer entry whose click goes to
        // MultiActionClickListener with action 1.
        val title = page!!.attributes.title.getValue(if (isSecondaryLanguage) "ar-sa" else "en-us")
        binding.drawerCalories.text = title
        binding.drawerCalories.visibility = View.VISIBLE
        binding.drawerCalories.setOnClickListener(MultiActionClickListener(this, title, page, 1))
    }

    override fun showThankYou() {
    }

    override fun showError(errorMessage: String?) {
        // Open dialogs are dismissed first; the alert has an empty title, and a null message
        // becomes an empty body.
        dismissDialogs()
        showAlertDialog("", errorMessage ?: "")
    }

    /**
     * Drives the toolbar cart quantity badge with the count from onCreate, updateCartCount or
     * updateNotificationBadge. Zero hides the badge. A count of 3 sets the formatted text and
     * shows it only while the cart icon is visible; otherwise the badge is left as it was.
     */
    override fun showLoyaltyPoints(loyaltyPoints: Int) {
        if (loyaltyPoints == 0) {
            binding.toolbarLayout.cartQuantity.visibility = View.GONE
        } else if (binding.toolbarLayout.cartIcon.visibility == View.VISIBLE) {
            binding.toolbarLayout.cartQuantity.text = StringUtils2.formatNumber(loyaltyPoints.toString())
            binding.toolbarLayout.cartQuantity.visibility = View.VISIBLE
        }
    }

    /**
     * Always records the count for updateNotificationUi. The counter is shown only when the count
     * is above zero, no link is pending in AppConstants and the current destination is home or
     * menu; for example, a count of 2 while on the cart is stored but hidden.
     */
    override fun showRatingsTotal(notificationsCount: Int) {
        unreadNotificationCount = notificationsCount
        if (notificationsCount > 0 && AppConstants.pendingCardNumber.isEmpty()
            && (currentNavId == R.id.nav_home || currentNavId == R.id.nav_menu)) {
            binding.toolbarLayout.notifCounter.text = "" + notificationsCount
            binding.toolbarLayout.notifCounter.visibility = View.VISIBLE
        } else {
            binding.toolbarLayout.notifCounter.visibility = View.GONE
        }
    }

    override fun showRatingPrompt() {
    }

    override fun showCampaign(campaign: Campaign?) {
    }

    override fun setPresenter(presenter: OrderFeedbackPresenter) {
        mainPresenter = presenter
    }

    override fun showActiveOrder() {
    }

    override fun startOrderTracking() {
        // Order tracking runs through ChatService as a started service.
        startService(Intent(this, ChatService::class.java))
    }

    override fun onNoActiveOrder() {
    }

    companion object {
        /**
         * The live instance, set in onCreate and onResume and cleared in onDestroy; null when none
         * exists.
         */
        @JvmField var current: MainActivity? = null
        @JvmField var reloadPending = false

        fun getCurrent(): MainActivity? = current

        @JvmStatic
        fun restartToSplash(activity: MainActivity) {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
