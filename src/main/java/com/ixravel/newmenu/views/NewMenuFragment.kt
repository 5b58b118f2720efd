@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ixravel.newmenu.views

import android.support.v4.media.TranslationHelper
import actions.ClickAction
import app.menu.MenuCategoryAdapter
import app.menu.SearchResultsAdapter as MenuSearchAdapter
import app.menu.SliderPagerAdapter as SliderAdapter
import analytics.Analytics as AnalyticsHolder
import navigation.MenuNavigator.OrderSubmitter as CartAnalytics
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.i_2
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickRouter
import com.bakkar.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Slide
import com.ixravel.solosdk.api.models.objects.Store
import app.globals.AppConstants as Globals
import app.core.SessionCache as AppData
import app.core.StringUtils2 as DisplayUtils
import app.core.LanguageManager as LocaleManager
import app.core.SlideAnimations as Transitions
import app.viewbinding.CollapsingHeaderBinding
import executors.AppExecutors
import app.ui.util.NullableUtilsKt.ifNotNull
import ui.BaseFragment
import fragment.MessageRunnable
import homemenu.NoOpClickListener as BlockerClickListener
import homemenu.MenuAnimationListener as AnimationListener
import homemenu.AppBarOffsetListener as AppBarListener
import homemenu.FragmentRunnable as DelayedMenuTask
import homemenu.MenuStartupTask as MenuUiTask
import homemenu.NewMenuFragmentArgs
import homemenu.NoOpClickListener as SearchLayoutClickListener
import homemenu.MenuScrollTask as TabSelectTask
import tasks.MenuItemTask as MenuItemJob
import listeners.FragmentClickHandler
import listeners.FragmentClickListener
import listeners.FragmentUpdateListener
import menu.presenter.MenuPresenter
import menu.presenter.MenuView
import menu.presenter.MenuItemPresenter as MenuViewImpl
import menu.presenter.MenuViewModel
import navigation.OpenMenuItemTask
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope
import slider.ItemImageHandler
import slider.MenuFragmentView
import slider.SliderPresenter
import slider.SliderView
import tasks.UiTask
import app.common.CategoryTab
import com.ixravel.newmenu.views.MenuItemSelectHandler as CategoryItemCallback
import com.ixravel.newmenu.views.MenuItemFavoriteHandler as CategoryAddCallback
import com.ixravel.newmenu.views.MenuItemImageLoader as CategoryFavoriteCallback
import com.ixravel.menu.viewholders.MenuItemViewHolder
import java.util.Locale

class NewMenuFragment : BaseFragment(), MenuPresenter, SliderView, MenuFragmentView {

    /**
     * Set by setAppBarDraggable and read by the search watcher, which collapses the app bar only
     * while this is false.
     */
    var appBarExpanded: Boolean = false
    /**
     * Raised just before the search watcher clicks the close card in code, so the close handler
     * can tell an emptied query apart from a tap.
     */
    var clearingSearch: Boolean = false
    /**
     * Non-null only when the host is a MainActivity (see onCreate); showItemImage uses it for the
     * fly-to-cart animation and does nothing otherwise.
     */
    var imageLoader: ItemImageHandler? = null
    /**
     * Owns the slider auto-advance loop; showSlides replaces it and onDestroyView clears it so no
     * callback touches the binding after the view is gone.
     */
    var sliderHandler: Handler? = null
    var appBarOffset: Int = 0
    /**
     * Written by setCategory and kept across recreation through the "lastCategoryPosition" bundle
     * key.
     */
    var lastCategoryPosition: Int = 0
    /**
     * Set by addItem before it starts NavigationActivity, so the next onResume does a light cart
     * refresh instead of a full update().
     */
    var returningFromNavigation: Boolean = false
    /**
     * When true, the next onResume compares the cached menu version with lastSyncedValue and
     * reloads the categories only if they differ.
     */
    var pendingRefresh: Boolean = false
    var lastSyncedValue: String? = null
    /**
     * Index of the tab currently drawn as active; updateSelectedTab compares against it, and
     * onResume and postPendingSearch use it to find the adapter and the scroll target.
     */
    @JvmField var selectedMenuCategoryPosition: Int = 0
    /**
     * True from the moment the user drags until the list goes idle; onScrolled moves the tab
     * highlight only while it is set.
     */
    @JvmField var userScrolling: Boolean = false

    lateinit var binding: CollapsingHeaderBinding
    lateinit var menuPresenter: MenuView
    lateinit var sliderPresenter: SliderPresenter
    var menuSearchAdapter: MenuSearchAdapter? = null
    var sliderHeight: Int = 0

    /**
     * Reads NewMenuFragmentArgs from the fragment's arguments on first access of value; onCreate
     * takes the initial category id from it.
     */
    val argsHolder = NavArgsLazy(NewMenuFragmentArgs::class, FragmentArgumentsGetter(this))
    val viewModel: Lazy<MenuViewModel>

    /**
     * Builds the lazy ViewModel with a store supplied through FragmentProvider and a factory
     * backed by this fragment's Koin scope, so the instance is created on first access rather than
     * here.
     */
    init {
        val fragmentProvider = FragmentProvider(this)
        val koinScope: Scope = getKoinScope()
        viewModel = createViewModelLazy(
            MenuViewModel::class,
            ViewModelStoreProvider(fragmentProvider),
            ViewModelFactoryProvider(fragmentProvider, koinScope)
        )
    }

    /**
     * Per-category item adapters handed in through registerItemAdapter; emptied in onViewCreated
     * so a recreated view does not keep adapters from the old one.
     */
    val adapters: ArrayList<RecyclerView.Adapter<MenuItemViewHolder>> = ArrayList()
    @JvmField var previousTabPosition: Int = -1
    @JvmField var firstLoad = true
    /**
     * Tab image cards collected by updateSelectedTab; its size is one of the two bounds checked
     * before a tab is redrawn.
     */
    @JvmField val tabViews: ArrayList<CardView> = ArrayList()
    var tabLastPosition: Int = -1
    /**
     * Starts from the navigation argument in onCreate and is reset to an empty string by
     * setCategory.
     */
    var selectedCategoryId: String = ""
    @JvmField var animationScale: Float = 1f
    var lastSearchQuery: String = ""
    var initialLoad = true
    @JvmField val menuCategories: ArrayList<MenuCategory> = ArrayList()
    @JvmField var searchEnabled: Boolean = true
    var resumed: Boolean = true
    var pendingSearchTerm: String = ""

    /**
     * Links scrolling of menuRecyclerView to the tab strip and the floating cart button.
     */
    @JvmField val menuScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Idle slides the cart button back up, a drag slides it down, and any other state
            // (settling) only marks the scroll as user-driven so the tabs keep following a fling.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    userScrolling = false
                    animateCartButton(true)
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    userScrolling = true
                    animateCartButton(false)
                }
                else -> userScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Relies on each row of menuRecyclerView being one category with the same index as its
            // tab; for example, first visible row 3 with 6 tabs selects tab 3 and redraws the
            // highlight. Positions at or past tabCount are ignored.
            if (userScrolling) {
                val layoutManager = binding.menuRecyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()
                if (position != selectedMenuCategoryPosition && position < binding.tabsLayout.tabCount) {
                    binding.tabsLayout.selectTab(binding.tabsLayout.getTabAt(position), true)
                    updateSelectedTab(position)
                }
            }
        }
    }

    /**
     * One MenuCategoryAdapter per fragment instance, created on first use by getCategoryAdapter
     * with no rows and three callback objects that forward selection, add and image events back to
     * this fragment.
     */
    private val adapterLazy = lazy {
        MenuCategoryAdapter(
            emptyArray(),
            CategoryItemCallback(this) as (MenuCategory, MenuItem) -> Unit,
            CategoryAddCallback(this) as (Boolean, MenuCategory, MenuItem) -> Unit,
            CategoryFavoriteCallback(this) as (ImageView, MenuItem, Double, Int) -> Unit
        )
    }

    /**
     * imageLoader is assigned only for a MainActivity host; other hosts leave it null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCategoryId = argsHolder.value.menuCategoryId
        if (activity != null && activity is MainActivity) imageLoader =
            activity as MainActivity
        menuPresenter = MenuViewImpl(this)
        sliderPresenter = SliderPresenter(this)
    }

    /**
     * Restores the two saved positions here as well as in onViewStateRestored; Bundle.getInt
     * yields 0 when a key is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) {
            lastCategoryPosition = savedInstanceState.getInt("lastCategoryPosition")
            tabLastPosition = savedInstanceState.getInt("tabLastPosition")
        }
        val view = inflater.inflate(R.layout.fragment_menu_new, container, false)

        binding = CollapsingHeaderBinding.bind(view)

        return view
    }

    /**
     * Clears adapters first so only adapters registered for this view remain, then attaches the
     * lazily shared category adapter and the scroll listener, and finally posts MenuUiTask with 1
     * after 300 ms to continue setup once the view is laid out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            adapters.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.menuRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = getCategoryAdapter()
            addOnScrollListener(menuScrollListener)
        }
        binding.appBarLayout.setBackgroundResource(R.color.page_background_color)
        binding.menuContent.setBackgroundResource(R.color.page_background_color)
        binding.tabsLayout.setBackgroundResource(R.color.page_background_color)
        binding.withSearchLayout.setBackgroundResource(R.color.page_background_color)
        Handler().postDelayed(MenuUiTask(this, 1), 300)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            lastCategoryPosition = savedInstanceState.getInt("lastCategoryPosition")
            tabLastPosition = savedInstanceState.getInt("tabLastPosition")
        }
    }

    /**
     * Positions are written before super so they are in the bundle that onCreateView and
     * onViewStateRestored read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("lastCategoryPosition", lastCategoryPosition)
        outState.putInt("tabLastPosition", tabLastPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    /**
     * Drops every pending slider callback before the view is destroyed, since the runnable reads
     * binding.sliderViewPager.
     */
    override fun onDestroyView() {
        sliderHandler?.removeCallbacksAndMessages(null)
        sliderHandler = null
        super.onDestroyView()
    }

    /**
     * Lets another component replace the presenter; the argument must be a MenuView or the cast
     * throws.
     */
    override fun setPresenter(presenter: Any?) {
        menuPresenter = presenter as MenuView
    }

    override fun setupFonts() {
    }

    /**
     * Retries every 100 ms while the fragment is resumed but not yet attached, then gives up
     * quietly if it is being removed or its activity is gone or finishing. After that it wires
     * click listeners, sizes the header from the screen width, styles the cart button for
     * menu-only businesses and installs the search and app bar listeners.
     */
    override fun setupViews() {

        if (!isAdded && resumed) {
            Handler().postDelayed({
                setupViews()
            }, 100)
            return
        }
        if (isRemoving || getActivity() == null || activity == null || activity!!.isFinishing)
            return
        binding.tabsLayout.setSmoothScrollingEnabled(true)

        // Each listener receives this fragment and a number that the listener class uses to pick
        // its action.
        binding.cardOrderType.setOnClickListener(FragmentClickListener(this, 13))
        binding.cardClose.setOnClickListener(ClickRouter(this, 12))
        binding.cardSearch.setOnClickListener(FragmentClickHandler(this, 17))
        // Both no-op listeners consume taps so they do not reach the views underneath the blocker
        // and the search overlay.
        binding.blocker.setOnClickListener(BlockerClickListener.INSTANCE)
        binding.withSearchLayout.setOnClickListener(SearchLayoutClickListener.INSTANCE)

        val adapter = MenuSearchAdapter(
            getActivity(),
            menuPresenter,
            ArrayList<MenuItem>()
        )
        menuSearchAdapter = adapter
        val linearLayoutManager =
            LinearLayoutManager(getActivity())
        binding.menuItemsSearchList.setLayoutManager(linearLayoutManager)
        try {
            if (getActivity() != null) {
                // The slider is half the screen width, for example 1080 px wide gives sliderHeight
                // 540.
                val displayMetrics = DisplayMetrics()
                getActivity()!!.getWindowManager().getDefaultDisplay().getMetrics(
                    displayMetrics
                )
                val height = displayMetrics.widthPixels
                sliderHeight = height / 2
                // The toolbar height is the base no-slider height plus the slider; in the
                // text-only category layout seventy_dp is taken off first, so with a base of B the
                // result is B - seventy_dp + 540 there and B + 540 otherwise.
                if (AppData.getInstance().getBusiness().attributes.settings.categoryDisplay !=
                        Globals.imageTextKey) {
                    binding.mainToolbar.layoutParams.height =
                        getActivity()!!.getResources().getDimensionPixelSize(R.dimen.menu_appbar_height_no_slider) - getActivity()!!.getResources()
                            .getDimensionPixelSize(R.dimen.seventy_dp) + sliderHeight
                } else {
                    binding.mainToolbar.layoutParams.height =
                        sliderHeight + getActivity()!!.getResources().getDimensionPixelSize(R.dimen.menu_appbar_height_no_slider)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These heights are set outside the try so the slider, placeholder and shimmer still match
        // sliderHeight even if the measurement above failed and left it at 0.
        binding.sliderViewPager.layoutParams.height = sliderHeight
        binding.emptySlider.layoutParams.height = sliderHeight
        binding.newMenuBannerShimmer.layoutParams.height = sliderHeight
        // Menu-only businesses get a disabled-looking cart button; everyone else gets the oval
        // background and the business primary color on the bag text.
        if (AppData.getInstance().getBusiness().attributes.menuOnly) {
            binding.totalContainer.setBackgroundResource(R.drawable.background_oval_disabled)
            try {
                val currentActivity = getActivity()
                if (currentActivity != null) binding.btnViewBag.setTextColor(
                    ContextCompat.getColor(
                        currentActivity,
                        R.color.disabled
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.totalContainer.setBackgroundResource(R.drawable.background_oval)
            binding.btnViewBag.setTextColor(Color.parseColor(AppData.getInstance().getPrimaryColor()))
        }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarListener(
                this
            )
        )
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            // Acts only while the close card is visible, meaning search mode is open: a non-empty
            // query collapses the app bar if allowed, locks dragging and shows the results
            // overlay, while an emptied query closes search by clicking the close card.
            override fun afterTextChanged(searchQuery: Editable) {
                if (searchQuery.length > 0) {
                    if ((binding.cardClose.visibility == View.VISIBLE)) {
                        if (!appBarExpanded) binding.appBarLayout.setExpanded(false, true)
                        setAppBarDraggable(false)
                        binding.withSearchLayout.visibility = View.VISIBLE
                        // The shimmer stands in for results only when getItemQuantity reports 0,
                        // so a list already on screen is kept while a new search runs.
                        if (menuPresenter.getItemQuantity() == 0) {
                            binding.searchEmptyLayout.visibility = View.GONE
                            binding.newMenuItemSearchShimmer.visibility = View.VISIBLE
                        }
                        // Search starts at three characters: "ab" shows the overlay but sends no
                        // request, "abc" calls searchMenuItems.
                        if (searchQuery.length > 2) menuPresenter.searchMenuItems(searchQuery.toString())
                        binding.searchBox.bringToFront()
                        binding.searchBox.invalidate()
                    }
                } else {
                    if ((binding.cardClose.visibility == View.VISIBLE)) {
                        clearingSearch = true
                        binding.cardClose.performClick()
                    }
                }
            }
        })
        // Focusing the search field outside search mode behaves like tapping the search card, so
        // search always opens through the same click handler.
        binding.searchText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus && binding.cardClose.visibility != View.VISIBLE) binding.cardSearch.performClick() }
        // The cart total button gets its own ClickAction handler, numbered like the other card
        // listeners.
        binding.totalContainer.setOnClickListener(ClickAction(this, 14))
    }

    /**
     * Each call supplies a translation key, the English fallback text and the view to fill.
     */
    override fun setupTranslations() {
        TranslationHelper.setTranslatedText(
            "no_item_found",
            "No item found",
            binding.searchEmptyText)
        TranslationHelper.setTranslatedText(
            "no_item_found_description",
            "Sorry, we were unable to find something that matches your search.",
            binding.searchEmptyTextDesc)
        TranslationHelper.setTranslatedText(
            "view_bag_caps",
            "VIEW BAG",
            binding.btnViewBag)
    }

    /**
     * A return from the item screen (returningFromNavigation) skips the full update() and only
     * refreshes the selected category's adapter, the cart badge and the total. A pending refresh
     * is then handled separately from either path.
     */
    override fun onResume() {
        super.onResume()
        resumed = true

        if (!returningFromNavigation) {
            update()
        } else {
            returningFromNavigation = false
            val adapter = getCategoryAdapter()
            // Only the adapter of the currently selected category is refreshed; other categories
            // are left as they were.
            if (adapter.adaptersByPosition.containsKey(selectedMenuCategoryPosition)) {
                adapter.adaptersByPosition[selectedMenuCategoryPosition]?.notifyDataSetChanged()
            }
            updateCartTotal()
            if (AppData.getInstance().getCartQuantity() == 0) {
                binding.cartQuantity.visibility = View.GONE
                binding.totalContainer.visibility = View.GONE
            } else {
                binding.cartQuantity.text = DisplayUtils.localizeNumber(AppData.getInstance().getCartQuantity().toString())
                binding.cartQuantity.visibility = View.VISIBLE
                // The total button is shown only for businesses that take orders and whose
                // homeScreenDesign is not "option-4"; the quantity badge itself shows whenever the
                // cart is non-empty.
                if (!AppData.getInstance().getBusiness().attributes.menuOnly &&
                    AppData.getInstance().getBusiness().attributes.homeScreenDesign != "option-4") {
                    binding.totalContainer.visibility = View.VISIBLE
                }
            }
        }

        if (pendingRefresh) {
            pendingRefresh = false
            // Reloads only when a menu version exists and differs from lastSyncedValue; equal
            // versions or a null version leave the current lists in place.
            if (AppData.getMenuVersion() != null && lastSyncedValue != AppData.getMenuVersion()) {
                Handler(Looper.getMainLooper()).postDelayed(DelayedMenuTask(this, 0), 50)
                reloadMenuCategories()
                // A waiting category id is selected after the reload, then cleared so it is
                // applied once, and the list is scrolled to it after a short delay.
                if (pendingSearchTerm != "") {
                    menuPresenter.selectMenuCategory(pendingSearchTerm)
                    pendingSearchTerm = ""
                    postPendingSearch()
                }
            }
        }
    }

    /**
     * Reloads the menu, fills the order-type card from the cached order type, opens a pending
     * deep-linked item, and resets the cart badge and total. The order-type block runs only when
     * binding.orderType is non-null.
     */
    override fun update() {
        super.update()
        if (binding.orderType != null) {
            menuPresenter.loadMenu()
            try {
                activity?.let { ifNotNull(it as? MainActivity, MainActivityNoOp()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val orderType = AppData.getInstance().getOrderType()
            when (orderType) {
                // Delivery loads the delivery store and labels the card with the selected
                // address's line1, or the selected address line when there is no address object;
                // with neither, the card asks the user to pick an order type.
                OrderType.DELIVERY -> {
                    menuPresenter.loadDeliveryStore()
                    if (AppData.getInstance().getSelectedAddress() != null) {
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "deliver_to_caps",
                                "DELIVER TO",
                                "getInstance()\n          \u2026ER_TO_CAPS, \"DELIVER TO\")").uppercase(Locale.getDefault())
                        binding.branchName.text = AppData.getInstance().getSelectedAddress().attributes.line1
                    } else if (AppData.getInstance().getSelectedAddressLine() != null) {
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "deliver_to_caps",
                                "DELIVER TO",
                                "getInstance()\n          \u2026ER_TO_CAPS, \"DELIVER TO\")").uppercase(Locale.getDefault())
                        binding.branchName.text = AppData.getInstance().getSelectedAddressLine()
                    } else {
                        TranslationHelper.setTranslatedText(
                            "please_tap_here_to_pick_an_order_type",
                            "Please tap here to pick an order type", binding.branchName)
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "select_order_type",
                                "SELECT ORDER TYPE",
                                "getInstance()\n          \u2026YPE, \"SELECT ORDER TYPE\")").uppercase(Locale.getDefault())
                    }
                }

                // Pickup, dine-in and the ELVETRO type all load the selected store and show its
                // name under their own label; without a store they fall back to the same
                // pick-an-order-type prompt.
                OrderType.PICKUP -> {
                    menuPresenter.loadSelectedStore()
                    if (AppData.getInstance().getSelectedStore() != null) {
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "pick_up_from",
                                "PICK UP FROM",
                                "getInstance()\n          \u2026_UP_FROM, \"PICK UP FROM\")").uppercase(Locale.getDefault())
                        binding.branchName.text = AppData.getInstance().getSelectedStore()!!.attributes.name
                    } else {
                        TranslationHelper.setTranslatedText(
                            "please_tap_here_to_pick_an_order_type",
                            "Please tap here to pick an order type", binding.branchName)
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "select_order_type",
                                "SELECT ORDER TYPE",
                                "getInstance()\n          \u2026YPE, \"SELECT ORDER TYPE\")").uppercase(Locale.getDefault())
                    }
                }

                OrderType.DINE_IN -> {
                    menuPresenter.loadSelectedStore()
                    if (AppData.getInstance().getSelectedStore() != null) {
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "dine_in_at_caps",
                                "DINE-IN AT",
                                "getInstance().getTransla\u2026DINE_IN_AT, \"DINE-IN AT\")").uppercase(Locale.getDefault())
                        binding.branchName.text = AppData.getInstance().getSelectedStore()!!.attributes.name
                    } else {
                        TranslationHelper.setTranslatedText(
                            "please_tap_here_to_pick_an_order_type",
                            "Please tap here to pick an order type", binding.branchName)
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "select_order_type",
                                "SELECT ORDER TYPE",
                                "getInstance()\n          \u2026YPE, \"SELECT ORDER TYPE\")").uppercase(Locale.getDefault())
                    }
                }

                OrderType.ELVETRO -> {
                    menuPresenter.loadSelectedStore()
                    if (AppData.getInstance().getSelectedStore() != null) {
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "elvetro_pickup_from_caps",
                                "ELVETRO PICKUP FROM",
                                "getInstance()\n          \u2026, \"ELVETRO PICKUP FROM\")").uppercase(Locale.getDefault())
                        binding.branchName.text = AppData.getInstance().getSelectedStore()!!.attributes.name
                    } else {
                        TranslationHelper.setTranslatedText(
                            "please_tap_here_to_pick_an_order_type",
                            "Please tap here to pick an order type", binding.branchName)
                        binding.orderType.text =
                            android.support.v4.media.e.l(
                                "select_order_type",
                                "SELECT ORDER TYPE",
                                "getInstance()\n          \u2026YPE, \"SELECT ORDER TYPE\")").uppercase(Locale.getDefault())
                    }
                }

                // With no order type chosen, the card shows only the prompt and the uppercase
                // select-order-type label; types not listed leave the card unchanged.
                OrderType.NONE -> {
                    TranslationHelper.setTranslatedText(
                        "please_tap_here_to_pick_an_order_type",
                        "Please tap here to pick an order type", binding.branchName)
                    binding.orderType.text =
                        android.support.v4.media.e.l(
                            "select_order_type",
                            "SELECT ORDER TYPE",
                            "getInstance()\n          \u2026YPE, \"SELECT ORDER TYPE\")").uppercase(Locale.getDefault())
                }

                else -> {
                }
            }
        }
        // A deep link is handled only when both the category id and the item id are set; both are
        // cleared right after being passed to the presenter so later update() calls do not open
        // the item again.
        if (AppData.getInstance().getDeepLinkCategoryId() != null && AppData.getInstance().getDeepLinkMenuItemId() != null) {
            val t1 = menuPresenter
            t1.setMenuCategoryId(AppData.getInstance().getDeepLinkCategoryId())
            t1.setMenuItemId(AppData.getInstance().getDeepLinkMenuItemId())
            val menuCategory = t1.getMenuCategory()
            val menuItem = t1.getMenuItem()
            replaceItem(menuCategory, menuItem)
            AppData.getInstance().setDeepLinkCategoryId(null)
            AppData.getInstance().setDeepLinkMenuItemId(null)
            try {
                if (activity != null && activity is BaseActivity) (activity as BaseActivity?)!!.showLoadingDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A loading dialog is shown before loadMenuItem(true) starts the item load.
            t1.loadMenuItem(true)
        }
        // The badge shows only when the business takes orders, the cart has items and the cart
        // icon is visible; in every other case both views are hidden.
        if (AppData.getInstance().getBusiness().attributes.menuOnly || AppData.getInstance().getCartQuantity() == 0) {
            binding.cartQuantity.visibility = View.GONE
            binding.totalContainer.visibility = View.GONE
        } else if (binding.cartIcon.visibility == View.VISIBLE) {
            binding.cartQuantity.text = DisplayUtils.localizeNumber(AppData.getInstance().getCartQuantity().toString())
            binding.cartQuantity.visibility = View.VISIBLE
            binding.totalContainer.visibility = View.VISIBLE
        }
        updateCartTotal()
    }

    /**
     * Logs a "view_item" event when a tracker exists, is not disabled and the preceding check
     * returns false, then opens the item screen in NavigationActivity with the category id, item
     * id and a cart position of -1. returningFromNavigation is set first so the following onResume
     * takes the light path.
     */
    override fun addItem(menuCategory: MenuCategory, menuItem: MenuItem) {
        val activity = activity
        if (activity != null) {
            if (!i_2.j("getEnvironmentUrl()", "staging")) {
                val tracker = AnalyticsHolder.tracker
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("view_item", null)
                }
            }
            returningFromNavigation = true
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("navigation", R.id.nav_menu_item)
            intent.putExtra("menu_category_id", menuCategory.id)
            intent.putExtra("menu_item_id", menuItem.id)
            intent.putExtra("cart_menu_item_position", -1)
            activity.startActivity(intent)
        }
    }

    /**
     * Shrinks the header when the presenter holds no slides.
     */
    override fun refreshSlides() {
        binding.emptySlider.setBackgroundResource(R.color.page_background_white)
        if (sliderPresenter.slides.size <= 0) {
            shrinkSlider()
        }
    }

    override fun showCampaigns(latestOffers: List<Campaign>) { }

    /**
     * Hides the banner shimmer, then either binds the slides with dot indicators and an
     * auto-advance loop, or shows the empty placeholder and shrinks the header when the list is
     * empty.
     */
    override fun showSlides(slides: ArrayList<Slide>) {
        binding.newMenuBannerShimmer.visibility = View.GONE
        binding.emptySlider.setBackgroundResource(R.color.page_background_white)
        if (slides.size > 0) {
            val activity = activity
            if (activity != null) {
                val sliderAdapter = SliderAdapter(activity, sliderPresenter, slides)
                binding.sliderViewPager.adapter = sliderAdapter
                binding.emptySlider.visibility = View.GONE
                binding.sliderViewPager.visibility = View.VISIBLE
                // Dots appear only for two or more slides; a single slide has nothing to page
                // between.
                if (slides.size > 1) {
                    binding.dotsIndicator.setViewPager2(binding.sliderViewPager)
                    binding.dotsIndicator.visibility = View.VISIBLE
                } else {
                    binding.dotsIndicator.visibility = View.GONE
                }
                // Earlier callbacks are removed before a new handler is made, so repeated calls
                // leave one auto-advance loop rather than several.
                sliderHandler?.removeCallbacksAndMessages(null)
                sliderHandler = Handler(Looper.getMainLooper())
                sliderHandler!!.postDelayed(object : Runnable {
                    // Moves forward every 3000 ms and jumps back without animation after the last
                    // slide: with 3 slides, position 2 gives newPosition 3, which is at least 3,
                    // so it returns to 0.
                    override fun run() {
                        val newPosition = binding.sliderViewPager.getCurrentItem() + 1
                        if (newPosition >= slides.size) {
                            binding.sliderViewPager.setCurrentItem(0, false)
                        } else {
                            binding.sliderViewPager.setCurrentItem(newPosition)
                        }
                        sliderHandler?.postDelayed(this, 3000)
                    }
                }, 3000)
            }
        } else {
            binding.emptySlider.visibility = View.VISIBLE
            binding.sliderViewPager.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.GONE
            shrinkSlider()
        }
    }

    /**
     * Inflates the text-only tab layout unless the business shows categories with images, tags the
     * image card with the index as a string, and colors the title by the active flag. The returned
     * holder carries the image card and the tab's root view for updateSelectedTab.
     */
    fun createTabView(
        index: Int,
        menuCategory: MenuCategory,
        active: Boolean
    ): CategoryTab {
        val inflater = if (AppData.getInstance().getBusiness().attributes.settings.categoryDisplay != Globals.imageTextKey) LayoutInflater.from(context)
            .inflate(R.layout.tab_category_old_text, null) else LayoutInflater.from(context)
            .inflate(R.layout.tab_category_old, null)
        val categoryImageCard: CardView = inflater.findViewById<View>(R.id.category_image_card) as CardView
        categoryImageCard.setTag(index.toString() + "")
        val categoryText = inflater.findViewById<View>(R.id.tab_title) as TextView
        val categoryImage = menuCategory.image
        categoryText.text = menuCategory.getName(LocaleManager.getInstance().getLanguage())
        val context = context
        if (context != null) {
            categoryText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (active) R.color.cod_gray else R.color.silver_chalice
                )
            )
            val categoryImageView = inflater.findViewById<View>(R.id.tab_image) as ImageView
            // A remote image is loaded only when the value is non-null, not the literal "null",
            // non-empty and not a URL containing "default-image.png" in any case; otherwise a
            // transparent color is loaded through the same crop and rounded-corner transform so
            // the slot keeps its shape.
            if (categoryImage != null && categoryImage != "null" && categoryImage.length != 0 && !
                    categoryImage.lowercase(Locale.getDefault()).contains(
                    "default-image.png"
                )) {
                com.bumptech.glide.Glide.with(context)
                    .load(DisplayUtils.resolveImageUrl(categoryImage))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                            context.resources.getDimensionPixelSize(R.dimen.category_icon_rounded_corner)
                        )
                    )
                    .into(categoryImageView)
            } else {
                com.bumptech.glide.Glide.with(context)
                    .load(R.color.transparent)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                            context.resources.getDimensionPixelSize(R.dimen.category_icon_rounded_corner)
                        )
                    )
                    .into(categoryImageView)
            }
        }
        val tabHolder = CategoryTab(8)
        tabHolder.imageCard = categoryImageCard
        tabHolder.tabView = inflater
        return tabHolder
    }

    override fun showEmptyMenu() { }

    /**
     * Despite the name, this gives add-to-cart feedback: on the UI thread it vibrates (500 ms on
     * API 26 and above, 100 ms on older devices), dismisses dialogs, shows the
     * "item_added_to_cart" toast, notifies the host activity and refreshes the cart badge and
     * total.
     */
    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            val activity = activity as BaseActivity?
            if (activity != null) activity.runOnUiThread {
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(100)
                }
                activity.dismissDialogs()
                Toast.makeText(activity, AppData.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()
                // Only one of these two host updates applies, depending on whether the host is a
                // MainActivity or a NavigationActivity.
                getActivity()?.let { ifNotNull(it as? MainActivity, MainActivityCartUpdate()) }
                getActivity()?.let { ifNotNull(it as? NavigationActivity, NavigationActivityCartUpdate()) }
                if (AppData.getInstance().getBusiness().attributes.menuOnly || AppData.getInstance().getCartQuantity() == 0) {
                    binding.cartQuantity.visibility = View.GONE
                    binding.totalContainer.visibility = View.GONE
                } else if (binding.cartIcon.visibility == View.VISIBLE) {
                    binding.cartQuantity.text = DisplayUtils.localizeNumber(AppData.getInstance().getCartQuantity().toString())
                    binding.cartQuantity.visibility = View.VISIBLE
                    binding.totalContainer.visibility = View.VISIBLE
                }
                updateCartTotal()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showItemOptions(menuItem: MenuItem) {
    }

    override fun showItemDetail(menuItem: MenuItem) {
    }

    override fun showCategory(menuCategory: MenuCategory) {
    }

    override fun updateSlides(banners: ArrayList<Slide>) {
    }

    override fun setItemAvailable(z: Boolean, i: Int) {
    }

    /**
     * The removal runs as MenuItemJob on the shared background executor, so this call returns
     * before the cart changes.
     */
    override fun removeFromCart(menuItem: MenuItem) {
        val context = requireContext()
        val executors = AppExecutors.getInstance()
        executors.background().execute(MenuItemJob(executors, menuItem, context, 5))
    }

    override fun showComponents(
        position: Int,
        componentModifierItems: List<ComponentModifierItem>,
        selectedPosition: Int,
        groupModiferPosition: Int
    ) {
    }

    override fun updateComponents(
        from: Int,
        componentModifierItems: List<ComponentModifierItem>,
        minimum: Int
    ) {
    }

    /**
     * Passes straight to the order submitter; product must be non-null here.
     */
    override fun addToCart(
        product: MenuItem?,
        component: MenuCategory?,
        index: Double,
        brandItems: Int
    ) {
        CartAnalytics.addItemToCart(context, product!!, component, index, brandItems)
    }

    override fun setPage(index: Int) {
    }

    override fun showFavorites(
        isFavoriteResponse: Boolean,
        favorites: ArrayList<Favorite>
    ) {
    }

    override fun showStore(store: Store) {
    }

    /**
     * Both message paths funnel into showError or showMessage, which switch to the UI thread
     * before displaying.
     */
    override fun showErrorMessage(message: String) = showError(message)

    override fun showToast(message: String) = showMessage(message)

    /**
     * Does nothing when the host is missing; a host that is not a BaseActivity makes the cast
     * throw, and the catch swallows it.
     */
    override fun showError(error: String) {
        try {
            val activity = activity as BaseActivity?
            if (activity != null) activity.runOnUiThread(UiTask(this, activity, error, 5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMessage(message: String) {
        try {
            val activity = activity as BaseActivity?
            if (activity != null) activity.runOnUiThread(MessageRunnable(activity, message, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() { }

    /**
     * Disables the order-type card and reruns the resume logic to reload the screen.
     */
    override fun showRefreshing() {
        binding.cardOrderType.isEnabled = false
        onResume()
    }

    /**
     * Opens the given category and item through OpenMenuItemTask on the UI thread; nothing happens
     * when the fragment has no activity.
     */
    override fun showLabelValue(categoryId: String, menuItemId: String) {
        val activity = getActivity()
        activity?.runOnUiThread(OpenMenuItemTask(this, activity, categoryId, menuItemId))
    }

    /**
     * Shows the raw Double text, for example 12.5 becomes "12.5", unlike updateCartTotal which
     * formats the price and adds a label.
     */
    override fun showTotal(total: Double) {
        binding.totalPrice.setText(total.toString() + "")
    }

    override fun showCampaign(digitalCoupon: Campaign) {
    }

    /**
     * Sends the bundle held in Globals.savedState as an "add_to_cart_event" Firebase event once
     * the menu has loaded, when that bundle exists.
     */
    override fun showMenuLoaded() {
        if (Globals.savedState != null) {
            try {
                if (getActivity() != null) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()!!)
                    firebaseAnalytics.logEvent("add_to_cart_event", Globals.savedState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showStoreName(address: String) {
    }

    override fun onFavoriteClicked(menuItemId: String) {
        menuPresenter.toggleFavorite(menuItemId)
    }

    override fun showFavoriteItems(menuItems: ArrayList<MenuItem>) { }

    override fun showEmptyCart() { }

    /**
     * Clears the argument-driven category id, records the position for state saving, and, only for
     * a position that has a tab, posts TabSelectTask to the UI thread and redraws the highlight.
     */
    override fun setCategory(position: Int, currentMenuCategory: MenuCategory?) {
        selectedCategoryId = ""
        lastCategoryPosition = position
        if (position < binding.tabsLayout.getTabCount()) {
            activity?.runOnUiThread(TabSelectTask(this, position, 0))
            updateSelectedTab(position)
        }
    }

    override fun onMenuCategorySelected(menuCategoryId: String) {
        menuPresenter.selectMenuCategory(menuCategoryId)
    }

    /**
     * An empty result shows the no-results layout; otherwise a fresh adapter is built for each
     * result list and set on the search list.
     */
    override fun showRecentItems(searchedMenuItems: ArrayList<MenuItem>) {
        binding.newMenuItemSearchShimmer.visibility = View.GONE
        if (searchedMenuItems.isEmpty()) {
            binding.menuItemsSearchList.visibility = View.GONE
            binding.searchEmptyLayout.visibility = View.VISIBLE
        } else {
            binding.menuItemsSearchList.visibility = View.VISIBLE
            binding.searchEmptyLayout.visibility = View.GONE

            menuSearchAdapter = MenuSearchAdapter(getActivity(), menuPresenter, searchedMenuItems)

            binding.menuItemsSearchList.adapter = menuSearchAdapter
            menuSearchAdapter!!.notifyDataSetChanged()
        }
    }

    override fun showFavoriteStatus(is_combo_builder: Boolean, message: String) {
    }

    /**
     * Gives the same add-to-cart feedback as showItemUnavailable, then, for a MainActivity host,
     * animates the item image from the tapped view toward the cart.
     */
    override fun showItemImage(menuItem: MenuItem, view: ImageView) {
        showItemUnavailable(menuItem)
        imageLoader?.animateToCart(
            view,
            menuItem.attributes.image)
    }

    override fun replaceItem(menuCategory: MenuCategory, menuItem: MenuItem) { }
    override fun showPopularItems(menuCategories: ArrayList<MenuItem>) {}

    /**
     * Redraws the old tab as inactive and the new one as active by rebuilding their custom views,
     * then stores the new index and posts MenuUiTask with 0. Repeating the current index does
     * nothing; each redraw is skipped when its index is outside tabViews or the tab strip.
     */
    fun updateSelectedTab(currentTabPosition: Int) {
        if (currentTabPosition == selectedMenuCategoryPosition) return
        if (selectedMenuCategoryPosition < tabViews.size && selectedMenuCategoryPosition < binding.tabsLayout.getTabCount()) {
            val tab = binding.tabsLayout.getTabAt(selectedMenuCategoryPosition)
            tab?.setCustomView(null)
            val inActiveCategory = menuPresenter.getCategoryAt(selectedMenuCategoryPosition)
            val inactiveView = createTabView(selectedMenuCategoryPosition, inActiveCategory, false)
            tabViews.add(selectedMenuCategoryPosition, inactiveView.imageCard as CardView)
            tab?.setCustomView(inactiveView.tabView as View)
        }

        if (currentTabPosition < tabViews.size && currentTabPosition < binding.tabsLayout.getTabCount()) {
            val currentTab = binding.tabsLayout.getTabAt(currentTabPosition)
            currentTab?.setCustomView(null)
            val activeMenuCategory = menuPresenter.getCategoryAt(currentTabPosition)
            val activeCategoryView = createTabView(currentTabPosition, activeMenuCategory, true)
            tabViews.add(currentTabPosition, activeCategoryView.imageCard as CardView)
            currentTab?.setCustomView(activeCategoryView.tabView as View)
        }

        selectedMenuCategoryPosition = currentTabPosition
        getActivity()?.runOnUiThread(MenuUiTask(this, 0))
    }

    /**
     * Reads the key from shared preferences only while attached to an activity; otherwise, or when
     * the key is absent, returns null.
     */
    override fun translate(key: String): String? {
        var text: String? = null
        if (getActivity() != null) {
            text = AppData.getInstance().prefs.getString(key, null)
        }
        return text
    }

    override fun logEvent(event: String?, args: HashMap<String, String>?, screenName: String?, screenId: Double) { }

    /**
     * Stores the value under the key in the same preferences that translate reads.
     */
    override fun showAlert(key: String, value: String) {
        AppData.getInstance().prefs.edit().putString(key, value).apply()
    }

    /**
     * Opens the URI with an ACTION_VIEW intent and applies the app's slide transitions; a missing
     * handler or wrong host type is caught and logged.
     */
    override fun openUri(uri: Uri) {
        try {
            if (activity != null) {
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(uri)
                (activity as BaseActivity?)!!.startActivity(i)
                (activity as BaseActivity?)!!.overridePendingTransition(
                    Transitions.enterAnimation(), Transitions.exitAnimation()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showInfo(tiktokQuantity: String?) {
    }

    /**
     * Sets pixel_ten on left and right, 0 on top and the given bottom margin; views without margin
     * layout params are left unchanged.
     */
    fun setSearchBoxMargins(view: View?, margin: Int) {
        try {
            if (getActivity() != null) {
                if (view != null && view.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                    val p: ViewGroup.MarginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                    p.setMargins(getActivity()!!.getResources().getDimensionPixelSize(R.dimen.pixel_ten),
                        0,
                        getActivity()!!.getResources().getDimensionPixelSize(R.dimen.pixel_ten),
                        margin)
                    view.invalidate()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is both stored in appBarExpanded and passed to AppBarDragCallback, which decides
     * whether the user may drag the app bar. A default Behavior is created first because the
     * layout params may not have one until the app bar is laid out.
     */
    fun setAppBarDraggable(setHeight: Boolean) {
        appBarExpanded = setHeight
        val params = binding.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setDragCallback(AppBarDragCallback(setHeight))
    }

    /**
     * floating=true slides the button up into view and false slides it down; the button is hidden
     * outright for menu-only businesses or an empty cart. The animation runs only while
     * searchEnabled is true.
     */
    override fun animateCartButton(floating: Boolean) {
        if (AppData.getInstance().getBusiness().attributes.menuOnly || AppData.getInstance().getCartQuantity() == 0) {
            binding.totalContainer.visibility = View.GONE
        } else {
            val context = context ?: return
            val inflAnim: Animation = AnimationUtils.loadAnimation(
                context,
                if (floating) R.anim.slide_up else R.anim.slide_down)
            inflAnim.setAnimationListener(
                AnimationListener(
                    this,
                    floating
                )
            )
            if (searchEnabled) {
                // Slide in only when hidden, slide out only when shown
                if ((floating && !binding.totalContainer.isShown) || (!floating && binding.totalContainer.isShown)) {
                    binding.totalContainer.startAnimation(inflAnim)
                }
            }
        }
    }

    /**
     * Swaps the slider, tabs and list for loading placeholders; the text-only category layout also
     * shortens the toolbar and moves the search box, and uses the text tab shimmer instead of the
     * image one.
     */
    fun showMenuShimmer() {
        binding.emptySlider.visibility = View.GONE
        binding.newMenuBannerShimmer.visibility = View.GONE
        binding.sliderViewPager.visibility = View.GONE
        binding.dotsIndicator.visibility = View.GONE
        binding.tabsLayout.visibility = View.GONE
        binding.menuRecyclerView.visibility = View.GONE
        if (AppData.getInstance().getBusiness().attributes.settings.categoryDisplay != Globals.imageTextKey) {
            try {
                if (getActivity() != null) {
                    binding.mainToolbar.layoutParams.height = getActivity()!!.getResources()
                        .getDimensionPixelSize(R.dimen.menu_appbar_height_no_slider_text)
                    setSearchBoxMargins(
                        binding.searchBox,
                        getActivity()!!.getResources()
                            .getDimensionPixelSize(R.dimen.search_box_bottom_padding_start_text))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.emptySlider.setBackgroundResource(R.color.page_background_color)
            binding.newMenuTabsShimmerText.visibility = View.VISIBLE
            binding.newMenuTabsShimmer.visibility = View.GONE
        } else {
            binding.newMenuTabsShimmerText.visibility = View.GONE
            binding.newMenuTabsShimmer.visibility = View.VISIBLE
        }
        binding.newMenuItemShimmer.visibility = View.VISIBLE
    }

    /**
     * Returns the single lazy adapter, so onViewCreated and onResume work on the same instance.
     */
    fun getCategoryAdapter() : MenuCategoryAdapter {
        return adapterLazy.value
    }

    /**
     * Called for each category's item adapter; the list is cleared when the view is recreated.
     */
    override fun registerItemAdapter(adapter: RecyclerView.Adapter<MenuItemViewHolder>) {
        try {
            adapters?.add(adapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Arabic places the price before the label and other languages after it: with label "TOTAL"
     * and a formatted price P the text is "P TOTAL" or "TOTAL P". An empty cart shows the
     * formatted 0.0 instead of the presenter total.
     */
    fun updateCartTotal() {
        val builder = StringBuilder()
        if (AppData.getInstance().getCartItems().size > 0) {
            if (LocaleManager.getInstance().isArabic()) {
                binding.totalPrice.text =
                    (builder.append(DisplayUtils.formatPrice(menuPresenter.getCartTotal()))).append(" ").append(AppData.getInstance().getTranslation(
                        "total", "TOTAL")).toString() + ""
            } else {
                binding.totalPrice.text =(builder.append(AppData.getInstance().getTranslation("total", "TOTAL"))).append(" ").append(
                    DisplayUtils.formatPrice(menuPresenter.getCartTotal())).toString() + ""
            }
        } else {
            if (LocaleManager.getInstance().isArabic()) {
                binding.totalPrice.text =
                    (builder.append(DisplayUtils.formatPrice(0.0))).append(" ").append(AppData.getInstance().getTranslation(
                        "total", "TOTAL")).toString() + ""
            } else {
                binding.totalPrice.text =
                    (builder.append(AppData.getInstance().getTranslation("total", "TOTAL"))).append(" ")
                        .append(DisplayUtils.formatPrice(0.0)).toString() + ""
            }
        }
    }

    /**
     * Animates the search container from its current width to the target over 600 ms;
     * FragmentUpdateListener applies each value and FocusOnAnimationEnd runs at the end with the
     * first-load flag.
     */
    fun animateSearchContainer(width: Int, isFirstLoading: Boolean) {
        val anim = ValueAnimator.ofInt(binding.cardSearchContainer.getWidth(), width)
        anim.duration = 600
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener(FragmentUpdateListener(this, 1))
        anim.addListener(FocusOnAnimationEnd(isFirstLoading, this))
        anim.start()
    }

    /**
     * Scrolls after 100 ms so the list has taken its new rows before it jumps to the selected
     * category.
     */
    fun postPendingSearch() {
        Handler(Looper.getMainLooper()).postDelayed({ binding.menuRecyclerView.scrollToPosition(selectedMenuCategoryPosition) }, 100)
    }

    /**
     * fillAfter keeps the card at its final alpha after the 600 ms fade instead of snapping back.
     */
    fun fadeOrderTypeCard(fadeOut: Boolean) {
        val fadeTransition: Animation = if (fadeOut) {
            AlphaAnimation(1.0f, 0.0f)
        } else {
            AlphaAnimation(0.0f, 1.0f)
        }
        fadeTransition.duration = 600
        fadeTransition.fillAfter = true
        binding.cardOrderTypeContainer.startAnimation(fadeTransition)
    }

    /**
     * Used when there are no slides: drops sliderHeight to pixel_twenty_five and recomputes the
     * toolbar height with the same two formulas as setupViews. The GONE-then-VISIBLE toggle forces
     * the toolbar to lay out again at the new size.
     */
    fun shrinkSlider() {
        try {
            if (getActivity() != null) {
                sliderHeight = getActivity()!!.getResources().getDimensionPixelSize(R.dimen.pixel_twenty_five)
                if (AppData.getInstance().getBusiness().attributes.settings.categoryDisplay != Globals.imageTextKey) {
                    binding.mainToolbar.layoutParams.height =
                        getActivity()!!.getResources().getDimensionPixelSize(R.dimen.menu_appbar_height_no_slider) - getActivity()!!.getResources()
                            .getDimensionPixelSize(R.dimen.seventy_dp) + sliderHeight
                } else {
                    binding.mainToolbar.layoutParams.height =
                        sliderHeight + getActivity()!!.getResources().getDimensionPixelSize(R.dimen.menu_appbar_height_no_slider)
                }
                binding.sliderViewPager.layoutParams.height = sliderHeight
                binding.emptySlider.layoutParams.height = sliderHeight
                binding.newMenuBannerShimmer.layoutParams.height = sliderHeight
                binding.mainToolbar.invalidate()
                binding.sliderViewPager.invalidate()
                binding.emptySlider.invalidate()
                binding.newMenuBannerShimmer.invalidate()
                binding.mainToolbar.visibility = View.GONE
                binding.mainToolbar.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies CartExpiryUpdate only when the host is a BaseActivity.
     */
    override fun setCartExpiry() {
        val activity = activity
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val cartExpiryUpdate = CartExpiryUpdate()
            if (baseActivity != null) {
                cartExpiryUpdate.invoke(baseActivity)
            }
        }
    }

    /**
     * Pushes the presenter's current categories through setItemList, the same path the presenter
     * uses.
     */
    fun reloadMenuCategories() {
        val categories: List<MenuCategory> = menuPresenter.getMenuCategories()
        setItemList(true, categories)
    }

    /**
     * The from flag is not read; the categories are handed to UiTask with 4 on the UI thread, and
     * nothing happens without a BaseActivity host.
     */
    override fun setItemList(
        from: Boolean,
        menuCategories: List<MenuCategory>
    ) {
        val activity = activity as BaseActivity?
        if (activity != null) try {
            activity.runOnUiThread(UiTask(activity, this, menuCategories, 4))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the item id to the presenter's setTitle.
     */
    fun selectMenuItem(menuItemId: String) = menuPresenter.setTitle(menuItemId)

    fun selectCategory(menuCategoryId: String) = menuPresenter.selectMenuCategory(menuCategoryId)

    companion object {
        const val DEFAULT_TAB_POSITION = 0
        const val INITIAL_STATE = 0
        const val initialValue = 0
    }
}
