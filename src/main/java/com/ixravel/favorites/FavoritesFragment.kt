/*
 * Shows the user's favorites in a searchable list and acts as the view side of a presenter
 * pairing. onCreate builds a FavoritesPresenterImpl around this fragment and onCreateView binds
 * the layout. onViewCreated then starts the presenter, logs a view event, shows the loading
 * overlay and requests page 1. The presenter answers through the FavoritesView callbacks here:
 * showFavorites and showFilteredFavorites switch between the list, the empty footer and the
 * no-match row. The adapter is built around the presenter, so these callbacks never hand it a list
 * and only call notifyDataSetChanged. Dialogs, errors, toasts, analytics and navigation go through
 * the hosting BaseActivity.
 */
package com.ixravel.favorites

import android.support.v4.media.TranslationHelper
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.bakkar.android.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuItem

import app.viewbinding.FragmentFavoritesBinding as PlaceholderBinding

import app.core.SessionCache
import app.core.SessionStore
import app.globals.AppConstants
import app.ui.util.ifNotNull

import cart.SearchEditorActionListener

import common.getTranslation

import favorites.FavoriteActionRunnable
import favorites.FavoritesAdapter
import favorites.FavoritesPresenter
import favorites.FavoritesPresenterImpl
import favorites.FavoritesView

import androidx.navigation.NavGraph

import androidx.navigation.fragment.NavHostFragment as NavHelper

import ui.BaseFragment

import shared.ShowErrorRunnable

import java.util.ArrayList
import java.util.HashMap

class FavoritesFragment : BaseFragment(), FavoritesView {

    /**
     * Set in onCreate and replaceable through setPresenter. It must exist before onViewCreated,
     * which calls start and loadFavoritePage on it.
     */
    lateinit var favoritesPresenter: FavoritesPresenter

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlaceholderBinding

    /**
     * Stays null until setupViews runs. showFavorites and showFilteredFavorites dereference it
     * with !!, so those callbacks throw if they arrive before setupViews.
     */
    var adapter: FavoritesAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_favorites, container, false)
        binding = PlaceholderBinding.bind(rootView)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment lets the presenter call back into the FavoritesView methods below.
        favoritesPresenter = FavoritesPresenterImpl(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesPresenter.start()
        val params = HashMap<String, String>()
        val guestNumber = SessionStore.getInstance().customer.id
        params["User ID"] = guestNumber
        // Logged with the customer id under "User ID", an empty customer id argument and zero
        // loyalty points.
        logEvent("MyFavoritesView", params, "", 0.0)
        // The overlay and subtitle stay visible until showFavorites hides them once data arrives.
        binding.overlay.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.VISIBLE
        favoritesPresenter.loadFavoritePage(1)
    }

    /**
     * Bound to the blocker view. The body is empty, so a click on it does nothing here.
     */
    @OnClick(R.id.blocker)
    fun blocker(){

    }

    override fun setPresenter(presenter: FavoritesPresenter) {
        favoritesPresenter = presenter
    }

    override fun openMenuItem(categoryId: String, menuItemId: String) {
        (activity as BaseActivity?)?.dismissDialogs()
        // Navigation happens only if every check passes: the current destination exists, it has
        // this action, the action's target id is non-zero, and that id is found in the graph. If
        // any check fails, the call returns silently.
        val navController = NavHelper.findNavController(this)
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            val action = currentDestination.getAction(R.id.action_favorites_to_menu_item)
            if (action != null) {
                val destinationId = action.destinationId ?: 0
                // When the current destination is itself a graph, the target is looked up there;
                // otherwise it is looked up in its parent graph.
                val graph = if (currentDestination is NavGraph) currentDestination else currentDestination.parent
                // Only navigate when the action's target exists in the reachable graph
                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                    val bundle = Bundle()
                    bundle.putString("menu_category_id", categoryId)
                    bundle.putString("menu_item_id", menuItemId)
                    // This is a fixed -1 rather than a list index.
                    bundle.putInt("cart_menu_item_position", -1)
                    navController.navigate(R.id.action_favorites_to_menu_item, bundle, null)
                }
            }
        }
    }

    override fun setupViews() {
        // Both the header click and the toolbar back button pop the back stack with navigateUp.
        activity?.ifNotNull<MainActivity> { it.setHeaderClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                NavHelper.findNavController(this@FavoritesFragment).navigateUp()
            }
        }) }
        activity?.ifNotNull<NavigationActivity> { it.binding.toolbarLayout.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                NavHelper.findNavController(this@FavoritesFragment).navigateUp()
            }
        }) }
        adapter = FavoritesAdapter(favoritesPresenter)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        binding.labelView.addTextChangedListener(object : TextWatcher {
            // Empty text leaves search mode and redraws the full list from presenter.favorites.
            // Any other text asks the presenter to filter by that text.
            override fun afterTextChanged(editable: Editable) {
                if(editable.toString().length == 0) {
                    favoritesPresenter.setSearchMode(false)
                    showFavorites(favoritesPresenter.favorites)
                } else {
                    favoritesPresenter.filterFavorites(editable.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {  }
        })

        // Keyboard editor actions on the search field are handled by SearchEditorActionListener,
        // built with this fragment and 1.
        binding.labelView.setOnEditorActionListener(SearchEditorActionListener(this, 1))
    }

    override fun setupTranslations() {
        binding.noFavoritesAvailableText.text = SessionCache.getInstance().getTranslation("no_favorites_available")
        // The search hint falls back to the given English text when no translation exists.
        binding.labelView.hint = SessionCache.getInstance().getTranslationWithDefault("search_through_your_favorites", "Search through your favorites")

        // actionRow holds the no-match message that showFilteredFavorites reveals when a search
        // finds nothing.
        TranslationHelper.setTranslatedText("no_item_found_description",
            "Sorry, we were unable to find something that matches your search.", binding.actionRow)

    }

    override fun setupFonts() {
    }

    override fun showFilteredFavorites(favorites: ArrayList<Favorite>) {
        // The favorites argument is only checked for size. Zero shows the no-match row and footer
        // and hides the list; otherwise search mode is switched on before the adapter is
        // refreshed.
        if(favorites.size == 0) {
            binding.actionRow.visibility = View.VISIBLE
            binding.footer.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            favoritesPresenter.setSearchMode(true)
            adapter!!.notifyDataSetChanged()
            binding.actionRow.visibility = View.GONE
            binding.footer.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    override fun showFavorites(favoriteList: ArrayList<Favorite>) {
        (activity as BaseActivity?)?.dismissDialogs()
        // Leaving search mode before notifyDataSetChanged makes the redraw follow the presenter's
        // unfiltered state.
        favoritesPresenter.setSearchMode(false)
        binding.overlay.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.actionRow.visibility = View.GONE
        adapter!!.notifyDataSetChanged()
        // Example: with 0 favorites the footer shows and the list is hidden; with 3 favorites the
        // reverse happens.
        if(favoriteList.size > 0) {
            binding.footer.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        } else {
            binding.footer.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        }
    }

    override fun showError(error: String) {
        // Nothing is posted when the fragment is detached. A host that is not a BaseActivity makes
        // the cast throw.
        activity?.let {
            val baseActivity = it as BaseActivity
            baseActivity.runOnUiThread(ShowErrorRunnable(baseActivity, this, error, 6))
        }
    }

    override fun showToast(message: String) {
        activity?.let {
            val baseActivity = it as BaseActivity
            // The host activity is passed twice: once typed as BaseActivity and once as the plain
            // activity.
            baseActivity.runOnUiThread(FavoriteActionRunnable(baseActivity, this, it, message))
        }
    }

    override fun getItemCategoryId(key: String): String? {
        // Returns null when the fragment has no activity.
        return activity?.getTranslation(key)
    }

    override fun showLoadingDialog() {
        (activity as BaseActivity?)?.showLoadingDialog()

    }

    override fun hideLoadingDialog() {
        (activity as BaseActivity?)?.dismissDialogs()
        activity?.let {
            // Whenever AppConstants.savedState is non-null, an add_to_cart_event is logged with it
            // as the parameters. It is not cleared here, so each later call logs it again.
            if (AppConstants.savedState != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                firebaseAnalytics.logEvent("add_to_cart_event", AppConstants.savedState)
            }
        }
    }

    override fun setCartExpiry() {

    }

    override fun logEvent(eventName: String?, params: HashMap<String, String>?, customerId: String?, loyaltyPoints: Double) {
        (activity as BaseActivity?)?.logEventAttributesMetric(eventName, params, customerId, loyaltyPoints)
    }

    /**
     * The item and view arguments are ignored. The call only dismisses dialogs and shows the
     * added-to-cart feedback on the UI thread.
     */
    override fun showItemImage(item: MenuItem?, view: ImageView) {
        activity?.let {
            val baseActivity = it as BaseActivity
            baseActivity.dismissDialogs()
            baseActivity.runOnUiThread { showAddedToCart(this@FavoritesFragment, baseActivity) }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_VALUE = 0
        /**
         * Refreshes the cart count through showLoyaltyPoints on the host if it is a MainActivity
         * or a NavigationActivity. It then vibrates for 500 ms on API 26 and above, or 100 ms
         * below that, and shows the translated favorite_added_to_cart toast.
         */
        fun showAddedToCart(fragment: FavoritesFragment, mActivity: BaseActivity) {
            fragment.activity?.ifNotNull<MainActivity, Unit> {
                it.showLoyaltyPoints(SessionCache.getInstance().getCartItemCount())
            }
            fragment.activity?.ifNotNull<NavigationActivity, Unit> {
                it.showLoyaltyPoints(SessionCache.getInstance().getCartItemCount())
            }
            val v = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(100)
            }
            val toast = Toast.makeText(mActivity, SessionCache.getInstance().getTranslation("favorite_added_to_cart"), Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}
