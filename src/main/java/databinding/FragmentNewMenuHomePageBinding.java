/*
 * Binds the views of a menu home page whose root is a LinearLayout. bind takes an already inflated
 * root, looks up every child view by its resource id through find, and passes them to the
 * constructor in its parameter order; the constructor only stores them. A missing id makes bind
 * fail with an exception naming the id, rather than producing a binding with a null field.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bakkar.android.R;

public final class FragmentNewMenuHomePageBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView menuContent;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView bestSellersTitle;

  @NonNull
  public final RecyclerView bestSellersList;

  @NonNull
  public final TextView favoritesTitle;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final TextView recentOrdersTitle;

  @NonNull
  public final RecyclerView recentOrdersList;

  @NonNull
  public final TextView viewMenu;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView cart;

  @NonNull
  public final TextView branches;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView digitalCoupons;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView viewCart;

  @NonNull
  public final TextView sendFeedback;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final TextView noSearchResultsView;

  public FragmentNewMenuHomePageBinding(@NonNull LinearLayout root, @NonNull NestedScrollView menuContent,
      @NonNull RecyclerView categoriesList, @NonNull TextView bestSellersTitle, @NonNull RecyclerView bestSellersList,
      @NonNull TextView favoritesTitle, @NonNull RecyclerView favoritesList, @NonNull TextView recentOrdersTitle,
      @NonNull RecyclerView recentOrdersList, @NonNull TextView viewMenu, @NonNull TextView orderType,
      @NonNull TextView account, @NonNull TextView cart, @NonNull TextView branches, @NonNull TextView orders,
      @NonNull TextView digitalCoupons, @NonNull TextView feedback, @NonNull TextView viewCart,
      @NonNull TextView sendFeedback, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchInput, @NonNull EditText searchEditText, @NonNull RecyclerView searchResultsList,
      @NonNull TextView noSearchResultsView) {
    this.root = root;
    this.menuContent = menuContent;
    this.categoriesList = categoriesList;
    this.bestSellersTitle = bestSellersTitle;
    this.bestSellersList = bestSellersList;
    this.favoritesTitle = favoritesTitle;
    this.favoritesList = favoritesList;
    this.recentOrdersTitle = recentOrdersTitle;
    this.recentOrdersList = recentOrdersList;
    this.viewMenu = viewMenu;
    this.orderType = orderType;
    this.account = account;
    this.cart = cart;
    this.branches = branches;
    this.orders = orders;
    this.digitalCoupons = digitalCoupons;
    this.feedback = feedback;
    this.viewCart = viewCart;
    this.sendFeedback = sendFeedback;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchEditText = searchEditText;
    this.searchResultsList = searchResultsList;
    this.noSearchResultsView = noSearchResultsView;
  }

  @NonNull
  public static FragmentNewMenuHomePageBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
    // throws ClassCastException here. Each find call infers its view type from the constructor
    // parameter it fills. A view whose id matches but whose class differs, such as a TextView
    // where a RecyclerView is expected, therefore also fails with ClassCastException during bind.
    return new FragmentNewMenuHomePageBinding((LinearLayout) rootView,
        find(rootView, R.id.menu_content), find(rootView, R.id.categories_list),
        find(rootView, R.id.best_sellers_title), find(rootView, R.id.best_sellers_list),
        find(rootView, R.id.favorites_title), find(rootView, R.id.favorites_list),
        find(rootView, R.id.recent_orders_title), find(rootView, R.id.recent_orders_list),
        find(rootView, R.id.view_menu), find(rootView, R.id.order_type), find(rootView, R.id.account),
        find(rootView, R.id.cart), find(rootView, R.id.branches), find(rootView, R.id.orders),
        find(rootView, R.id.digital_coupons), find(rootView, R.id.feedback), find(rootView, R.id.view_cart),
        find(rootView, R.id.send_feedback), find(rootView, R.id.search_container), find(rootView, R.id.search_input),
        find(rootView, R.id.search_edit_text), find(rootView, R.id.search_results_list),
        find(rootView, R.id.no_search_results_view));
  }

  /**
   * Searches the root's descendants for the id through ViewBindings.findChildViewById and returns
   * the match typed as the caller expects; the type is unchecked here and only enforced where the
   * result is used.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing view instead of showing a bare integer.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
