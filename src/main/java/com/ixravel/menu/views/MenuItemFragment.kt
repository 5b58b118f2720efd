/*
 * Shows one menu item with its sizes, combo components, quantity, notes and total, and answers
 * callbacks from the presenter created in onCreate. onCreateView builds the view binding by hand.
 * onViewCreated starts the presenter and loads the item either by id from the navigation arguments
 * or from the session's cached menu by index. Item state lives in mutable fields that the
 * companion's static helpers read and rewrite: menuItemSelected, the cached sandwich variant, the
 * first item JSON kept by showInfo, and the selected size and combo ids. Most UI work goes to
 * action and runnable objects invoked on the host BaseActivity, and is skipped when the fragment
 * is detached or the host has another type.
 */
package com.ixravel.menu.views

import adapters.ItemAdapter
import adapters.SelectionAdapter
import adapters.SizesAdapter
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import callbacks.AdapterCallback
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.bakkar.android.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.nex3z.flowlayout.FlowLayout
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.menu.adapters.ComboAdapter as ComponentsAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Store
import app.core.StringUtils2 as FormatUtils
import app.core.LanguageManager
import app.core.SessionCache
import app.core.SessionStore
import databinding.FragmentMenuItemBinding
import databinding.MealDealsTabsBinding
import app.auth2.EditorActionListener
import executors.AppExecutors
import ui.BaseFragment
import app.api.AppConfig
import androidx.navigation.NavArgsLazy as g_2
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import menuitem.ActivityAction
import menuitem.MenuItemFragmentArgs
import menuitem.SizePositionListener
import slider.ItemImageHandler as MainNavigator
import menu.presenter.MenuItemPresenter
import menu.presenter.MenuPresenter
import menu.presenter.MenuView
import app.support.MiscUtils
import tasks.MenuItemTask as BackgroundTask
import app.ui.util.NullableUtilsKt.ifNotNull

/**
 * Fragment that implements the MenuPresenter callback interface while holding a MenuView in
 * menuPresenter. The presenter calls back into the overrides below, which either change binding
 * views directly or pass the work to actions run against the host activity.
 */
class MenuItemFragment : BaseFragment(), MenuPresenter {
    /**
     * Lazy holder that builds MenuItemFragmentArgs from this fragment's arguments, through
     * ArgumentsGetter, when value is first read.
     */
    val viewModel: g_2<MenuItemFragmentArgs> = g_2(MenuItemFragmentArgs::class, ArgumentsGetter(this))

    /**
     * Every read goes through viewModel.value, so the several reads in onViewCreated share the
     * lazily built args object instead of parsing the arguments again.
     */
    val args: MenuItemFragmentArgs get() = this.viewModel.value

    companion object {
        const val UNSET_INDEX = 0

        @JvmStatic
        fun refreshComboVisibility(fragment: MenuItemFragment) {
            val menuItemSelected = fragment.menuItemSelected!!
            val view: View
            if (!menuItemSelected.isCombo) {
                // Non-combo items use yourWayList; the shared line at the end of the method makes
                // it visible.
                fragment.binding.combosList.visibility = View.GONE
                view = fragment.binding.yourWayList
            } else {
                if (fragment.menuItemSelected!!.combo.isNotEmpty()) {
                    // The combo follows the selected size while a size picker is shown, otherwise the first one is used.
                    var comboIndex = 0
                    // Example: sizes [small, medium, large] with medium selected and the size card
                    // visible give comboIndex 1, so combo[1] is used. With both size views hidden,
                    // comboIndex stays 0 even if a size is selected. Only the first selected size
                    // counts, because the loop breaks on it.
                    if (fragment.binding.sizesLabel.visibility == View.VISIBLE ||
                        fragment.binding.sizesCard.visibility == View.VISIBLE
                    ) {
                        var index = 0
                        for (modifierItem in fragment.menuItemSelected!!.sizes.modifierItems) {
                            if (modifierItem.attributes.isSelected) {
                                comboIndex = index
                                break
                            }
                            index++
                        }
                    }
                    // setSelectedComboIndex runs before prepareComponents. updateMenuItem is
                    // called again after the combo's components are replaced, so the last item
                    // handed to the presenter already carries the prepared list.
                    fragment.menuPresenter.setSelectedComboIndex(comboIndex)
                    fragment.menuPresenter.updateMenuItem(fragment.menuItemSelected)
                    // Precondition: combo has at least comboIndex + 1 entries, because the
                    // position of the selected size is used as the combo position.
                    val combo = fragment.menuItemSelected!!.combo[comboIndex]
                    combo.components = fragment.menuPresenter.prepareComponents(fragment.menuItemSelected!!.combo[comboIndex].components)
                    fragment.menuPresenter.updateMenuItem(fragment.menuItemSelected)
                    // An exception while labelling or installing the adapter is printed and the
                    // method returns without reaching the final visibility update.
                    try {
                        val size = fragment.menuItemSelected!!.combo[comboIndex].components.size
                        // The first component whose English or French name contains "sandwich", in
                        // any letter case, is taken as the sandwich part. Only that component
                        // labels the tab and sets selectedComboId, and the loop then stops. If no
                        // component matches, the button text and selectedComboId keep their
                        // earlier values.
                        for (i in 0 until size) {
                            val english = fragment.menuItemSelected!!.combo[comboIndex].components[i].name.english
                            if (!english.lowercase(Locale.getDefault()).contains("sandwich")) {
                                val french = fragment.menuItemSelected!!.combo[comboIndex].components[i].name.french
                                if (!french.lowercase(Locale.getDefault()).contains("sandwich")) {
                                    continue
                                }
                            }
                            // Label the sandwich-only tab with the name of the sandwich component.
                            val sandwichOnlyText = SessionCache.getInstance().getTranslation("ala_carte_only", "(x) only")
                            val language = LanguageManager.getInstance().getLanguage()
                            val name = fragment.menuItemSelected!!.combo[comboIndex].components[i].name
                            // The name shown follows the app language, compared ignoring case:
                            // "en-us" takes the English name, "fr" the French one, and any other
                            // code the Arabic one. Example: template "(x) only", language "fr" and
                            // French name "Sandwich poulet" give "Sandwich poulet only".
                            val translatedName = if (language.equals("en-us", ignoreCase = true)) {
                                name.english
                            } else {
                                if (language.equals("fr", ignoreCase = true)) name.french else name.arabic
                            }
                            // replace swaps every "(x)" in the template for the translated name; a
                            // translation without "(x)" is shown as it is.
                            fragment.binding.mealDealsTabs.sandwichOnlyButton.setText(sandwichOnlyText.replace("(x)", translatedName))
                            // selectedComboId becomes the sandwich component's first item id, as
                            // text. applySandwichOnly later looks up the sandwich-only item by
                            // this id. A sandwich component with no items leaves the old id in
                            // place.
                            if (fragment.menuItemSelected!!.combo[comboIndex].components[i].items.isNotEmpty()) {
                                fragment.selectedComboId = fragment.menuItemSelected!!.combo[comboIndex].components[i].items[0].itemId.toString()
                            }
                            break
                        }
                        val components = fragment.menuItemSelected!!.combo[comboIndex].components
                        // Change animations are turned off so that the full adapter refresh below
                        // does not cross-fade every component row.
                        val itemAnimator = fragment.binding.combosList.itemAnimator
                        if (itemAnimator != null) {
                            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                        }
                        // Without an attached activity no adapter is built, and the method returns
                        // with both lists unchanged.
                        val activity = fragment.getActivity()
                        if (activity != null) {
                            // A fresh adapter is built on every call, given the prepared
                            // components and the presenter, and stored in componentsAdapter in
                            // place of any earlier one.
                            val componentsAdapter = ComponentsAdapter(activity, components, fragment.menuPresenter)
                            fragment.componentsAdapter = componentsAdapter
                            fragment.binding.combosList.setAdapter(componentsAdapter)
                            fragment.binding.combosList.setNestedScrollingEnabled(false)
                            // A sandwich-only item keeps the components list hidden even though
                            // the adapter is installed, so switching back only needs a visibility
                            // change.
                            if (fragment.menuItemSelected!!.isSandwichOnly) {
                                fragment.binding.combosList.visibility = View.GONE
                            } else {
                                fragment.binding.combosList.visibility = View.VISIBLE
                            }
                            try {
                                // Keep the scroll position while the components are refreshed.
                                val layoutManager = fragment.binding.combosList.layoutManager!!
                                // The layout manager's saved state is taken before
                                // notifyDataSetChanged and restored after it. If the layout
                                // manager is null, the !! throws; the catch still refreshes the
                                // adapter, and only the scroll restore is lost.
                                val state = layoutManager.onSaveInstanceState()
                                fragment.componentsAdapter!!.notifyDataSetChanged()
                                fragment.binding.combosList.layoutManager!!.onRestoreInstanceState(state)
                                return
                            } catch (e: Exception) {
                                fragment.componentsAdapter!!.notifyDataSetChanged()
                                e.printStackTrace()
                                return
                            }
                        }
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
                // Reached only for a combo item whose combo list is empty; view is then set to
                // combosList, which the line after the branch shows.
                fragment.binding.yourWayList.visibility = View.GONE
                view = fragment.binding.combosList
            }
            // Shared ending for the two cases that do not return early: the chosen list is made
            // visible after the other list was hidden.
            view.visibility = View.VISIBLE
        }

        @JvmStatic
        fun applySandwichOnly(fragment: MenuItemFragment, boolean: Boolean) {
            // The parsed copy is not written back to parsedMenuItem. While that field is null,
            // each call parses menuItemJson again and starts from a fresh item built from the
            // first JSON that showInfo kept.
            var parsedMenuItem = fragment.parsedMenuItem
            if (parsedMenuItem == null) {
                parsedMenuItem = MiscUtils.createGson().fromJson(fragment.menuItemJson, MenuItem::class.java)
            }
            var sandwichItem = fragment.sandwichItem
            if (sandwichItem == null) {
                // findMenuItem runs only when no sandwich item is cached. A selectedComboId
                // changed later by refreshComboVisibility therefore does not replace a variant
                // that is already cached.
                sandwichItem = fragment.menuPresenter.findMenuItem(fragment.selectedComboId)
            }
            // Example: with a sandwich item found and boolean true, that item is selected with
            // isSandwichOnly set. With boolean false, or no sandwich item, the parsed full item is
            // selected with isSandwichOnly cleared. refreshComboVisibility reads this flag to hide
            // or show the components list.
            if (sandwichItem != null && boolean) {
                sandwichItem.isSandwichOnly = true
                fragment.sandwichItem = sandwichItem
                fragment.menuItemSelected = sandwichItem
            } else {
                if (parsedMenuItem != null) {
                    parsedMenuItem.isSandwichOnly = false
                }
                fragment.menuItemSelected = parsedMenuItem
            }
            fragment.menuPresenter.updateMenuItem(fragment.menuItemSelected)
            // Both fields are read with !! only after updateMenuItem has run, so a missing
            // category or item throws after the presenter has already received the choice.
            val menuCategory: MenuCategory = fragment.menuCategory!!
            val menuItemSelected = fragment.menuItemSelected!!
            fragment.displayMenuItem(menuCategory, menuItemSelected)
        }
    }

    /**
     * Instance shortcut to the companion helper of the same name, passing this fragment.
     */
    fun applySandwichOnly(sandwichOnly: Boolean) = applySandwichOnly(this, sandwichOnly)

    /**
     * Assigned in onCreate to a MenuItemPresenter built with this fragment, and replaceable
     * through setPresenter. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuPresenter: MenuView
    /**
     * Item currently shown. applySandwichOnly sets it, and refreshComboVisibility reads it with
     * !!.
     */
    var menuItemSelected: MenuItem? = null
    /**
     * Sandwich-only variant cached by applySandwichOnly after its first successful lookup; nothing
     * in this class clears it.
     */
    var sandwichItem: MenuItem? = null
    /**
     * Read with !! by applySandwichOnly and showRefreshing, so it must be set before either of
     * them runs.
     */
    var menuCategory: MenuCategory? = null
    /**
     * Built by updateSizes only when an item has more than three sizes.
     */
    var sizesAdapter: SizesAdapter? = null
    /**
     * Must be set before setItemAvailable runs, because that method dereferences it with !!.
     */
    var selectionAdapter: SelectionAdapter? = null
    var itemAdapter: ItemAdapter? = null
    /**
     * Set in onCreate only when the host activity is a MainActivity; for any other host it stays
     * null.
     */
    var mainActivity: MainNavigator? = null
    var isReady: Boolean = false
    var count: Int = 0
    var isLoading: Boolean = false
    /**
     * Last price passed to showTotal, kept unformatted.
     */
    var totalPrice: Double = 0.0
    /**
     * First non-null item JSON received by showInfo. applySandwichOnly parses it to restore the
     * full item when parsedMenuItem is null.
     */
    var menuItemJson: String? = null
    /**
     * Id of the last selected size found by updateSizes. showRefreshing compares it with the
     * presenter's selected size id.
     */
    var selectedItemId: String? = null
    var hasPendingUpdate: Boolean = false
    var isScrolled: Boolean = false
    var componentsAdapter: ComponentsAdapter? = null
    /**
     * Full-item fallback for applySandwichOnly; while it is null, that method parses menuItemJson
     * instead.
     */
    var parsedMenuItem: MenuItem? = null
    /**
     * Position of the item in the session's cached menu list, copied from args.index when no item
     * id is given.
     */
    var menuIndex: Int = -1
    /**
     * Item id of the combo's sandwich component, as text. It is set by refreshComboVisibility and
     * stays empty until a sandwich component with items is found.
     */
    var selectedComboId: String = ""
    /**
     * Id of the first size of the item whose names are on the segmented buttons. An empty value
     * tells updateSizes to set the button labels again.
     */
    var selectedSizeId: String = ""
    /**
     * Assigned in onCreateView, so binding views can only be reached after that method has run.
     */
    lateinit var binding: FragmentMenuItemBinding

    /**
     * Takes the host as mainActivity when it is a MainActivity, and creates the presenter here,
     * before onCreateView, so it already exists when onViewCreated starts it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = getActivity()
        if (activity != null) {
            ifNotNull(activity as? MainActivity) {
                mainActivity = it
            }
        }
        menuPresenter = MenuItemPresenter(this)
    }

    /**
     * Inflates fragment_menu_item without attaching it and builds FragmentMenuItemBinding by
     * looking up each required id in turn. i always holds the id being looked up, so the first
     * missing view is the one named in the NullPointerException at the end. The root must be a
     * RelativeLayout; the cast before the binding is built throws ClassCastException otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_menu_item, container, false)
        var view: View = inflate
        var i: Int = R.id.add
        // ViewBindings.findChildViewById searches below the given view, not the view itself. It
        // returns null when the id is absent or the view is not a ViewGroup.
        val findChildViewById: MaterialButton? = ViewBindings.findChildViewById(view, i)
        if (findChildViewById != null) {
            i = R.id.allergens_container
            val findChildViewById2: FlowLayout? = ViewBindings.findChildViewById(view, i)
            if (findChildViewById2 != null) {
                i = R.id.appbar
                val findChildViewById3: AppBarLayout? = ViewBindings.findChildViewById(view, i)
                if (findChildViewById3 != null) {
                    i = R.id.calories
                    val findChildViewById4: TextView? = ViewBindings.findChildViewById(view, i)
                    if (findChildViewById4 != null) {
                        i = R.id.combosList
                        val findChildViewById5: RecyclerView? = ViewBindings.findChildViewById(view, i)
                        if (findChildViewById5 != null) {
                            i = R.id.components_shimmer
                            val findChildViewById6: ShimmerFrameLayout? = ViewBindings.findChildViewById(view, i)
                            if (findChildViewById6 != null) {
                                i = R.id.container
                                // container, main_toolbar and nested_content must be present, but
                                // they are not passed to the binding; they are only checked.
                                val findChildViewById7: ConstraintLayout? = ViewBindings.findChildViewById(view, i)
                                if (findChildViewById7 != null) {
                                    i = R.id.content_main
                                    val findChildViewById8: NestedScrollView? = ViewBindings.findChildViewById(view, i)
                                    if (findChildViewById8 != null) {
                                        i = R.id.coordinator_layout
                                        val findChildViewById9: CoordinatorLayout? = ViewBindings.findChildViewById(view, i)
                                        if (findChildViewById9 != null) {
                                            i = R.id.description
                                            val findChildViewById10: TextView? = ViewBindings.findChildViewById(view, i)
                                            if (findChildViewById10 != null) {
                                                i = R.id.details_shimmer
                                                val findChildViewById11: ShimmerFrameLayout? = ViewBindings.findChildViewById(view, i)
                                                if (findChildViewById11 != null) {
                                                    i = R.id.discount_indicator
                                                    val findChildViewById12: ImageView? = ViewBindings.findChildViewById(view, i)
                                                    if (findChildViewById12 != null) {
                                                        i = R.id.et_item_notes
                                                        val findChildViewById13: EditText? = ViewBindings.findChildViewById(view, i)
                                                        if (findChildViewById13 != null) {
                                                            i = R.id.favorite_card
                                                            val findChildViewById14: FrameLayout? = ViewBindings.findChildViewById(view, i)
                                                            if (findChildViewById14 != null) {
                                                                i = R.id.favorite_container
                                                                val findChildViewById15: RelativeLayout? = ViewBindings.findChildViewById(view, i)
                                                                if (findChildViewById15 != null) {
                                                                    i = R.id.favorite_icon
                                                                    val findChildViewById16: AppCompatImageView? = ViewBindings.findChildViewById(view, i)
                                                                    if (findChildViewById16 != null) {
                                                                        i = R.id.footer
                                                                        val findChildViewById17: ConstraintLayout? = ViewBindings.findChildViewById(view, i)
                                                                        if (findChildViewById17 != null) {
                                                                            i = R.id.image
                                                                            val findChildViewById18: ImageView? = ViewBindings.findChildViewById(view, i)
                                                                            if (findChildViewById18 != null) {
                                                                                i = R.id.image_shimmer
                                                                                val findChildViewById19: ShimmerFrameLayout? = ViewBindings.findChildViewById(view, i)
                                                                                if (findChildViewById19 != null) {
                                                                                    i = R.id.ingredients_label
                                                                                    val findChildViewById20: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                    if (findChildViewById20 != null) {
                                                                                        i = R.id.ingredients_recycler_view
                                                                                        val findChildViewById21: RecyclerView? = ViewBindings.findChildViewById(view, i)
                                                                                        if (findChildViewById21 != null) {
                                                                                            i = R.id.main_toolbar
                                                                                            val findChildViewById22: CollapsingToolbarLayout? = ViewBindings.findChildViewById(view, i)
                                                                                            if (findChildViewById22 != null) {
                                                                                                i = R.id.mealDealsContainer
                                                                                                val findChildViewById23: ConstraintLayout? = ViewBindings.findChildViewById(view, i)
                                                                                                if (findChildViewById23 != null) {
                                                                                                    i = R.id.meal_deals_tabs
                                                                                                    val findChildViewById24: View? = ViewBindings.findChildViewById(view, i)
                                                                                                    if (findChildViewById24 != null) {
                                                                                                        // The tab views are looked up inside the included layout.
                                                                                                        view = findChildViewById24
                                                                                                        // bottom, end, start, tab_layout, tabsSection and
                                                                                                        // top must all exist inside the tabs layout, yet
                                                                                                        // only buttonType and the two segmented buttons go
                                                                                                        // into MealDealsTabsBinding.
                                                                                                        i = R.id.bottom
                                                                                                        val findChildViewById25: View? = ViewBindings.findChildViewById(view, i)
                                                                                                        if (findChildViewById25 != null) {
                                                                                                            i = R.id.buttonType
                                                                                                            val findChildViewById26: SegmentedButtonGroup? = ViewBindings.findChildViewById(view, i)
                                                                                                            if (findChildViewById26 != null) {
                                                                                                                i = R.id.end
                                                                                                                val findChildViewById27: View? = ViewBindings.findChildViewById(view, i)
                                                                                                                if (findChildViewById27 != null) {
                                                                                                                    i = R.id.mealDealButton
                                                                                                                    val findChildViewById28: SegmentedButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                    if (findChildViewById28 != null) {
                                                                                                                        i = R.id.sandwichOnlyButton
                                                                                                                        val findChildViewById29: SegmentedButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                        if (findChildViewById29 != null) {
                                                                                                                            i = R.id.start
                                                                                                                            val findChildViewById30: View? = ViewBindings.findChildViewById(view, i)
                                                                                                                            if (findChildViewById30 != null) {
                                                                                                                                i = R.id.tab_layout
                                                                                                                                val findChildViewById31: ConstraintLayout? = ViewBindings.findChildViewById(view, i)
                                                                                                                                if (findChildViewById31 != null) {
                                                                                                                                    i = R.id.tabsSection
                                                                                                                                    val findChildViewById32: MaterialCardView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                    if (findChildViewById32 != null) {
                                                                                                                                        i = R.id.top
                                                                                                                                        val findChildViewById33: View? = ViewBindings.findChildViewById(view, i)
                                                                                                                                        if (findChildViewById33 != null) {
                                                                                                                                            // Built only after every tab view is found. The
                                                                                                                                            // lookup root then switches back to the fragment's
                                                                                                                                            // own root for the remaining ids.
                                                                                                                                            val mealDealsTabsBinding = MealDealsTabsBinding(findChildViewById26, findChildViewById28, findChildViewById29)
                                                                                                                                            view = inflate
                                                                                                                                            i = R.id.minus
                                                                                                                                            val findChildViewById34: AppCompatImageButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                                            if (findChildViewById34 != null) {
                                                                                                                                                i = R.id.modifier_groups_recycler_view
                                                                                                                                                val findChildViewById35: RecyclerView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                if (findChildViewById35 != null) {
                                                                                                                                                    i = R.id.name
                                                                                                                                                    val findChildViewById36: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                    if (findChildViewById36 != null) {
                                                                                                                                                        i = R.id.nested_content
                                                                                                                                                        val findChildViewById37: LinearLayout? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                        if (findChildViewById37 != null) {
                                                                                                                                                            i = R.id.notes_container
                                                                                                                                                            val findChildViewById38: MaterialCardView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                            if (findChildViewById38 != null) {
                                                                                                                                                                i = R.id.notes_label
                                                                                                                                                                val findChildViewById39: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                if (findChildViewById39 != null) {
                                                                                                                                                                    i = R.id.plus
                                                                                                                                                                    val findChildViewById40: AppCompatImageButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                    if (findChildViewById40 != null) {
                                                                                                                                                                        i = R.id.quantity
                                                                                                                                                                        val findChildViewById41: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                        if (findChildViewById41 != null) {
                                                                                                                                                                            i = R.id.size_first
                                                                                                                                                                            val findChildViewById42: SegmentedButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                            if (findChildViewById42 != null) {
                                                                                                                                                                                i = R.id.size_second
                                                                                                                                                                                val findChildViewById43: SegmentedButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                if (findChildViewById43 != null) {
                                                                                                                                                                                    i = R.id.size_third
                                                                                                                                                                                    val findChildViewById44: SegmentedButton? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                    if (findChildViewById44 != null) {
                                                                                                                                                                                        i = R.id.sizes_card
                                                                                                                                                                                        val findChildViewById45: MaterialCardView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                        if (findChildViewById45 != null) {
                                                                                                                                                                                            i = R.id.sizes_label
                                                                                                                                                                                            val findChildViewById46: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                            if (findChildViewById46 != null) {
                                                                                                                                                                                                i = R.id.sizes_recycler_view
                                                                                                                                                                                                val findChildViewById47: RecyclerView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                                if (findChildViewById47 != null) {
                                                                                                                                                                                                    i = R.id.sizes_segmented
                                                                                                                                                                                                    val findChildViewById48: SegmentedButtonGroup? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                                    if (findChildViewById48 != null) {
                                                                                                                                                                                                        i = R.id.soldout
                                                                                                                                                                                                        val findChildViewById49: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                                        if (findChildViewById49 != null) {
                                                                                                                                                                                                            i = R.id.total
                                                                                                                                                                                                            val findChildViewById50: TextView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                                            if (findChildViewById50 != null) {
                                                                                                                                                                                                                i = R.id.yourWayList
                                                                                                                                                                                                                val findChildViewById51: RecyclerView? = ViewBindings.findChildViewById(view, i)
                                                                                                                                                                                                                if (findChildViewById51 != null) {
                                                                                                                                                                                                                    val relativeLayout = inflate as RelativeLayout
                                                                                                                                                                                                                    // The arguments follow the constructor's parameter
                                                                                                                                                                                                                    // order. A misplaced view of the same type still
                                                                                                                                                                                                                    // compiles but binds the wrong widget, so any change
                                                                                                                                                                                                                    // to the order must be checked against the binding
                                                                                                                                                                                                                    // class.
                                                                                                                                                                                                                    this.binding = FragmentMenuItemBinding(relativeLayout, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11, findChildViewById12, findChildViewById13, findChildViewById14, findChildViewById15, findChildViewById16, findChildViewById17, findChildViewById18, findChildViewById19, findChildViewById20, findChildViewById21, findChildViewById23, mealDealsTabsBinding, findChildViewById34, findChildViewById35, findChildViewById36, findChildViewById38, findChildViewById39, findChildViewById40, findChildViewById41, findChildViewById42, findChildViewById43, findChildViewById44, findChildViewById45, findChildViewById46, findChildViewById47, findChildViewById48, findChildViewById49, findChildViewById50, findChildViewById51)
                                                                                                                                                                                                                    return relativeLayout
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id in i into its
        // resource name for the message. view may still be the tabs layout at this point; its
        // resources are used only to name the id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    /**
     * Starts the presenter and clears selectedSizeId so that updateSizes sets the size labels
     * again for the new views. It then shows the loading state on a BaseActivity host and picks
     * the load path from the arguments. A non-empty menuItemId loads the item through the
     * presenter. Otherwise a valid index takes the item from SessionCache's menu list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.contentMain.setBackgroundResource(R.color.page_background_color)
        this.menuPresenter.start()
        this.selectedSizeId = ""
        val activity = getActivity()
        if (activity != null) {
            ifNotNull(activity as? BaseActivity, ShowLoadingAction())
        }
        val menuItemIdLength: Int = this.args.menuItemId.length
        // Id path: the presenter is told the item is not from the cache, receives the category id
        // only when one was passed, and loads the item by id. Nothing is rendered directly on this
        // path.
        if (menuItemIdLength > 0) {
            this.menuPresenter.setFromCache(false)
            if (this.args.categoryId.length > 0) {
                this.menuPresenter.setMenuCategoryId(this.args.categoryId)
            }
            this.menuPresenter.loadMenuItem(false, this.args.menuItemId)
        } else {
            // Index path: -1 means no index was given. Example: index 2 with five cached items
            // uses item 2, while index 7 with five items loads nothing and leaves the screen as it
            // is.
            if (this.args.index != -1) {
                this.menuIndex = this.args.index
                val menu = SessionCache.getInstance().getMenuItems()
                if (menu != null && this.menuIndex < menu.size) {
                    // The cached element is cast to MenuItem, and a different element type throws
                    // ClassCastException. The item is set as both base item and current item. The
                    // screen is then filled from the presenter's menuItem and menuCategory before
                    // loadDetails runs.
                    val menuItem = menu[this.menuIndex] as MenuItem
                    this.menuPresenter.setFromCache(true)
                    this.menuPresenter.setBaseMenuItem(menuItem)
                    this.menuPresenter.updateMenuItem(menuItem)
                    this.setupMenuItem(this.menuPresenter.menuItem)
                    val menuCategory = this.menuPresenter.menuCategory
                    this.displayMenuItem(menuCategory, this.menuPresenter.menuItem)
                    this.menuPresenter.loadDetails()
                }
            }
        }
    }

    override fun setPresenter(presenter: Any?) {
        // Unchecked cast: any object that is not a MenuView throws ClassCastException, and the
        // presenter created in onCreate is replaced.
        menuPresenter = presenter as MenuView
    }

    override fun setupTranslations() {
        // Texts come from the session translations, with English fallbacks for the first two; the
        // ingredients label is requested without a fallback.
        this.binding.mealDealsTabs.mealDealButton.setText(SessionCache.getInstance().getTranslation("meal_deal", "Meal Deal"))
        this.binding.sizesLabel.setText(SessionCache.getInstance().getTranslation("pick_meal_size_caps", "PICK MEAL SIZE"))
        this.binding.ingredientsLabel.setText(SessionCache.getInstance().getTranslation("ingredients"))
    }

    override fun setupViews() {
        // The layout and animator setup is inside a try, so a failure there still lets the notes
        // and quantity buttons below be set up. With no activity, this part is skipped entirely.
        try {
            val ctx = getActivity()
            if (ctx != null) {
                this.binding.appbar.setStateListAnimator(AnimatorInflater.loadStateListAnimator(ctx, R.animator.appbar_elevation))
                // Orientation 1 is RecyclerView.VERTICAL, and reverseLayout is false for all three
                // lists.
                this.binding.sizesRecyclerView.setLayoutManager(LinearLayoutManager(ctx, 1, false))
                this.binding.modifierGroupsRecyclerView.setLayoutManager(LinearLayoutManager(ctx, 1, false))
                // Change animations are turned off for the modifier groups list, so item changes
                // redraw in place without a cross-fade.
                val itemAnimator = this.binding.modifierGroupsRecyclerView.getItemAnimator() as SimpleItemAnimator?
                itemAnimator!!.setSupportsChangeAnimations(false)
                this.binding.ingredientsRecyclerView.setLayoutManager(LinearLayoutManager(ctx, 1, false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Session settings must already be loaded here, since getSettings() is dereferenced with
        // !!. With notes turned off, the label and card are hidden and no editor listener is
        // attached.
        if (SessionCache.getInstance().getSettings()!!.isCartItemsNotesEnabled) {
            this.binding.notesLabel.setVisibility(View.VISIBLE)
            this.binding.notesContainer.setVisibility(View.VISIBLE)
            this.binding.notesLabel.setText(SessionCache.getInstance().getTranslation("notes_caps", "NOTES"))
            this.binding.etItemNotes.setHint(SessionCache.getInstance().getTranslation("type_your_notes_here"))
            this.binding.etItemNotes.setOnEditorActionListener(EditorActionListener(this, 1))
        } else {
            this.binding.notesLabel.setVisibility(View.GONE)
            this.binding.notesContainer.setVisibility(View.GONE)
        }
        // The buttons hold no quantity logic themselves: minus calls setLoadingVisible(false) and
        // plus calls setLoadingVisible(true) on the presenter.
        this.binding.minus.setOnClickListener { menuPresenter.setLoadingVisible(false) }
        this.binding.plus.setOnClickListener { menuPresenter.setLoadingVisible(true) }
    }

    /**
     * Shows the item's size choices and records the selected size. Sizes are hidden when their
     * visibility config starts hidden, unless the size type is drinks. Otherwise, more than three
     * sizes use the SizesAdapter list, two or three use the segmented buttons, and one or none
     * hide the size card. In every visible case the selected size id goes to selectedItemId and to
     * the presenter.
     */
    fun updateSizes(menuItem: MenuItem) {
        val visibilityConfig = menuItem.sizes.attributes.visibilityConfig
        // Example: initialValue "Hidden" with type "combo" hides the sizes, while the same config
        // with type "DRINKS" keeps them, since both comparisons ignore case. A missing config or a
        // missing initialValue always shows them.
        val isVisible: Boolean = if (visibilityConfig != null &&
            visibilityConfig.initialValue != null &&
            visibilityConfig.initialValue.equals("hidden", ignoreCase = true) &&
            !menuItem.sizes.attributes.type.equals("drinks", ignoreCase = true)) false else true
        if (isVisible) {
            if (menuItem.sizes.modifierItems.size > 1) {
                if (menuItem.sizes.modifierItems.size > 3) {
                    // More than three sizes are listed instead of using the segmented buttons.
                    try {
                        val activity = getActivity()
                        if (activity != null) {
                            val sizesAdapter = SizesAdapter(activity, menuPresenter)
                            this.sizesAdapter = sizesAdapter
                            sizesAdapter.listener = AdapterCallback(this, 16)
                            this.binding.sizesRecyclerView.setAdapter(sizesAdapter)
                            this.binding.sizesRecyclerView.setNestedScrollingEnabled(false)
                            // In list mode the segmented card is hidden and the label and list are
                            // shown; refreshComboVisibility treats a visible label as a size
                            // picker being shown.
                            this.binding.sizesCard.setVisibility(View.GONE)
                            this.binding.sizesLabel.setVisibility(View.VISIBLE)
                            this.binding.sizesRecyclerView.setVisibility(View.VISIBLE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // 0 is View.VISIBLE and 8 is View.GONE. The size count here is 2 or 3, so
                    // sizeSecond is always shown and sizeThird only for three sizes.
                    this.binding.sizeSecond.setVisibility(if (menuItem.sizes.modifierItems.size >= 2) 0 else 8)
                    this.binding.sizeThird.setVisibility(if (menuItem.sizes.modifierItems.size == 3) 0 else 8)
                    // A different item arriving has a first size id that no longer matches
                    // selectedSizeId, which is then cleared so the labels are rewritten. The same
                    // item arriving again keeps its labels.
                    if (this.selectedSizeId != menuItem.sizes.modifierItems[0].id) {
                        this.selectedSizeId = ""
                    }
                    // Button labels are only set once per item; right-to-left languages use the reversed order.
                    if (this.selectedSizeId.isEmpty()) {
                        val sizeCount: Int = menuItem.sizes.modifierItems.size
                        if (sizeCount == 2) {
                            // Example with sizes [S, L]: left to right gives sizeFirst S and
                            // sizeSecond L, and right to left gives sizeFirst L and sizeSecond S.
                            // With three sizes, the middle one always goes to sizeSecond.
                            val modifierItem = menuItem.sizes.modifierItems[if (!LanguageManager.getInstance().isRtl()) 1 else 0]
                            this.binding.sizeSecond.setText(modifierItem.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage()))
                            val modifierItem2 = menuItem.sizes.modifierItems[if (LanguageManager.getInstance().isRtl()) 1 else 0]
                            this.binding.sizeFirst.setText(modifierItem2.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage()))
                            // selectedSizeId always becomes the first size's id, whatever order
                            // the labels took, because that is the value the check above compares
                            // against.
                            val modifierItem6 = menuItem.sizes.modifierItems[0]
                            this.selectedSizeId = modifierItem6.id
                        } else if (sizeCount == 3) {
                            val modifierItem3 = menuItem.sizes.modifierItems[if (LanguageManager.getInstance().isRtl()) 0 else 2]
                            this.binding.sizeThird.setText(modifierItem3.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage()))
                            val modifierItem4 = menuItem.sizes.modifierItems[1]
                            this.binding.sizeSecond.setText(modifierItem4.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage()))
                            val modifierItem5 = menuItem.sizes.modifierItems[if (!LanguageManager.getInstance().isRtl()) 0 else 2]
                            this.binding.sizeFirst.setText(modifierItem5.attributes.translatedName.getValue(LanguageManager.getInstance().getLanguage()))
                            val modifierItem6 = menuItem.sizes.modifierItems[0]
                            this.selectedSizeId = modifierItem6.id
                        }
                    }
                    // Button position of the first selected size. In right-to-left layouts, index
                    // i maps to count - 1 - i, mirroring the label order. Example: three sizes
                    // with index 0 selected give RTL position 2, the button labelled with size 0.
                    // No position is set when no size is selected.
                    val iterator = menuItem.sizes.modifierItems.iterator()
                    var i: Int = 0
                    while (iterator.hasNext()) {
                        val next: ModifierItem = iterator.next() as ModifierItem
                        if (!next.attributes.isSelected) {
                            i++
                            continue
                        }
                        if (LanguageManager.getInstance().isRtl()) {
                            this.binding.sizesSegmented.setPosition(menuItem.sizes.modifierItems.size - 1 - i, false)
                        } else {
                            this.binding.sizesSegmented.setPosition(menuItem.sizes.modifierItems.indexOf(next), false)
                        }
                        break
                    }
                    // The listener captures this menuItem, so it is replaced on every update to
                    // point at the current item.
                    this.binding.sizesSegmented.setOnPositionChangedListener(SizePositionListener(this, menuItem))
                    this.binding.sizesCard.setVisibility(View.VISIBLE)
                }
            } else {
                // A single size needs no picker, but the loop below still records its selected id.
                this.binding.sizesCard.setVisibility(View.GONE)
            }
            // Every selected size is written in turn, so if several are marked selected the last
            // one wins. With none selected, selectedItemId and the presenter's size id keep their
            // old values.
            val iterator2 = menuItem.sizes.modifierItems.iterator()
            while (iterator2.hasNext()) {
                val modifiers: ModifierItem = iterator2.next() as ModifierItem
                if (modifiers.attributes.isSelected) {
                    val id: String = modifiers.id
                    this.selectedItemId = id
                    this.menuPresenter.setSelectedSizeId(id)
                }
            }
        } else {
            // Hidden sizes leave selectedItemId and the presenter's size id unchanged.
            this.binding.sizesCard.setVisibility(View.GONE)
        }
    }

    /**
     * The list update is posted with runOnUiThread, so it runs on the main thread whichever thread
     * calls this. It is dropped when the fragment is detached or the host is not a BaseActivity.
     */
    override fun updateComponents(position: Int, componentModifierItems: List<ComponentModifierItem>, itemIndex: Int) {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.runOnUiThread(UpdateAdapterRunnable(this, position, componentModifierItems, itemIndex))
            }
        }
    }

    /**
     * Same posting and dropping rules as updateComponents, with modifierIndex also passed to the
     * runnable.
     */
    override fun showComponents(position: Int, componentModifierItems: List<ComponentModifierItem>, itemIndex: Int, modifierIndex: Int) {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.runOnUiThread(UpdateItemRunnable(this, position, componentModifierItems, itemIndex, modifierIndex))
            }
        }
    }

    /**
     * Runs SetCartExpiryAction against the host only when it is a BaseActivity.
     */
    override fun setCartExpiry() {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val setCartExpiryAction = SetCartExpiryAction()
            if (baseActivity != null) {
                setCartExpiryAction.invoke(baseActivity)
            }
        }
    }

    /**
     * This override and the other empty overrides below leave the matching presenter callbacks
     * with no effect on this screen.
     */
    override fun showFavoriteItems(menuCategories: ArrayList<MenuItem>) {}

    override fun showLabelValue(categoryId: String, menuItemId: String) {}

    /**
     * Stores soldOut for the row at position in the selection adapter's map and redraws only that
     * row. selectionAdapter must be set, or the !! throws.
     */
    override fun setItemAvailable(soldOut: Boolean, position: Int) {
        val adapter: SelectionAdapter? = this.selectionAdapter
        adapter!!.selectedItems.put(position, soldOut)
        adapter.notifyItemChanged(position)
    }

    override fun showItemImage(menuItem: MenuItem, view: ImageView) {}

    /**
     * Example: totalQty 1 makes minus unfocusable, unclickable and tinted with the fixed color.
     * Any other value, 0 included, keeps it active and tinted with the theme color. The theme
     * color must be a string Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    override fun setPage(totalQty: Int) {
        // The minus button is disabled while the quantity is one.
        this.binding.minus.setFocusable(totalQty != 1)
        this.binding.minus.setClickable(if (totalQty != 1) true else false)
        val imageButton: ImageView
        val str: String = if (totalQty != 1) {
            imageButton = this.binding.minus
            SessionCache.getInstance().getThemeColor()
        } else {
            imageButton = this.binding.minus
            "#BEBEBE"
        }
        // SRC_IN replaces the icon's colors with the tint while keeping its shape.
        imageButton.setColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_IN)
        this.binding.quantity.setText(FormatUtils.localizeNumber(totalQty.toString()))
    }

    override fun setupFonts() {
    }

    override fun showStoreName(address: String) {}

    override fun setItemList(hasPrev: Boolean, menuItems: List<MenuCategory>) {}

    override fun showCampaigns(latestOffers: List<Campaign>) {}

    override fun showFavorites(isSearching: Boolean, favorites: ArrayList<Favorite>) {}

    /**
     * The alert is shown by ShowAlertAction on a BaseActivity host; when the fragment is detached
     * or the host is another type, the message is dropped.
     */
    override fun showErrorMessage(error: String) {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val showAlertAction = ShowAlertAction(error)
            if (baseActivity != null) {
                showAlertAction.invoke(baseActivity)
            }
        }
    }

    /**
     * Same rule as showErrorMessage, with ShowToastAction.
     */
    override fun showToast(message: String) {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val showToastAction = ShowToastAction(message)
            if (baseActivity != null) {
                showToastAction.invoke(baseActivity)
            }
        }
    }

    override fun showPopularItems(menuItems: ArrayList<MenuItem>) {}

    override fun showCategory(menuCategory: MenuCategory) {}

    /**
     * Runs ItemUpdatedAction on a BaseActivity host and does nothing else on this screen.
     */
    override fun showEmptyCart() {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val itemUpdatedAction = ItemUpdatedAction()
            if (baseActivity != null) {
                itemUpdatedAction.invoke(baseActivity)
            }
        }
    }

    /**
     * Tints the favorite icon with the first color only when the user is logged in and the item id
     * is among the session's favorite ids. A logged-out user always gets the second color.
     */
    override fun showItemOptions(menuItem: MenuItem) {
        val t: String = if (SessionStore.getInstance().isLoggedIn() &&
            SessionCache.getInstance().getFavoriteIds().contains(menuItem.id)
        ) "#F22424" else "#DEDEDE"
        val target: ImageView = this.binding.favoriteIcon
        // setColorFilter with a color and no mode uses SRC_ATOP.
        target.setColorFilter(Color.parseColor(t))
    }

    /**
     * Passes the item, this fragment and the category to AddItemToCartAction, invoked with the
     * host BaseActivity. replaceItem, applySandwichOnly, showRefreshing and onViewCreated's cache
     * path all go through here. Nothing happens while the fragment is detached.
     */
    fun displayMenuItem(menuCategory: MenuCategory, menuItem: MenuItem) {
        val activity = getActivity()
        if (activity != null) {
            ifNotNull(activity as? BaseActivity, AddItemToCartAction(menuItem, this, menuCategory))
        }
    }

    override fun replaceItem(menuCategory: MenuCategory, menuItem: MenuItem) = displayMenuItem(menuCategory, menuItem)

    override fun showItemDetail(menuItem: MenuItem) = setupMenuItem(menuItem)

    override fun hideLoading() {
    }

    /**
     * Posts MenuItemBinder2 to the UI thread with the item and the host; showItemDetail and
     * onViewCreated's cache path call it.
     */
    fun setupMenuItem(menuItem: MenuItem) {
        val activity = getActivity()
        if (activity != null) {
            ifNotNull(activity as? BaseActivity) {
                it.runOnUiThread(MenuItemBinder2(this, menuItem, it))
            }
        }
    }

    override fun showFavoriteStatus(hasError: Boolean, message: String) {
    }

    override fun addToCart(switchTime: MenuItem?, errorMessage: MenuCategory?, dimension: Double, item: Int) {}

    /**
     * Writes the pair to the session's shared preferences. apply() updates memory at once and
     * writes to disk in the background. translate reads these values back.
     */
    override fun showAlert(key: String, value: String) {
        SessionCache.getInstance().prefs.edit().putString(key, value).apply()
    }

    /**
     * Returns the stored string for key, or null when the key is absent or the fragment has no
     * activity. The activity is only checked here, not used.
     */
    override fun translate(key: String): String? {
        val activity = getActivity()
        if (activity != null) {
            return SessionCache.getInstance().prefs.getString(key, null)
        }
        return null
    }

    override fun setCategory(successfulWaitTime: Int, menuCategory: MenuCategory) {
    }

    /**
     * While menuItemJson is null, each call overwrites it, with null too. Once it holds a value,
     * this method no longer replaces it, so the first non-null JSON stays.
     */
    override fun showInfo(json: String?) {
        if (this.menuItemJson == null) {
            this.menuItemJson = json
        }
    }

    override fun addItem(menuCategory: MenuCategory, menuItem: MenuItem) {
    }

    /**
     * Does nothing until AppConfig.config is set; then it runs ActivityAction on a BaseActivity
     * host.
     */
    override fun showMenuLoaded() {
        if (AppConfig.config != null) {
            val activity = getActivity()
            if (activity != null) {
                val baseActivity = activity as? BaseActivity
                val activityAction = ActivityAction()
                if (baseActivity != null) {
                    activityAction.invoke(baseActivity)
                }
            }
        }
    }

    override fun showStore(store: Store) {}

    /**
     * Shows the item again only when the presenter's selected size differs from the one
     * updateSizes recorded. Example: selectedItemId "m" while the presenter holds "l" fetches the
     * item for "m", gives it to the presenter and displays it. menuCategory must be set.
     */
    override fun showRefreshing() {
        if (this.menuPresenter.getSelectedSizeId() != this.selectedItemId) {
            val menuItem = this.menuPresenter.getMenuItemForSize(this.selectedItemId)
            this.menuPresenter.updateMenuItem(menuItem)
            val category: MenuCategory? = this.menuCategory
            this.displayMenuItem(category!!, menuItem)
        }
    }

    /**
     * Posts ShowViewsRunnable to the UI thread on a BaseActivity host.
     */
    override fun showEmptyMenu() {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.runOnUiThread(ShowViewsRunnable(this))
            }
        }
    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, instead of
     * returning null. The task runs on AppExecutors' background executor with the item, the
     * context and 5.
     */
    override fun removeFromCart(menuItem: MenuItem) {
        val context: Context = requireContext()
        if (context != null) {
            val appExecutors: AppExecutors = AppExecutors.getInstance()
            appExecutors.background().execute(BackgroundTask(appExecutors, menuItem, context, 5))
        }
    }

    /**
     * The formatted text is shown, and the raw price is kept in totalPrice.
     */
    override fun showTotal(price: Double) {
        val TAG: String = FormatUtils.formatPrice(price).toString()
        this.binding.total.setText(TAG)
        this.totalPrice = price
    }

    /**
     * Refreshes the host if it is a MainActivity or a NavigationActivity, then posts
     * AddToCartFeedback on a BaseActivity host. Each step checks the activity again. An exception
     * in any step skips the later ones and is only printed.
     */
    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            val activity = getActivity()
            if (activity != null) {
                val mainActivity: MainActivity? = activity as? MainActivity
                val mainActivityRefresh = MainActivityRefresh()
                if (mainActivity != null) {
                    mainActivityRefresh.invoke(mainActivity)
                }
            }
            val activity2 = getActivity()
            if (activity2 != null) {
                val navigationActivity: NavigationActivity? = activity2 as? NavigationActivity
                val navigationActivityRefresh = NavigationActivityRefresh()
                if (navigationActivity != null) {
                    navigationActivityRefresh.invoke(navigationActivity)
                }
            }
            val activity3 = getActivity()
            if (activity3 != null) {
                val baseActivity: BaseActivity? = activity3 as? BaseActivity
                if (baseActivity != null) {
                    baseActivity.runOnUiThread(AddToCartFeedback(baseActivity, this, menuItem))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showRecentItems(searchedMenuItems: ArrayList<MenuItem>) {
    }

    override fun showCampaign(digitalCoupon: Campaign) {
    }

    /**
     * Forwards all four values unchanged to LogEventAction on a BaseActivity host; null values are
     * passed on as given.
     */
    override fun logEvent(eventName: String?, dayTimes: HashMap<String, String>?, besticon: String?, textName: Double) {
        val activity = getActivity()
        if (activity != null) {
            val baseActivity = activity as? BaseActivity
            val logEventAction = LogEventAction(eventName, dayTimes, besticon, textName)
            if (baseActivity != null) {
                logEventAction.invoke(baseActivity)
            }
        }
    }
}
