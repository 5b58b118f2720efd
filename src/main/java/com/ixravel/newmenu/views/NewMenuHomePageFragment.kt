/*
 * Shows the menu home screen: horizontal lists of categories, best sellers, favorites and recent
 * orders, plus shortcut buttons. A MenuItemPresenter created in onCreate serves as menuPresenter;
 * onViewCreated starts it and loads the menu, and results come back through the MenuPresenter
 * callbacks this fragment implements. The category list is owned here in menuCategories and shared
 * with its adapter, while the other three adapters are given the presenter and are only notified
 * of changes. Most callbacks post to the UI thread and check isAdded, because the fragment may
 * have been removed by the time they run; callbacks this screen does not use do nothing.
 */
package com.ixravel.newmenu.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.SessionCache
import app.menu.FavoriteAdapter
import app.menu.PopularMenuAdapter
import app.menu.RecentMenuAdapter
import com.bakkar.android.R
import com.google.gson.Gson
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.adapter.NewHomeMenuAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import databinding.FragmentNewMenuHomePageBinding
import homemenu.HomeButtonClickListener
import homemenu.MenuHomeClickListener
import homemenu.NewMenuHomeClickListener
import menu.presenter.MenuItemPresenter
import menu.presenter.MenuPresenter
import menu.presenter.MenuView
import navigation.MenuNavigator
import ui.BaseFragment

class NewMenuHomePageFragment : BaseFragment(), MenuPresenter {

    lateinit var binding: FragmentNewMenuHomePageBinding
    lateinit var menuPresenter: MenuView

    /**
     * openedOrderType and storeIdBeforeOrderType together let onResume detect a store change made
     * on the order type screen.
     */
    @JvmField var openedOrderType = false
    @JvmField var storeIdBeforeOrderType: String? = null
    @JvmField var keepSearchOpen = false
    @JvmField var searchMode = false

    /**
     * Shared by reference with categoriesAdapter, so it is updated in place and never replaced.
     */
    @JvmField val menuCategories: ArrayList<MenuCategory> = ArrayList()
    /**
     * The adapters stay null until setupViews runs; the callbacks reach them through null checks
     * and skip the notify before then.
     */
    var categoriesAdapter: NewHomeMenuAdapter? = null
    var bestSellersAdapter: PopularMenuAdapter? = null
    var favoritesAdapter: FavoriteAdapter? = null
    var recentOrdersAdapter: RecentMenuAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists so that onViewCreated can start it and load the menu.
        menuPresenter = MenuItemPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_menu_home_page, container, false)
        binding = FragmentNewMenuHomePageBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuPresenter.start()
        menuPresenter.loadMenu()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the order type screen was opened and the store id changed. For
        // example, store A before and store B now refreshes the menu and clears the flag, while
        // the same store leaves the flag set for the next resume.
        if (openedOrderType && storeIdBeforeOrderType != SessionCache.getStoreId()) {
            openedOrderType = false
            menuPresenter.refreshMenu()
        }
    }

    override fun setupViews() {
        val context = requireContext()
        // Each list scrolls horizontally; categories use this fragment's shared list and report
        // taps through CategorySelected.
        categoriesAdapter = NewHomeMenuAdapter(context, menuCategories, CategorySelected(this))
        binding.categoriesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.categoriesList.adapter = categoriesAdapter
        bestSellersAdapter = PopularMenuAdapter(context, menuPresenter)
        binding.bestSellersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bestSellersList.adapter = bestSellersAdapter
        favoritesAdapter = FavoriteAdapter(context, menuPresenter)
        binding.favoritesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.favoritesList.adapter = favoritesAdapter
        recentOrdersAdapter = RecentMenuAdapter(context, menuPresenter)
        binding.recentOrdersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recentOrdersList.adapter = recentOrdersAdapter

        // As in MainActivity, one listener class serves several buttons and the integer picks the
        // action, so class and number together set each button's behaviour.
        binding.orderType.setOnClickListener(HomeButtonClickListener(this, 0))
        binding.account.setOnClickListener(MenuHomeClickListener(this, 0))
        binding.viewMenu.setOnClickListener(MenuHomeClickListener(this, 1))
        binding.cart.setOnClickListener(NewMenuHomeClickListener(this, 0))
        binding.branches.setOnClickListener(HomeButtonClickListener(this, 1))
        binding.orders.setOnClickListener(HomeButtonClickListener(this, 3))
        binding.digitalCoupons.setOnClickListener(MenuHomeClickListener(this, 2))
        binding.feedback.setOnClickListener(MenuHomeClickListener(this, 3))
        binding.viewCart.setOnClickListener(NewMenuHomeClickListener(this, 1))
        binding.sendFeedback.setOnClickListener(NewMenuHomeClickListener(this, 3))
        binding.bestSellersTitle.setOnClickListener { openPopularNow() }
    }

    override fun setupFonts() {}

    override fun setupTranslations() {
        val cache = SessionCache.getInstance()
        binding.viewMenu.text = cache.translateWithDefault("view_menu", "View menu")
        binding.bestSellersTitle.text = cache.translateWithDefault("best_sellers", "Best sellers")
        binding.favoritesTitle.text = cache.translateWithDefault("favorites", "Favorites")
        binding.recentOrdersTitle.text = cache.translateWithDefault("recent_orders", "Recent orders")
        binding.orderType.text = cache.translateWithDefault("order_type", "Order type")
        binding.account.text = cache.translateWithDefault("account", "Account")
        binding.cart.text = cache.translateWithDefault("cart", "Cart")
        binding.branches.text = cache.translateWithDefault("branches", "Branches")
        binding.orders.text = cache.translateWithDefault("my_orders", "Orders")
        binding.digitalCoupons.text = cache.translateWithDefault("digital_coupons", "Digital coupons")
        binding.feedback.text = cache.translateWithDefault("feedback", "Feedback")
        binding.viewCart.text = cache.translateWithDefault("view_cart", "View cart")
        binding.sendFeedback.text = cache.translateWithDefault("send_feedback", "Send feedback")
    }

    fun setSearchMode(enabled: Boolean) {
        searchMode = enabled
    }

    fun resizeSearchBar(width: Int, expand: Boolean) {
        // Expanding ignores width and fills the parent. requestLayout is needed because changing
        // the existing LayoutParams object in place does not start a layout pass.
        binding.searchContainer.layoutParams.width = if (expand) ViewGroup.LayoutParams.MATCH_PARENT else width
        binding.searchContainer.requestLayout()
    }

    fun openCategory(menuCategory: MenuCategory) {
        val args = Bundle()
        // Uses the same menu_category_id key that MainActivity passes to the menu destination.
        args.putString("menu_category_id", menuCategory.id)
        NavHostFragment.findNavController(this).navigate(R.id.action_home_to_menu, args, null)
    }

    fun openPopularNow() {
        val args = Bundle()
        // The popular items travel in the bundle as a Gson JSON string. The cast requires
        // menuPresenter to be a MenuItemPresenter and throws ClassCastException otherwise.
        args.putString("menu_items", Gson().toJson((menuPresenter as MenuItemPresenter).popularItems))
        NavHostFragment.findNavController(this).navigate(R.id.action_home_to_popular_now, args, null)
    }

    class CategorySelected(val fragment: NewMenuHomePageFragment) : NewHomeMenuAdapter.OnCategoryClickListener {
        override fun onCategorySelected(menuItem: MenuCategory) {
            fragment.openCategory(menuItem)
        }
    }

    override fun setItemList(showList: Boolean, categories: List<MenuCategory>) {
        // runOnUiThread runs the block at once when already on the UI thread, and nothing happens
        // when there is no activity. The shared list is cleared and refilled, then the adapter is
        // notified of the whole change.
        activity?.runOnUiThread {
            if (isAdded) {
                menuCategories.clear()
                menuCategories.addAll(categories)
                categoriesAdapter?.notifyDataSetChanged()
                menuPresenter.setButtonsVisible(false, false, true)
            }
        }
    }

    override fun showPopularItems(items: ArrayList<MenuItem>) {
        activity?.runOnUiThread {
            if (isAdded) {
                // An empty list hides the section title; the list passed in is not stored here.
                binding.bestSellersTitle.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                bestSellersAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showRecentItems(recentItems: ArrayList<MenuItem>) {
        activity?.runOnUiThread {
            if (isAdded) {
                recentOrdersAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showFavorites(nonEmpty: Boolean, favorites: ArrayList<Favorite>) {
        // Unlike the callbacks around it, this touches views directly, so it must be called on the
        // UI thread.
        binding.favoritesTitle.visibility = if (nonEmpty) View.VISIBLE else View.GONE
        favoritesAdapter?.notifyDataSetChanged()
    }

    override fun addItem(menuCategory: MenuCategory, menuItem: MenuItem) {
        // Opens the item in NavigationActivity rather than in this screen's navigation graph,
        // passing the destination id and the category and item ids as extras.
        val activity = activity ?: return
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("navigation", R.id.nav_menu_item)
        intent.putExtra("menu_category_id", menuCategory.id)
        intent.putExtra("menu_item_id", menuItem.id)
        intent.putExtra("cart_menu_item_position", -1)
        activity.startActivity(intent)
    }

    override fun addToCart(item: MenuItem?, category: MenuCategory?, itemPrice: Double, quantity: Int) {
        // Requires a non-null item; the cart badge is refreshed only when the host is
        // MainActivity.
        MenuNavigator.OrderSubmitter.addItemToCart(context, item!!, category, itemPrice, quantity)
        (activity as? MainActivity)?.updateNotificationBadge()
    }

    override fun setCartExpiry() {
        try {
            (activity as MainActivity?)?.setCartExpiry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showErrorMessage(error: String) {
        activity?.runOnUiThread { Toast.makeText(activity, error, Toast.LENGTH_SHORT).show() }
    }

    override fun showInfo(info: String?) {
        activity?.runOnUiThread { Toast.makeText(activity, info, Toast.LENGTH_SHORT).show() }
    }

    override fun showToast(message: String) {
        // Shows the same toast as showInfo.
        showInfo(message)
    }

    override fun showItemOptions(menuItem: MenuItem) {
        favoritesAdapter?.notifyDataSetChanged()
        bestSellersAdapter?.notifyDataSetChanged()
    }

    /**
     * These empty overrides leave the matching presenter callbacks without effect on this screen.
     */
    override fun showAlert(key: String, value: String) {}

    override fun replaceItem(menuCategory: MenuCategory, menuItem: MenuItem) {}

    override fun showItemDetail(menuItem: MenuItem) {}

    override fun updateComponents(categoryIndex: Int, componentModifierItems: List<ComponentModifierItem>, itemIndex: Int) {}

    override fun setCategory(categoryIndex: Int, menuCategory: MenuCategory) {}

    override fun removeFromCart(menuItem: MenuItem) {}

    override fun showRefreshing() {}

    override fun hideLoading() {}

    override fun showCategory(menuCategory: MenuCategory) {}

    override fun showItemImage(menuItem: MenuItem, view: ImageView?) {}

    override fun showItemUnavailable(menuItem: MenuItem) {}

    override fun showStore(store: Store) {}

    override fun showCampaigns(latestOffers: List<Campaign>) {}

    override fun showFavoriteItems(searchedMenuItems: ArrayList<MenuItem>) {}

    override fun showFavoriteStatus(favorite: Boolean, message: String) {}

    override fun showEmptyCart() {}

    override fun setPage(pageNumber: Int) {}

    override fun setItemAvailable(isAvailable: Boolean, position: Int) {}

    override fun showTotal(price: Double) {}

    override fun showMenuLoaded() {}

    override fun setPresenter(presenter: Any?) {
        // A presenter that is not a MenuView makes the cast throw, and so does null, since the
        // target type is not nullable; openPopularNow further needs it to be a MenuItemPresenter.
        menuPresenter = presenter as MenuView
    }

    override fun showCampaign(digitalCoupon: Campaign) {}

    override fun showEmptyMenu() {}

    override fun showLabelValue(categoryId: String, menuItemId: String) {}

    override fun showStoreName(address: String) {}

    override fun showComponents(categoryIndex: Int, componentModifierItems: List<ComponentModifierItem>, itemIndex: Int, quantity: Int) {}

    override fun translate(key: String): String? = SessionCache.getInstance().translate(key)

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
