/*
 * Shows a two-column grid of menu items that arrive as a JSON string in the navigation arguments,
 * and serves as the view for a MenuItemPresenter. onCreate decodes that JSON with Gson and builds
 * the presenter, onCreateView binds the grid's RecyclerView, and onViewCreated starts the
 * presenter. When setupViews is called it attaches the adapter. Most view callbacks are empty; the
 * rest write to shared preferences, add or remove cart items, or run work on the UI thread of the
 * host MainActivity. Callbacks that cast the host to MainActivity catch any exception and print
 * it.
 */
package com.ixravel.newmenu.views

import actions.MenuItemAction
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.SessionCache
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.bakkar.android.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.adapter.PopularMenuItemAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import config.ConfigProvider
import databinding.FragmentPopularNowBinding
import homemenu.PopularNowFragmentArgs
import kotlin.jvm.internal.Lambda
import app.core.SessionCache as TranslationManager
import menu.presenter.MenuItemPresenter
import menu.presenter.MenuPresenter
import menu.presenter.MenuView
import navigation.MenuNavigator
import tasks.MenuItemTask as ProviderTask
import ui.BaseFragment
import androidx.viewbinding.ViewBindings

class PopularNowFragment : BaseFragment(), MenuPresenter {

    private lateinit var binding: FragmentPopularNowBinding
    private lateinit var menuPresenter: MenuItemPresenter

    /**
     * Null until onCreate decodes the arguments, and handed to the adapter as it stands.
     */
    private var menuItems: ArrayList<MenuItem>? = null
    private var menuAdapter: PopularMenuItemAdapter? = null

    /**
     * The arguments are read on the first access of value; the provider throws if the fragment has
     * no arguments bundle, so onCreate fails when the fragment is opened without one.
     */
    private val argsLazy: NavArgsLazy<PopularNowFragmentArgs> = NavArgsLazy(PopularNowFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * Subclassing TypeToken keeps the generic List<MenuItem> type at runtime, so Gson builds
     * MenuItem objects rather than generic maps.
     */
    class MenuItemListType : TypeToken<List<MenuItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val menuItemListType = MenuItemListType().type
        val gson2 = Gson()
        menuItems = gson2.fromJson(argsLazy.value.menuItems, menuItemListType)
        // Built here so that it already exists when onViewCreated calls start.
        menuPresenter = MenuItemPresenter(this)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_popular_now, container, false)
        val itemsList = ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(view, R.id.itemsList)
        // Fails at once with the resource name of the missing ID, so a null never reaches the
        // binding.
        if (itemsList == null) {
            val missingId = view.resources.getResourceName(R.id.itemsList)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The root must be a ConstraintLayout; it is passed both as the binding root and as its
        // layout argument.
        val root = view as ConstraintLayout
        binding = FragmentPopularNowBinding(root, itemsList, root)
        return root
    }

    override fun showErrorMessage(error: String) {}

    override fun showAlert(key: String, value: String) {
        // apply saves to SessionCache preferences asynchronously; a later value under the same key
        // replaces this one.
        SessionCache.getInstance().prefs.edit().putString(key, value).apply()
    }

    override fun replaceItem(menuCategory: MenuCategory, menuItem: MenuItem) {}

    override fun showItemDetail(menuItem: MenuItem) {}

    override fun setItemList(isActive: Boolean, allStores: List<MenuCategory>) {}

    override fun showFavorites(nonEmpty: Boolean, favorites: ArrayList<Favorite>) {}

    override fun updateComponents(categoryIndex: Int, componentModifierItems: List<ComponentModifierItem>, itemIndex: Int) {}

    override fun addToCart(item: MenuItem?, category: MenuCategory?, itemPrice: Double, quantity: Int) {
        // The item must not be null, or the !! throws a NullPointerException.
        MenuNavigator.OrderSubmitter.addItemToCart(context, item!!, category, itemPrice, quantity)
    }

    override fun setCategory(categoryIndex: Int, menuCategory: MenuCategory) {}

    override fun removeFromCart(menuItem: MenuItem) {
        // requireContext throws if the fragment is not attached.
        requireContext()?.let {
            val provider: ConfigProvider = ConfigProvider.getInstance()
            // ProviderTask receives the item, the context and the constant 5, and is run only once
            // the config fetch completes.
            provider.fetch().addOnCompleteListener(ProviderTask(provider, menuItem, it, 5))
        }
    }

    override fun showRefreshing() {}

    override fun hideLoading() {
    }

    override fun showCategory(menuCategory: MenuCategory) {}

    override fun showItemImage(menuItem: MenuItem, view: ImageView) {
        // No image is loaded here; the call falls through to the added-to-cart feedback in
        // showItemUnavailable.
        showItemUnavailable(menuItem)
    }

    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            activity?.let {
                // A host that is not a MainActivity throws a ClassCastException here, which the
                // catch below prints.
                val hostActivity = it as MainActivity
                hostActivity.runOnUiThread { notifyItemAddedToCart(hostActivity) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showCampaigns(latestOffers: List<Campaign>) {}

    override fun showItemOptions(menuItem: MenuItem) {}

    override fun setCartExpiry() {
        try {
            (activity as MainActivity?)?.setCartExpiry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showFavoriteItems(searchedMenuItems: ArrayList<MenuItem>) {}

    override fun showFavoriteStatus(favorite: Boolean, message: String) {}

    override fun showEmptyCart() {
    }

    override fun setPage(pageNumber: Int) {}

    override fun setItemAvailable(isAvailable: Boolean, position: Int) {
    }

    override fun showTotal(price: Double) {

    }

    override fun showMenuLoaded() {}

    override fun setPresenter(presenter: Any?) {}

    override fun showCampaign(digitalCoupon: Campaign) {}

    override fun setupFonts() {}

    override fun setupTranslations() {}

    override fun showEmptyMenu() {}

    override fun showLabelValue(categoryId: String, menuItemId: String) {
        // Posts a MenuItemAction built from the two ids to the UI thread; nothing is posted while
        // the fragment is detached.
        activity?.runOnUiThread(MenuItemAction(this, categoryId, menuItemId, 7))
    }

    override fun showStoreName(address: String) {}

    override fun showInfo(info: String?) {}

    override fun showComponents(
            categoryIndex: Int,
            componentModifierItems: List<ComponentModifierItem>,
            itemIndex: Int,
            quantity: Int
    ) {
    }

    override fun addItem(menuCategory: MenuCategory, menuItem: MenuItem) {
        // Does the same as showLabelValue, taking the ids from the category and the item.
        activity?.runOnUiThread(MenuItemAction(this, menuCategory.id, menuItem.id, 7))

    }

    override fun showToast(message: String) {}

    override fun translate(key: String): String? {
        // Returns null while detached or when no value is stored under the key; the activity is
        // only checked, not used.
        return activity?.let { SessionCache.getInstance().prefs.getString(key, null) }
    }

    override fun logEvent(action: String?, params: HashMap<String, String>?, endpoint: String?, startTime: Double) {

    }

    override fun showStore(store: Store) {
    }

    override fun showPopularItems(menuItems: ArrayList<MenuItem>) {}

    override fun showRecentItems(menuCategories: ArrayList<MenuItem>) {

    }

    override fun setupViews() {
        try {
            val activity = activity as MainActivity?

            if (activity != null) {
                // A new adapter is built on each call, using the list decoded in onCreate, which
                // may be null.
                menuAdapter = PopularMenuItemAdapter(activity, menuItems, menuPresenter)
                // A span count of 2 lays the items out in two columns.
                val mLayoutManager = GridLayoutManager(activity, 2)
                binding.itemsList.layoutManager = mLayoutManager
                binding.itemsList.adapter = menuAdapter
                menuAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view is bound, so callbacks such as setupViews find binding
        // initialized.
        menuPresenter.start()
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0

        // Vibrates, closes open dialogs and confirms that the item went into the cart.
        @JvmStatic
        fun notifyItemAddedToCart(HostActivity: MainActivity) {
            val vb = HostActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // On API 26 and above a 500 ms one-shot effect is used; older devices take the legacy
            // call with 100 ms, so the buzz is shorter there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vb.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vb.vibrate(100)
            }
            HostActivity.dismissDialogs()
            // Falls back to the English text when no translation is stored for the key.
            Toast.makeText(HostActivity,
                    TranslationManager.getInstance().translateWithDefault("item_added_to_cart", "Item added to cart"),
                    Toast.LENGTH_SHORT).show()
            HostActivity.updateNotificationBadge()
        }
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy as a zero-argument function.
     */
    class FragmentArgumentsProvider(private val fragment: Fragment) : Lambda<Bundle>(0),
            Function0<Bundle> {
        override fun invoke(): Bundle {
            val result = fragment.arguments
            return result ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }

}
