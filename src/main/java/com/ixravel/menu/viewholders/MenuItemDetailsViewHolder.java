/*
 * Fills the details card for one menu item: title, calorie line, allergen chips, description, size
 * choices, modifier groups and ingredients, showing or hiding each section from the item's data.
 * The constructor binds the views with ButterKnife and sets layout managers and the title font
 * once, and bind then fills or hides most sections on each call. bind passes sizes to setupSizes,
 * which picks between inflated fixed rows and a horizontal RecyclerView. The MenuView passed in is
 * shared with every adapter built here and supplies the item position and selected item, and a tap
 * on a fixed size row reports the size id to it through showWarning.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import adapters.ItemAdapter;
import adapters.MenuItemDetailsAdapter;
import adapters.SelectionAdapter;
import adapters.SizesAdapter;

import ai.ImageViewVisibilityListener;
import ai.MenuItemDetailsScroller;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;

import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import fonts.FontManager;

/**
 * The adapter type parameter is MenuItem, but bind receives Object and casts it, so binding any
 * other type throws ClassCastException.
 */
public class MenuItemDetailsViewHolder extends MenuItemDetailsAdapter.ViewHolder<MenuItem> implements MenuPresenter {

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;
    /**
     * Placeholder view; bind hides it before filling any content.
     */
    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;
    /**
     * Shown only as the last step of bind, after every section below has been filled or hidden.
     */
    @BindView(R.id.card)
    public CardView card;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.calories)
    public TextView calories;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.ingredients_label)
    public TextView ingredientsLabel;
    /**
     * Emptied and refilled on each bind, so a reused holder does not keep the previous item's
     * allergen chips.
     */
    @BindView(R.id.allergens_container)
    public FlowLayout allergensContainer;
    /**
     * Holds inflated fixed size rows; setupSizes shows it only when there is more than one size
     * and the recycler path is not taken.
     */
    @BindView(R.id.sizes_container)
    public LinearLayout sizesContainer;
    /**
     * Horizontal list used instead of the fixed rows when setupSizes takes its early return for
     * larger size sets.
     */
    @BindView(R.id.sizes_recycler_view)
    public RecyclerView sizesRecyclerView;
    @BindView(R.id.modifier_groups_recycler_view)
    public RecyclerView modifierGroupsRecyclerView;
    @BindView(R.id.ingredients_recycler_view)
    public RecyclerView ingredientsRecyclerView;

    /**
     * Used for Glide requests, inflating size rows and resolving colours and dp sizes.
     */
    public Context context;
    /**
     * Shared with the sizes, modifier and ingredient adapters, and asked for the item position and
     * selected item during bind.
     */
    public MenuView presenter;
    /**
     * Replaced on every setupSizes call that shows sizes; the fixed-row click handler also
     * refreshes it.
     */
    public SizesAdapter sizesAdapter;
    /**
     * Rebuilt on each bind whose presenter position is above zero.
     */
    public SelectionAdapter modifierGroupsAdapter;
    /**
     * Rebuilt on each bind whose selected item has ingredients.
     */
    public ItemAdapter ingredientsAdapter;

    @Override
    public final void setupViews() {
        // Sizes scroll sideways; the two lists below use the default vertical orientation.
        sizesRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        modifierGroupsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ingredientsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public final void setupTranslations() {
    }

    @Override
    public final void setupFonts() {
        // Only the title is styled here; allergen labels and size names get their fonts as they
        // are inflated.
        name.setTypeface(FontManager.getTitleTypeface());
    }

    @Override
    public final void setPresenter(Object presenter) {
        MenuView menuPresenter = (MenuView) presenter;
    }

    /**
     * Both context and presenter must be usable before bind, since bind and setupSizes use them on
     * every call.
     */
    public MenuItemDetailsViewHolder(View itemView, Context context, MenuView presenter) {
        super(itemView);
        // Must come before setupViews and setupFonts, which dereference the bound fields and would
        // throw NullPointerException if they were still null.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;
        setupViews();
        setupFonts();
    }

    @Override
    public final void showErrorMessage(String msg) {

    }

    @Override
    public final void showLabelValue(String label, String value) {

    }


    @Override
    public final void bind(Object data) {
        MenuItem item = (MenuItem) data;

        // Hidden at once so it never overlaps the real content filled below.
        shimmer.setVisibility(View.GONE);
        name.setText(item.getName(LanguageManager.getInstance().getLanguageCode()));
        // A non-blank string value wins over the numeric count: "0", "null" or an empty value
        // falls back to the count, and a count of 250 then shows the translated label, a space and
        // 250.
        String calorieValue = item.getCalories();
        int calorieCount = item.getCalorieCount();
        if (calorieValue != null && !calorieValue.isEmpty() && !calorieValue.trim().equals("null") && !calorieValue.trim().equals("0")) {
            calories.setText(SessionCache.getInstance().translate("calories") + " " + calorieValue);
            calories.setVisibility(View.VISIBLE);
        } else if (calorieCount != 0) {
            calories.setText(SessionCache.getInstance().translate("calories") + " " + calorieCount);
            calories.setVisibility(View.VISIBLE);
        } else {
            // Reached only when neither the string nor the count gives a usable value.
            calories.setVisibility(View.GONE);
        }

        //add allergens dynamically
        allergensContainer.setRtl(!LanguageManager.getInstance().isEnglish());
        // Must run before the loop, or chips from an earlier bind would stay in front of the new
        // ones.
        allergensContainer.removeAllViews();
        // An item with no allergens leaves the container empty; its visibility is not changed
        // here.
        for (Allergen allergen : item.getAllergens()) {
            // Inflated with attachToRoot false because the row is added explicitly below;
            // attaching here as well would add it twice.
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_allergen, allergensContainer, false);
            ImageView icon = view.findViewById(org.koin.android.R.id.icon);
            String src = allergen.getAttributes().getIcon(LanguageManager.getInstance().getLanguageCode());
            // The null check comes first so the later calls cannot throw; "NULL", an empty string
            // or any URL containing default-image.png in any letter case all skip loading.
            if (src != null && !src.equalsIgnoreCase("null") && !src.isEmpty() && !src.toLowerCase().contains("default-image.png")) {
                // DiskCacheStrategy.ALL keeps both the downloaded source and the center-cropped
                // result on disk.
                com.bumptech.glide.Glide.with(context).load(src)
                        .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .listener(new ImageViewVisibilityListener(icon))
                        .into(icon);
            } else {
                // Without a usable URL the icon is hidden, so the chip shows only its text label.
                icon.setImageResource(R.drawable.allergen);
                icon.setVisibility(View.GONE);
            }
            TextView value = view.findViewById(R.id.value);
            value.setTypeface(FontManager.getBodyTypeface());
            // The label uses the same language code as the icon lookup above.
            value.setText(allergen.getAttributes().getName().getValue(LanguageManager.getInstance().getLanguageCode()));
            allergensContainer.addView(view);
        }

        // Unlike the icon check, the "null" comparison here is case-sensitive.
        if (item.getAttributes().getDescription() != null && !item.getAttributes().getDescription().isEmpty() && !item.getAttributes().getDescription().equals("null")) {
            description.setText(item.getAttributes().getDescription());
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        // Runs before the modifier and ingredient sections; those do not depend on its outcome.
        setupSizes(item);

        //build modifier groups list
        if (presenter.getItemPosition() > 0) {
            // Keys are group indexes and values are true when a group has no free modifiers:
            // groups with free counts 2 and 0 give {0: false, 1: true}. Keys come from indexOf, so
            // groups that compare equal share the first one's index.
            HashMap map = new HashMap<Integer, Boolean>();
            for (ModifierGroup mg : item.getModifierGroups()) {
                map.put(item.getModifierGroups().indexOf(mg), mg.getAttributes().getFreeModifiersCount() == 0);
            }
            modifierGroupsAdapter = new SelectionAdapter(context, presenter, map);
            // The listener is set before the adapter is attached to the recycler.
            modifierGroupsAdapter.listener = new MenuItemModifierListener(this, item);
            modifierGroupsRecyclerView.setAdapter(modifierGroupsAdapter);
            modifierGroupsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // With a position of zero or less the modifier list is hidden, and any earlier adapter
            // stays attached but unseen.
            modifierGroupsRecyclerView.setVisibility(View.GONE);
        }

        //build ingredients list
        if (presenter.getSelectedItem().getIngredients().size() > 0) {
            // This branch depends on the presenter's selected item, not on the item passed to
            // bind.
            ingredientsLabel.setText(SessionCache.getInstance().translate("ingredients"));
            ingredientsAdapter = new ItemAdapter(context, presenter);
            // The listener receives only this holder, not the item.
            ingredientsAdapter.listener = new MenuItemIngredientListener(this);
            ingredientsRecyclerView.setAdapter(ingredientsAdapter);
            ingredientsLabel.setVisibility(View.VISIBLE);
            ingredientsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            ingredientsLabel.setVisibility(View.GONE);
            ingredientsRecyclerView.setVisibility(View.GONE);
        }
        // Revealed only after every section above has been filled or hidden.
        card.setVisibility(View.VISIBLE);
        // new Handler() posts to the calling thread's looper, so the scroller runs at least 200 ms
        // after bind has returned.
        new Handler().postDelayed(new MenuItemDetailsScroller(this), 200);
    }

    /**
     * Has three outcomes: sizes hidden by config or with at most one entry end at the final line,
     * larger sets take the recycler early return, and the rest become fixed rows.
     */
    public final void setupSizes(MenuItem item) {
        //set up sizes
        //check visibility attribute
        //if it's not hidden or if no visibility object in response, display them
        boolean isSizeVisible = true;
        // Expects the item's sizes and their attributes to be non-null; only the visibility config
        // may be absent.
        VisibilityConfig v = item.getSizes().getAttributes().getVisibilityConfig();
        if (v != null && v.getInitialValue() != null && v.getInitialValue().equalsIgnoreCase("hidden"))
            isSizeVisible = false;

        if (isSizeVisible) {
            // A new adapter is attached on every visible call, including the fixed-row path,
            // because the row click handler refreshes it.
            sizesAdapter = new SizesAdapter(context, presenter);
            sizesRecyclerView.setAdapter(sizesAdapter);
            // Clears rows from an earlier bind before any new rows are added.
            sizesContainer.removeAllViews();
            // With one size or none, control skips to the final line and hides the fixed-row
            // container.
            if (item.getSizes().getModifierItems().size() > 1) {
                // When this value is above 3, the recycler path is used and the method returns
                // before any fixed rows are built.
                if (androidx.recyclerview.widget.m_2.c(item) > 3) {
                    sizesAdapter.notifyDataSetChanged();
                    sizesContainer.setVisibility(View.GONE);
                    sizesRecyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                Iterator iterator = android.support.v4.media.e.i(item);
                while (iterator.hasNext()) {
                    // Each element is cast to ModifierItem; any other element type throws
                    // ClassCastException.
                    ModifierItem m = (ModifierItem) iterator.next();
                    View sizeRow = LayoutInflater.from(context).inflate(R.layout.item_size_fixed, sizesContainer, false);
                    // The row and its inner container carry the same id tag, which the click
                    // handler compares across rows.
                    sizeRow.setTag(m.getId());
                    // This local card shadows the card field; the outer card is not changed here.
                    MaterialCardView card = sizeRow.findViewById(R.id.card);
                    // The initial highlight follows the selected flag: a 2 dp primary-colour
                    // stroke when selected, a transparent zero-width stroke otherwise.
                    if (m.getAttributes().isSelected()) {
                        card.setStrokeColor(ContextUtils.getPrimaryColor(context));
                        card.setStrokeWidth(ContextUtils.dpToPx(context, 2));
                    } else {
                        card.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
                        card.setStrokeWidth(0);
                    }
                    ConstraintLayout container = sizeRow.findViewById(R.id.container);
                    container.setTag(m.getId());
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every row is restyled on each tap, so exactly the rows whose tag
                            // equals the tapped id are highlighted; rows with duplicate ids would
                            // all be highlighted. A null id tag would throw NullPointerException
                            // in equals.
                            for (int j = 0; j < sizesContainer.getChildCount(); j++) {
                                View child = sizesContainer.getChildAt(j);
                                MaterialCardView card = child.findViewById(R.id.card);
                                if (child.getTag().equals(view.getTag())) {
                                    card.setStrokeColor(ContextUtils.getPrimaryColor(context));
                                    card.setStrokeWidth(ContextUtils.dpToPx(context, 2));
                                } else {
                                    card.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent));
                                    card.setStrokeWidth(0);
                                }
                            }
                            // The cast requires the size id to be a String.
                            presenter.showWarning((String) view.getTag());
                            sizesAdapter.notifyDataSetChanged();
                        }
                    });
                    // This local name shadows the title field; the title text is not touched here.
                    TextView name = sizeRow.findViewById(R.id.name);
                    name.setTypeface(FontManager.getTitleTypeface());
                    name.setText(m.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
                    sizesContainer.addView(sizeRow);
                }
                // Fixed rows are shown and the recycler is hidden.
                sizesContainer.setVisibility(View.VISIBLE);
                sizesRecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        // Reached when sizes are hidden by config or there is at most one size; the recycler's
        // visibility is left unchanged here.
        sizesContainer.setVisibility(View.GONE);
    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void setItemList(boolean hasProducts, List filteredList) {

    }

    @Override
    public final void showRefreshing() {

    }

    @Override
    public final void showItemDetail(MenuItem i) {

    }

    @Override
    public final void replaceItem(MenuCategory c, MenuItem i) {

    }

    @Override
    public final void addItem(MenuCategory c, MenuItem i) {

    }

    @Override
    public final void updateComponents(int position, List<ComponentModifierItem> components, int totalComponents) {

    }

    @Override
    public final void showToast(String message) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showMenuLoaded() {

    }

    @Override
    public final void removeFromCart(MenuItem i) {

    }

    @Override
    public final void addToCart(MenuItem i, MenuCategory c, double amount, int count) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showEmptyCart() {

    }

    @Override
    public final void showTotal(double amount) {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> paramsMap, String productPrice, double productRating) {

    }

    @Override
    public final void showAlert(String title, String message) {

    }

    @Override
    public final void showCampaigns(List<Campaign> campaigns) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showEmptyMenu() {

    }


    @Override
    public final String translate(String key) {
        return "";
    }


    @Override
    public final void showRecentItems(ArrayList<MenuItem> items) {

    }


    @Override
    public final void showPopularItems(ArrayList<MenuItem> items) {

    }


    @Override
    public final void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showFavorites(boolean isFav, ArrayList<Favorite> favs) {

    }

    @Override
    public final void showFavoriteStatus(boolean favorite, String id) {

    }

    @Override
    public final void showStoreName(String name) {
    }


    @Override
    public final void showItemOptions(MenuItem item) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showInfo(String message) {

    }

    @Override
    public final void setItemAvailable(boolean isAvailable, int position) {

    }

    @Override
    public final void showComponents(int currentIndex, List<ComponentModifierItem> components, int totalComponents, int totalModifiers) {

    }

    @Override
    public final void setCategory(int position, MenuCategory category) {

    }

    @Override
    public final void showItemImage(MenuItem item, ImageView imageView) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

}
