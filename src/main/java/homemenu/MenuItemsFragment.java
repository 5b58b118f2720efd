/*
 * Shows the items of one menu category, picked by categoryIndex from the menu view set on the
 * fragment, either as a list or as an empty-state message. The view is inflated and bound by hand,
 * then onViewCreated chooses the visible container, builds the items adapter and hands it to the
 * listener. Each resume starts RefreshAdapterCoroutine for that adapter on the lifecycle's
 * coroutine scope after handling the previous job, and onDestroy handles the job and drops the
 * menu view and listener. If menuRepository is null when the view is created, onViewCreated
 * returns without choosing either container.
 */
package homemenu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.MenuCallback;
import app.core.SessionCache;
import app.decorations.ListItemDecoration;
import app.listeners.SavedCardActionListener;
import app.menu.CategoryItemsAdapter;
import app.ui.util.ScrollTouchListener;
import app.viewbinding.MenuItemsBinding;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.scroll.NestedScrollableHost;

import fo.c2_2;
import fo.q1_2;
import fo.t0_2;
import fo.t1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Ref.BooleanRef;

import m1.d0_2;
import m1.j0_2;

import menu.presenter.MenuView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuItemsFragment extends Fragment {
    /**
     * Assigned in onCreateView and then read without null checks, so view setup depends on
     * inflation having succeeded.
     */
    @Nullable
    public MenuItemsBinding binding;

    public static final int INITIAL_STATE = 0;

    /**
     * Position of the shown category in the menu view; also passed to the items adapter.
     */
    public int categoryIndex;

    @Nullable
    public MenuCategory category;

    @Nullable
    public MenuView menuRepository;

    /**
     * Handle returned by the launch in onResume; both onResume and onDestroy pass the previous
     * handle to c1 before replacing or dropping it.
     */
    @Nullable
    public c2_2 job;

    @Nullable
    public MenuCallback listener;

    /**
     * Stays null until onViewCreated finds displayable items, which also controls whether onResume
     * launches anything.
     */
    @Nullable
    public CategoryItemsAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_menu_items, container, false);
        int i = R.id.container_empty;
        ConstraintLayout findViewById = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.container_empty);
        if (findViewById != null) {
            // i is updated before each lookup, so when a lookup fails it holds that view's id for
            // the message below.
            i = R.id.container_items;
            NestedScrollableHost findViewById2 = (NestedScrollableHost) ViewBindings.findChildViewById(inflate, R.id.container_items);
            if (findViewById2 != null) {
                i = R.id.imgView;
                // The image view is only checked for presence; the binding does not keep it.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgView)) != null) {
                    i = R.id.menu_items_list;
                    RecyclerView findViewById3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.menu_items_list);
                    if (findViewById3 != null) {
                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                        i = R.id.tv_no_available;
                        TextView findViewById4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_available);
                        if (findViewById4 != null) {
                            i = R.id.tv_please_try;
                            TextView findViewById5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_please_try);
                            if (findViewById5 != null) {
                                // The root NestedScrollView is passed twice, as the binding root
                                // and as the touch interceptor used in onViewCreated.
                                this.binding = new MenuItemsBinding(nestedScrollView, findViewById, findViewById2, findViewById3, nestedScrollView, findViewById4, findViewById5);
                                return nestedScrollView;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent, naming the first missing one by resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        q1_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.c1(null);
        }
        // With the listener cleared, a ToggleScrollLock still attached to the view no longer calls
        // back into the host.
        this.menuRepository = null;
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        q1_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.c1(null);
        }
        // Nothing is launched when no adapter was built, for example when the category was missing
        // or every item was excluded.
        CategoryItemsAdapter categoryItemsAdapter = this.adapter;
        if (categoryItemsAdapter != null) {
            Lifecycle lifecycle = getLifecycle();
            LifecycleCoroutineScopeImpl lifecycleScope;
            // Reuses the lifecycle's coroutine scope, creating and registering it on first use
            while (true) {
                lifecycleScope = (LifecycleCoroutineScopeImpl) lifecycle.a.get();
                if (lifecycleScope != null) {
                    break;
                }
                fo.u supervisorJob = fo.d_2.a();
                t0_2 dispatchers = t0_2.a;
                t1_2 mainDispatcher = ko.q_2.a;
                t1_2 immediateDispatcher = mainDispatcher.o1();
                nn.f_2 scopeContext = nn.f_2.a_2.a_3.c((q1_2) supervisorJob, immediateDispatcher);
                lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                // If compareAndSet fails, another caller stored a scope first and the next pass of
                // the loop reads and uses that one.
                if (lifecycle.a.compareAndSet(null, lifecycleScope)) {
                    fo.h_2.e(lifecycleScope, mainDispatcher.o1(), null, new androidx.lifecycle.k_2(lifecycleScope, null), 2);
                    break;
                }
            }
            // Keeps the returned handle so the next resume or destroy can act on it.
            this.job = (c2_2) fo.h_2.e(lifecycleScope, null, null, new RefreshAdapterCoroutine(categoryItemsAdapter, null), 3);
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MenuItemsBinding menuItemsBinding = this.binding;
        RecyclerView recyclerView = menuItemsBinding.menuItemsList;
        WeakHashMap<View, j0_2> weakHashMap = d0_2.a;
        d0_2.i_2.t(recyclerView, false);
        try {
            MenuView menuView = this.menuRepository;
            if (menuView == null) {
                return;
            }
            // Shared flags for the touch and scroll listeners: the first holds ToggleScrollLock's
            // latest value, the second is handed to both ToggleScrollLock and the scroll-change
            // listener.
            BooleanRef booleanRef = new BooleanRef();
            BooleanRef booleanRef2 = new BooleanRef();
            MenuCategory loadedCategory = menuView.getCategoryAt(this.categoryIndex);
            if (loadedCategory == null) {
                return;
            }
            this.category = loadedCategory;
            Collection menuItems = loadedCategory.getMenuItems();
            // A null or empty item list, or one where every item is excluded for the current
            // store, falls through to the empty state below.
            if (menuItems != null && !menuItems.isEmpty()) {
                MenuCategory menuCategory = this.category;
                List<MenuItem> categoryItems;
                if (menuCategory != null && (categoryItems = menuCategory.getMenuItems()) != null && !allItemsExcluded(categoryItems)) {
                    MenuItemsBinding menuItemsBinding6 = this.binding;
                    menuItemsBinding6.containerItems.setVisibility(View.VISIBLE);
                    MenuItemsBinding menuItemsBinding7 = this.binding;
                    menuItemsBinding7.containerEmpty.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    Context context = getContext();
                    int i2 = this.categoryIndex;
                    MenuView menuView2 = this.menuRepository;
                    this.adapter = new CategoryItemsAdapter(context, i2, menuView2);
                    MenuItemsBinding menuItemsBinding8 = this.binding;
                    NestedScrollView nestedScrollView = menuItemsBinding8.touchInterceptor;
                    ToggleScrollLock toggleScrollLock = new ToggleScrollLock(booleanRef, this, booleanRef2);
                    // Touch events on the root report through ToggleScrollLock, which turns the
                    // host's scrolling off while the reported value is true.
                    nestedScrollView.setOnTouchListener(new ScrollTouchListener(nestedScrollView, 100L, 400L, toggleScrollLock));
                    nestedScrollView.setOnScrollChangeListener(new SavedCardActionListener(booleanRef2, 17));
                    MenuItemsBinding menuItemsBinding9 = this.binding;
                    RecyclerView recyclerView2 = menuItemsBinding9.menuItemsList;
                    recyclerView2.setLayoutManager(layoutManager);
                    recyclerView2.setAdapter(this.adapter);
                    recyclerView2.i(new ListItemDecoration());
                    MenuCallback menuCallback = this.listener;
                    if (menuCallback != null) {
                        // The host receives the adapter before the notify below; with no listener
                        // assigned this step is skipped.
                        menuCallback.setItemsAdapter(this.adapter);
                    }
                    RecyclerView.Adapter itemsAdapter = this.adapter;
                    if (itemsAdapter == null) {
                        return;
                    }
                    itemsAdapter.notifyDataSetChanged();
                    return;
                }
            }
            MenuItemsBinding menuItemsBinding2 = this.binding;
            menuItemsBinding2.containerItems.setVisibility(View.GONE);
            MenuItemsBinding menuItemsBinding3 = this.binding;
            menuItemsBinding3.containerEmpty.setVisibility(View.VISIBLE);
            MenuItemsBinding menuItemsBinding4 = this.binding;
            // Both texts come from the session translations, with the English strings as
            // fallbacks.
            menuItemsBinding4.tvNoAvailable.setText(SessionCache.getInstance().getTranslation("no_available_items", "No available items"));
            MenuItemsBinding menuItemsBinding5 = this.binding;
            menuItemsBinding5.tvPleaseTry.setText(SessionCache.getInstance().getTranslation("empty_items_change_branch", "Please try changing to a different branch."));
        } catch (Exception e) {
            // Any failure during setup is only printed, leaving whatever visibility was already
            // set.
            e.printStackTrace();
        }
    }

    /**
     * Returns true when every item lists the current store id among its excluded locations.
     * Example: store "s1" with items excluded at [s1] and [s2] matches one of two, so false. With
     * a null or empty store id nothing is counted, so the result is true only for an empty list,
     * and an empty list always gives true.
     */
    public final boolean allItemsExcluded(List<? extends MenuItem> list) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        String orderId = SessionCache.getStoreId();
        if (orderId != null) {
            String orderId2 = SessionCache.getStoreId();
            for (MenuItem menuItem : list) {
                if (orderId2.length() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z && menuItem.getExcludedLocations().contains(orderId2)) {
                    arrayList.add(menuItem);
                }
            }
        }
        if (list.size() == arrayList.size()) {
            return true;
        }
        return false;
    }

}
