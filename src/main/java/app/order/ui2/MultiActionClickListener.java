/*
 * Dispatches one of four click actions chosen by kind, and each action reads target, payload and
 * extra as its own types. Kind 0 opens an order's store in a maps app, kind 1 closes the main
 * drawer and opens a content page in the in-app browser, kind 2 passes a menu category and item to
 * a selection callback, and any other kind adds a favourite menu item to the cart unless the app
 * is in menu-only mode. If the objects passed do not match the kind, that branch's casts throw a
 * ClassCastException.
 */
package app.order.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.core.SessionCache;
import kotlin.text.StringsKt;
import app.viewbinding.MainBinding;

import com.ixravel.browser.BrowserActivity;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener
implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select their own branches; every other value runs the favourite branch.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object target;

    /**
     * The argument order differs from the field order: target comes first and kind last.
     */
    public MultiActionClickListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Store store = (Store)this.target;
                OrderDetails orderDetails = (OrderDetails)this.payload;
                Fragment orderFragment = (OrderFragment)this.extra;
                Intrinsics.checkNotNullParameter(orderDetails, "$orderDetails");
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                // A null store makes the click do nothing, though the order and fragment are
                // null-checked first.
                if (store != null) {
                    Intent intent;
                    // Delivery orders get driving directions; pickup orders open the store location in Maps
                    if (!StringsKt.equals(orderDetails.getDeliveryOption(), "to-go", true) && !StringsKt.equals(orderDetails.getDeliveryOption(), "pickup", true)
                            && !StringsKt.equals(orderDetails.getDeliveryOption(), "\u0627\u0645\u0633\u0643", true)) {
                        // The delivery option is compared ignoring case, so "PICKUP" also takes
                        // the geo branch. Origin and destination are each "lat,lng", with the
                        // customer as the origin and the store as the destination; for example, a
                        // customer at 24.7,46.6 gives origin=24.7,46.6.
                        Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.google.com")
                                .appendPath("maps").appendPath("dir").appendPath("")
                                .appendQueryParameter("api", "1").appendQueryParameter("travelmode", "driving")
                                .appendQueryParameter("origin", orderDetails.getCustomerLat() + "," + orderDetails.getCustomerLng())
                                .appendQueryParameter("destination",
                                store.getAttributes().getLat().doubleValue() + "," + store.getAttributes().getLng());
                        // No package is set, so the system lets any app or browser that handles
                        // the https address open it.
                        intent = new Intent("android.intent.action.VIEW", builder.build());
                    } else {
                        // Builds a geo URI at zoom 16, for example geo:24.7,46.6?z=16 for a store
                        // at those coordinates.
                        Uri uri = Uri.parse(new StringBuilder("geo:")
                                .append(store.getAttributes().getLat().doubleValue()).append(',')
                                .append(store.getAttributes().getLng().doubleValue()).append("?z=16").toString());
                        intent = new Intent("android.intent.action.VIEW", uri);
                        // Pinning the package means startActivity throws ActivityNotFoundException
                        // when that maps app is not installed; the https branch has no such limit.
                        intent.setPackage("com.google.android.apps.maps");
                    }
                    orderFragment.startActivity(intent);
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity)this.target;
                String title = (String)this.payload;
                CmsPage cmsPage = (CmsPage)this.extra;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(cmsPage, "$caloriesPage");
                MainBinding mainBinding = mainActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException before the drawer
                // closes or the browser opens.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout)mainBinding.drawerLayout).closeDrawers();
                Intent intent = new Intent(mainActivity, BrowserActivity.class);
                // Passes the title and the content page address as the "title" and "url" extras;
                // title is not null-checked and may be null.
                intent.putExtra("title", title);
                intent.putExtra("url", cmsPage.getAttributes().getUrl());
                mainActivity.startActivity(intent);
                return;
            }
            case 2: {
                Function2 onSelect = (Function2)this.target;
                MenuCategory menuCategory = (MenuCategory)this.payload;
                MenuItem menuItem = (MenuItem)this.extra;
                Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
                Intrinsics.checkNotNullParameter(menuCategory, "$menuCategory");
                Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
                // The callback gets the category first and the item second; its return value is
                // ignored.
                onSelect.invoke(menuCategory, menuItem);
                return;
            }
            default: {
                MenuFavoriteViewHolder menuFavoriteViewHolder = (MenuFavoriteViewHolder)this.target;
                MenuItem menuItem = (MenuItem)this.payload;
                Favorite favorite = (Favorite)this.extra;
                // Only the view holder is null-checked here; a null favorite fails later, when its
                // price is read.
                Objects.requireNonNull(menuFavoriteViewHolder);
                // In menu-only mode, nothing is added to the cart. Instead, the translated
                // message, or its English default, is shown through FirebaseService using the
                // add-to-cart view's context.
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), menuFavoriteViewHolder.addToCart.getContext());
                } else {
                    // Otherwise the presenter gets the holder's image view, the menu item, the
                    // favourite's price and a final argument of 1.
                    menuFavoriteViewHolder.presenter.addItemToCart(menuFavoriteViewHolder.image, menuItem, favorite.getAttributes().getPrice(), 1);
                }
                return;
            }
        }
    }
}
