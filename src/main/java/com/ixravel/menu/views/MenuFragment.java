/*
 * Drives the menu screen: a horizontal row of categories above a two-column item grid, under a
 * header that shows either the chosen order type with its store or address, or the store's open or
 * closed status, plus a search mode that swaps the header for a search box. A presenter created in
 * onCreate is started in onViewCreated and refreshed from update on every resume, and it calls
 * back through the overridden methods to fill the adapters and toggle views. The adapters are
 * built by the first setItemList call with isFirst false and reused afterwards. Order type, store,
 * address, favorite and slider selections are read from the SessionCache singleton, and analytics
 * go through the host MainActivity.
 */
package com.ixravel.menu.views;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.globals.AppConstants;

import androidx.core.content.ContextCompat;

import menu.presenter.MenuItemPresenter;
import menu.presenter.MenuPresenter;
import menu.presenter.MenuView;

import ui.BaseFragment;

import helpers.ViewFinder;

import fonts.FontManager;

import adapters.MenuCategoryAdapter;
import adapters.MenuItemAdapter;

public class MenuFragment extends BaseFragment implements MenuPresenter {

    @BindView(R.id.order_type_icon)
    public ImageView orderTypeIcon;

    @BindView(R.id.order_type_label)
    public TextView orderTypeLabel;

    @BindView(R.id.closed_open)
    public TextView openClosed;

    @BindView(R.id.open_closed_icon)
    public ImageView openClosedIcon;

    @BindView(R.id.out_of_stock_msg)
    public TextView storeMessage;

    @BindView(R.id.menu_categories_shimmer)
    public ShimmerFrameLayout menuCategoriesShimmer;

    @BindView(R.id.items_shimmer)
    public ShimmerFrameLayout menuItemsShimmer;

    @BindView(R.id.empty)
    public TextView empty;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.store_container)
    public ConstraintLayout storeContainer;

    @BindView(R.id.search_container)
    public CardView searchContainer;

    @BindView(R.id.order_type)
    public CardView orderType;

    @BindView(R.id.search)
    public EditText search;

    @BindView(R.id.search_icon)
    public ImageButton searchIcon;

    @BindView(R.id.close)
    public TextView close;

    /**
     * Both adapters stay null until setItemList runs with isFirst false; showCategory,
     * setCategory, showPopularItems, the search watcher and setItemList with isFirst true use them
     * without a null check, so that call has to come first.
     */
    public MenuCategoryAdapter categoriesAdapter;
    public MenuItemAdapter itemsAdapter;

    @BindView(R.id.menu_categories_items)
    public RecyclerView menuCategoriesRecyclerView;

    @BindView(R.id.menu_items_recycler)
    public RecyclerView menuItemsRecyclerView;
    /**
     * Created in setupViews and kept so that setCategory can scroll the chosen category to a
     * computed offset.
     */
    public LinearLayoutManager categoriesLayoutManager;

    /**
     * Created in onCreate, before any view exists, and can be replaced through setPresenter.
     */
    public MenuView presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, view);

        // A retained instance keeps the presenter, adapters and fields across configuration
        // changes instead of recreating the fragment.
        setRetainInstance(true);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter is non-null here because onCreate runs before onViewCreated; it is started
        // before the button visibility is set.
        presenter.start();
        presenter.setButtonsVisible(false, false, false);
    }

    @Override
    public final void setupFonts() {
        orderTypeLabel.setTypeface(FontManager.getPrimaryFont());
        close.setTypeface(FontManager.getPrimaryFont());
        openClosed.setTypeface(FontManager.getPrimaryFont());
        storeMessage.setTypeface(FontManager.getSecondaryFont());
        title.setTypeface(FontManager.getTitleFont());
        search.setTypeface(FontManager.getInputFont());
    }

    @Override
    public final void setupViews() {
        orderType.setRadius(ContextUtils.dpToPx(getActivity(), 10));
        // Builds a translucent tint of the theme color: the mask drops its alpha byte, the
        // remaining six hex digits are formatted, and 33 is prefixed as the new alpha, so
        // 0xFF1A2B3C becomes #331A2B3C, about 20% opaque.
        orderType.setCardBackgroundColor(Color.parseColor(String.format("#33%06X", (0xFFFFFF & ContextUtils.getThemeColor(getActivity())))));
        orderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens order type selection with only the menu flag true; REORDER_TO_FRONT brings
                // an existing OrderTypeActivity to the front rather than stacking another one.
                Intent i = new Intent(getActivity(), OrderTypeActivity.class);
                i.putExtra("home", false);
                i.putExtra("menu", true);
                i.putExtra("cart", false);
                i.putExtra("payment", false);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });

        orderTypeIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.primary_text));

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters search mode: the order type card and store status give way to the title,
                // and the search icon is replaced by the search box and the close button.
                orderType.setVisibility(View.INVISIBLE);
                storeContainer.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);

                searchIcon.setVisibility(View.INVISIBLE);
                searchContainer.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text resets the view, so clearing the box, including the
                // setText("") in the close handler, does nothing here.
                if (editable.length() > 0) {

                    menuItemsRecyclerView.setVisibility(View.GONE);
                    // Position -1 clears the category highlight, and the grid is hidden with its
                    // shimmer shown; showCategory or showPopularItems hide the shimmer again,
                    // while the query itself goes to presenter.showTitle.
                    categoriesAdapter.selectPosition(-1);
                    presenter.hideProgress();
                    itemsAdapter.setCategory(null);
                    menuItemsShimmer.setVisibility(View.VISIBLE);
                    presenter.showTitle(editable.toString());
                }
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the search key is consumed, after the keyboard is hidden; other actions
                // return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves search mode: restores the order type card and search icon, empties and
                // hides the search box, then calls presenter.showEmpty.
                orderType.setVisibility(View.VISIBLE);
                presenter.showNetworkError();

                searchIcon.setVisibility(View.VISIBLE);
                search.setText("");
                searchContainer.setVisibility(View.GONE);
                close.setVisibility(View.GONE);

                presenter.showEmpty();
            }
        });

        // Categories scroll horizontally, and items are laid out in a grid of two columns.
        categoriesLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        menuCategoriesRecyclerView.setLayoutManager(this.categoriesLayoutManager);
        menuItemsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
        TranslationHelper.setTranslatedText("close", close);
        TranslationHelper.setTranslatedText("what_would_you_like_to_eat", title);
        TranslationHelper.setTranslatedText("zero_results", "0 results", empty);
        search.setHint(SessionCache.getInstance().translate("search_here"));
    }

    @Override
    public final void update() {
        super.update();

        // Each bound view is null-checked, so update leaves untouched any view that is not bound.
        if (storeContainer != null) {
            storeContainer.setVisibility(View.GONE);
        }

        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }

        if (orderType != null) {
            presenter.showNetworkError();
            // Pickup and dine-in call refreshMenu and label the card with the session store's
            // name; delivery calls onRefresh and labels it with an address; NONE shows the prompt.
            // A missing store or address hides the icon and shows the translated select_order_type
            // prompt.
            switch (SessionCache.getInstance().getOrderType()) {
                case PICKUP:
                    // Without an attached activity the whole branch is skipped, including the
                    // refresh, because the drawables need a context.
                    if (getActivity() != null) {
                        presenter.refreshMenu();

                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_pickup));
                        orderTypeIcon.setVisibility(View.VISIBLE);

                        if (SessionCache.getInstance().getOrderStore() != null) {
                            orderTypeLabel.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                        }
                    }
                    break;
                case DELIVERY:
                    if (getActivity() != null) {
                        presenter.onRefresh();

                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_delivery));
                        orderTypeIcon.setVisibility(View.VISIBLE);

                        // The saved address's first line takes priority; the delivery address
                        // string is the fallback, and the prompt is used when both are null.
                        if (SessionCache.getInstance().getOrderAddress() != null) {
                            orderTypeLabel.setText(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
                        } else if (SessionCache.getInstance().getOrderDeliveryAddress() != null) {
                            orderTypeLabel.setText(SessionCache.getInstance().getOrderDeliveryAddress());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                        }
                    }
                    break;

                case DINE_IN:
                    if (getActivity() != null) {
                        presenter.refreshMenu();

                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_dine_in));
                        orderTypeIcon.setVisibility(View.VISIBLE);

                        if (SessionCache.getInstance().getOrderStore() != null) {
                            orderTypeLabel.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                        } else {
                            orderTypeIcon.setVisibility(View.GONE);
                            orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                        }
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                    break;
            }
        }

        // Check for favorites
        if (SessionCache.getInstance().getFavoriteMenuCategory() != null && SessionCache.getInstance().getFavoriteMenuItem() != null) {
            // Runs only when both a favorite category and a favorite item are set: the category is
            // selected before the item detail opens. Both are cleared right after, so later
            // resumes skip this block until new favorites are set.
            presenter.selectCategory(SessionCache.getInstance().getFavoriteMenuCategory());
            presenter.openItemDetail(SessionCache.getInstance().getFavoriteMenuItem());
            presenter.getSelectedCategory();
            presenter.getSelectedItem();
            SessionCache.getInstance().setFavoriteMenuCategory(null);
            SessionCache.getInstance().setFavoriteMenuItem(null);
            ((MainActivity) getActivity()).showLoadingDialog();
            presenter.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // The presenter is created here rather than in onCreateView, so it exists before
        // onViewCreated starts it and survives view recreation while the instance is retained.
        presenter = new MenuItemPresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // update runs on every resume, so each return to this screen rereads the order type,
        // store, address and favorites from SessionCache.
        update();
    }

    @Override
    public final void showErrorMessage(String error) {

    }

    @Override
    public final void showFavorites(boolean visible, ArrayList<Favorite> favorites) {

    }

    @Override
    public final void showCategory(MenuCategory category) {
        // The first category is highlighted whatever category is passed in, and the grid shows
        // that category's items while the shimmer and the empty label are hidden.
        categoriesAdapter.selectPosition(0);
        menuCategoriesRecyclerView.l0(0);

        menuItemsRecyclerView.setVisibility(View.VISIBLE);
        itemsAdapter.setCategory(category);
        menuItemsShimmer.setVisibility(View.GONE);

        empty.setVisibility(View.GONE);

        presenter.hideItems();
    }

    @Override
    public final void showItemOptions(MenuItem item) {

        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void addItem(MenuCategory category, MenuItem item) {

        // An ItemSearch event with the item's id and name is logged only while the search box is
        // visible; other additions log nothing here.
        if (searchContainer.getVisibility() == View.VISIBLE) {
            HashMap eventParams = new HashMap();
            eventParams.put("Item ID", item.getId());
            eventParams.put("Item Name", item.getAttributes().getName());
            logEvent("ItemSearch", eventParams, null, 0);
        }
    }

    @Override
    public final void replaceItem(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void logEvent(String key, HashMap<String, String> array, String value, double count) {

        // Events are dropped when the fragment is not attached, because getActivity returns null
        // then.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).logEventAttributesMetric(key, array, value, count);
        }
    }

    @Override
    public final void showItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public final void setItemList(boolean isFirst, List<MenuCategory> categories) {

        if (!isFirst) {

            // With isFirst false both adapters are created and bound, showing the first category;
            // categories must not be empty, since get(0) throws IndexOutOfBoundsException on an
            // empty list.
            categoriesAdapter = new MenuCategoryAdapter(getActivity(), presenter);
            menuCategoriesRecyclerView.setAdapter(categoriesAdapter);

            // Load first category
            itemsAdapter = new MenuItemAdapter(getActivity(), categories.get(0), presenter);
            menuItemsRecyclerView.setAdapter(itemsAdapter);
        } else {
            // With isFirst true the existing adapters are reused, so an earlier call with isFirst
            // false is required.
            categoriesAdapter.notifyDataSetChanged();

            // A cleared (-1) or out-of-range selection falls back to the first category: with 3
            // categories and selected position 5, category 0 is shown.
            if (categoriesAdapter.selectedPosition == -1 || categoriesAdapter.selectedPosition >= categories.size()) {
                itemsAdapter.setCategory(categories.get(0));
            } else {
                itemsAdapter.setCategory(categories.get(categoriesAdapter.selectedPosition));
            }
        }

        // Both loading shimmers are hidden once a list arrives, whichever branch ran.
        menuCategoriesShimmer.setVisibility(View.INVISIBLE);
        menuItemsShimmer.setVisibility(View.GONE);

        if (!menuItemsRecyclerView.Q(1)) {
            menuItemsRecyclerView.q0(2, 1);
        }

        // A non-empty slider category stored in the session is passed to presenter.showDialog.
        if (!SessionCache.getInstance().getSliderMenuCategory().isEmpty()) {
            presenter.showDialog(SessionCache.getInstance().getSliderMenuCategory());
            android.support.v4.media.a_2.g(SessionCache.getInstance().prefs, "SliderMenuCategory", "");
        }
    }

    @Override
    public final void setCategory(int row, MenuCategory category) {

        // Logs CategoryTap with the category's id and name before the selection changes.
        HashMap eventParams = new HashMap();
        eventParams.put("Category ID", category.getId());
        eventParams.put("Category Name", category.getAttributes().getName());
        logEvent("CategoryTap", eventParams, null, 0);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidthInPixels = displaymetrics.widthPixels;

        categoriesAdapter.selectPosition(row);
        // The offset puts the middle of a 120 dp slot at the screen's center: on a 1080 px wide
        // screen where dpToPx gives 360 for 120 dp, the offset is 540 - 180 = 360 px.
        categoriesLayoutManager.scrollToPositionWithOffset(row, (screenWidthInPixels / 2 - ContextUtils.dpToPx(getActivity(), 120) / 2));

        menuItemsRecyclerView.setVisibility(View.VISIBLE);
        // The grid is made visible again because search mode may have hidden it.
        itemsAdapter.setCategory(category);
    }

    @Override
    public final void setItemAvailable(boolean isAvailable, int position) {
    }

    @Override
    public final void showMenuLoaded() {
        // When AppConstants.savedState holds a bundle, it is sent to Firebase Analytics as
        // add_to_cart_event; exceptions are printed and not rethrown to the caller.
        if (AppConstants.savedState != null) {
            try {
                if (getActivity() != null) {
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("add_to_cart_event", AppConstants.savedState);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void showAlert(String title, String message) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        ViewFinder.showAlert(requireContext(), title, message);
    }

    @Override
    public final void showStoreName(String message) {
        if (orderType != null) {
            // Only delivery and NONE are handled; for pickup and dine-in the label is left as it
            // is.
            switch (SessionCache.getInstance().getOrderType()) {
                case DELIVERY:
                    // Without an activity, the icon is hidden and the prompt is shown instead of
                    // the address text.
                    if (getActivity() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_delivery));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(message);
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    TranslationHelper.setTranslatedText("select_order_type", orderTypeLabel);
                    break;
            }
        }
    }

    @Override
    public final void showStore(Store store) {
        if (orderType != null) {
            // The label comes from the session's order store, and pickup and dine-in differ only
            // in their icon; a missing activity or store shows the prompt. Delivery is not handled
            // here, so its label stays unchanged.
            switch (SessionCache.getInstance().getOrderType()) {
                case PICKUP:
                    if (getActivity() != null && SessionCache.getInstance().getOrderStore() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_pickup));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                    }
                    break;
                case DINE_IN:
                    if (getActivity() != null && SessionCache.getInstance().getOrderStore() != null) {
                        orderTypeIcon.setImageDrawable(ContextCompat.DrawableHelper.getDrawable(getActivity(), R.drawable.order_type_dine_in));
                        orderTypeIcon.setVisibility(View.VISIBLE);
                        orderTypeLabel.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                    } else {
                        orderTypeIcon.setVisibility(View.GONE);
                        orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                    }
                    break;
                case NONE:
                    orderTypeIcon.setVisibility(View.GONE);
                    orderTypeLabel.setText(SessionCache.getInstance().translate("select_order_type"));
                    break;
            }
        }
    }

    @Override
    public final void showItemDetail(MenuItem item) {

    }

    @Override
    public final void showLabelValue(String label, String value) {

    }

    @Override
    public final void showFavoriteStatus(boolean isOpen, String message) {

        // message must be non-null; an empty message means there is no store status, so the title
        // replaces the status row.
        if (message.isEmpty()) {
            title.setVisibility(View.VISIBLE);
            storeContainer.setVisibility(View.GONE);
        } else {
            // Open tints the icon and text one color, shows the OPEN label and shows the message;
            // closed uses another color and the CLOSED label and hides the message.
            if (isOpen) {
                openClosedIcon.setColorFilter(Color.parseColor("#227D26"));
                TranslationHelper.setTranslatedText("open_caps", "OPEN", openClosed);
                openClosed.setTextColor(Color.parseColor("#227D26"));
                storeMessage.setText(message);
                storeMessage.setVisibility(View.VISIBLE);
            } else {
                openClosedIcon.setColorFilter(Color.parseColor("#EC0E00"));
                TranslationHelper.setTranslatedText("closed_caps", "CLOSED", openClosed);
                openClosed.setTextColor(Color.parseColor("#EC0E00"));
                storeMessage.setVisibility(View.GONE);
            }

            title.setVisibility(View.GONE);
            storeContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showTotal(double total) {

    }

    @Override
    public final void showEmptyMenu() {

    }

    @Override
    public final void showEmptyCart() {

    }

    @Override
    public final void setPage(int quantity) {

    }

    @Override
    public final void showPopularItems(ArrayList<MenuItem> items) {

        // Popular items replace any category: the highlight and the grid's category are cleared,
        // and an empty list shows the empty label in place of the grid.
        categoriesAdapter.selectPosition(-1);
        itemsAdapter.setCategory(null);
        menuItemsShimmer.setVisibility(View.GONE);

        if (items.size() > 0) {
            empty.setVisibility(View.GONE);
            menuItemsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.VISIBLE);
            menuItemsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showRecentItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void showFavoriteItems(ArrayList<MenuItem> items) {

    }

    @Override
    public final void addToCart(MenuItem menuItem, MenuCategory category, double totalPrice, int quantity) {

    }

    @Override
    public final void removeFromCart(MenuItem item) {

    }

    /**
     * Shows the message in an alert dialog with an empty title after dismissing open dialogs; the
     * casts require the host activity to be MainActivity.
     */
    @Override
    public final void showToast(String message) {
        ((MainActivity) getActivity()).dismissDialogs();
        ((MainActivity) getActivity()).showAlertDialog("", message);
    }

    @Override
    public final void showInfo(String message) {
        ((MainActivity) getActivity()).dismissDialogs();
        // The message appears as a short toast after any open dialog is dismissed.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showRefreshing() {
    }

    @Override
    public final String translate(String key) {
        // Delegates to ViewFinder with requireContext, so it throws when the fragment is detached.
        return ViewFinder.translate(requireContext(), key);
    }

    @Override
    public final void showItemUnavailable(MenuItem item) {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        if (vibrator != null) {
            // API 26 and later get a 500 ms one-shot vibration at default amplitude through
            // VibrationEffect; older versions use the legacy call with 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }

        ((MainActivity) getActivity()).dismissDialogs();
        Toast.makeText(getActivity(), SessionCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void setCartExpiry() {

        // Forwarded to the host MainActivity only while the fragment is attached.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setCartExpiry();
        }
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Replaces the presenter created in onCreate; anything that is not a MenuView throws
        // ClassCastException.
        this.presenter = (MenuView) presenter;
    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showComponents(int itemPos, List<ComponentModifierItem> modifiers, int position, int size) {

    }

    @Override
    public final void updateComponents(int adapterPos, List<ComponentModifierItem> itemModifiers, int position) {

    }

    @Override
    public final void showCampaigns(List<Campaign> campaigns) {

    }
}
