/*
 * Shows a paged list of notifications in a RecyclerView, driven by a NotificationPresenter that
 * the fragment creates in onCreate and that reports back through the NotificationView methods.
 * onCreateView builds the binding, and setupViews wires the adapter, a SwipeController for row
 * taps and swipes, and a scroll listener that loads further pages. onViewCreated then starts the
 * presenter and requests the first page. The page counter and the loadingMore flag are shared by
 * the scroll listener, which sets the flag and requests a page, and showNotifications, which
 * clears the flag and advances the counter. Tapping a row either follows the notification's
 * deeplink or opens its detail screen. While the list is non-empty, the host activity's toolbar
 * control becomes a Clear All button that opens a confirmation dialog.
 */
package com.ixravel.notification.views;

import android.support.v4.media.TranslationHelper;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bakkar.android.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.NotifDeeplink;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import analytics.Analytics;


import app.core.LanguageManager;
import app.core.ProductStatusUpdater;
import app.core.SessionCache;

import databinding.FragmentAuthBinding;

import app.notifications.navigation.ActionNotificationsToMenu;
import app.notifications.navigation.ActionNotificationsToOrder;

import handlers.SwipeActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import app.order.ui2.DialogClickListener;

import ui.BaseFragment;

import app.notification.presenter.NotificationPresenter;
import app.notification.presenter.NotificationPresenterImpl;
import app.notification.presenter.NotificationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import recycler.NotificationAdapter;
import recycler.SwipeController;

import tracking.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Objects;

public final class NotificationsFragment extends BaseFragment implements NotificationView {
    public static final int ZERO_VALUE = 0;
    /**
     * Assigned in onCreateView. Every access checks it and throws an uninitialized-property
     * exception if it is still null, so any method that touches views must run after onCreateView.
     */
    public FragmentAuthBinding binding;
    @Nullable
    public SwipeController swipeController;
    /**
     * True from the moment the scroll listener requests a page until showNotifications receives a
     * result. While it is set, further scroll events request nothing.
     */
    public boolean loadingMore;
    @Nullable
    public NotificationPresenter presenter;
    @Nullable
    public NotificationAdapter adapter;
    /**
     * Next page to request, counted from 1. showNotifications advances it after each result while
     * it is at most the page count. refreshList and an empty result reset it to 1.
     */
    public int page;

    public NotificationsFragment() {
        // The first loadPage call, made in onViewCreated, therefore asks for page 1.
        this.page = 1;
    }

    @Override
    public final void setupTranslations() {
        FragmentAuthBinding fragmentAuthBinding = this.binding;
        if (fragmentAuthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TranslationHelper.setTranslatedText("no_notifications", "No notifications", fragmentAuthBinding.tvNoNotif);
        FragmentAuthBinding fragmentAuthBinding2 = this.binding;
        if (fragmentAuthBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TranslationHelper.setTranslatedText("you_have_no_notifications", "You have no notifications yet.", fragmentAuthBinding2.tvNoNotifDesc);
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        int i = R.id.layoutEmpty;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutEmpty);
        if (linearLayout != null) {
            i = R.id.load_more_progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.load_more_progressbar);
            if (progressBar != null) {
                i = R.id.rvNotif;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNotif);
                if (recyclerView != null) {
                    i = R.id.tvNoNotif;
                    TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoNotif);
                    if (textView1 != null) {
                        i = R.id.tvNoNotifDesc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoNotifDesc);
                        if (textView2 != null) {
                            // The binding is assigned only after all five child views are found.
                            // The root is passed twice, once as the root and once as the
                            // coordinator layout.
                            this.binding = new FragmentAuthBinding(coordinatorLayout, coordinatorLayout, linearLayout, progressBar, recyclerView, textView1, textView2);
                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                            return coordinatorLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. i still holds the ID whose view was missing, and its
        // resource name goes into the message.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Builds and shows the Clear All confirmation dialog from a custom layout. YES passes the
     * dialog and the fragment to a DialogClickListener with the value 1. NO only dismisses the
     * dialog. Touching outside does not cancel it, so the user must press one of the two buttons.
     * Called statically from ClearAllClickListener. A null fragment throws at the requireNonNull
     * check.
     */
    public static final void showClearAllDialog(NotificationsFragment fragment) {
        Objects.requireNonNull(fragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        View view = fragment.getLayoutInflater().inflate(R.layout.dialog_notif_delete_all, null);
        builder.setView(view);
        TextView textView1 = view.findViewById(R.id.heading);
        TextView textView2 = view.findViewById(R.id.label_desc);
        TextView textView3 = view.findViewById(R.id.btn_yes);
        TextView textView4 = view.findViewById(R.id.btn_no);
        // Each label comes from the SessionCache translations and falls back to the English
        // default shown here.
        textView1.setText(SessionCache.getInstance().translateWithDefault("clear_all_notifications", "Clear all notifications?"));
        textView2.setText(SessionCache.getInstance().translateWithDefault("are_you_sure_you_want", "Are you sure you want to delete these all these notifications? This can’t be undone."));
        textView3.setText(SessionCache.getInstance().translateWithDefault("yes_clear_caps", "YES, CLEAR"));
        textView4.setText(SessionCache.getInstance().translateWithDefault("no_keep_caps", "NO, KEEP"));
        // The dialog is created before the buttons get their listeners, because both click
        // handlers need a reference to it.
        Dialog dialog = builder.create();
        textView3.setOnClickListener(new DialogClickListener(dialog, fragment, 1));
        textView4.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // getWindow is read after show(). checkNotNull throws if the dialog has no window. The
        // background is then replaced with a ColorDrawable of color 0, which is fully transparent,
        // so only the custom layout's own shape is visible.
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void setupViews() {
        getContext();
        // Final because the scroll listener below uses it to compare the last visible row with the
        // item count.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        FragmentAuthBinding fragmentAuthBinding1 = this.binding;
        if (fragmentAuthBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAuthBinding1.rvNotif.setLayoutManager(linearLayoutManager);
        Context context = getContext();
        NotificationPresenter notificationPresenter = this.presenter;
        // The adapter receives the presenter as it is set right now. A presenter swapped in later
        // through setPresenter is not passed to this adapter.
        NotificationAdapter notificationAdapter = new NotificationAdapter(context, notificationPresenter);
        this.adapter = notificationAdapter;
        FragmentAuthBinding fragmentAuthBinding2 = this.binding;
        if (fragmentAuthBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAuthBinding2.rvNotif.setAdapter(notificationAdapter);
        FragmentActivity fragmentActivity = getActivity();
        FragmentAuthBinding fragmentAuthBinding3 = this.binding;
        if (fragmentAuthBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = fragmentAuthBinding3.rvNotif;
        String languageCode = LanguageManager.getInstance().getLanguageCode();
        SwipeController swipeController = new SwipeController(fragmentActivity, recyclerView, languageCode);
        this.swipeController = swipeController;
        swipeController.clickable = true;
        // R.id.container is registered in leftIds, and it is the only view ID that onButtonClick
        // acts on.
        swipeController.leftIds = new ArrayList<>(Arrays.asList(new Integer[] { R.id.container }));
        SwipeController.SwipeListener listener = new SwipeController.SwipeListener() {
            @Override
            public final void onButtonClick(int viewId, int position) {
                if (viewId == R.id.container) {
                    NotificationPresenter notificationPresenter = NotificationsFragment.this.presenter;
                    Notification notification;
                    NotifData notifData;
                    NotifDeeplink notifDeeplink;
                    // A null presenter, a null notification or null notification data each leave
                    // notifDeeplink null, and the else branch then opens the detail screen.
                    if (notificationPresenter != null && (notification = notificationPresenter.getNotification(position)) != null
                            && (notifData = notification.getNotifData()) != null) {
                        notifDeeplink = notifData.getDeeplink();
                    } else {
                        notifDeeplink = null;
                    }
                    // A deeplink whose type is null also falls through to the detail branch.
                    if (notifDeeplink != null && notifDeeplink.getType() != null) {
                        NotificationsFragment notificationsFragment = NotificationsFragment.this;
                        Objects.requireNonNull(notificationsFragment);
                        String type = notifDeeplink.getType();
                        String value = notifDeeplink.getValue();
                        if (type != null) {
                            // The string switch is case-sensitive and matches whole strings, so
                            // "Order" or any unlisted type hits default and does nothing. Several
                            // spellings share one case, for example "category" and "categories".
                            switch (type) {
                                case "order": {
                                    // Order and category links both go through
                                    // ProductStatusUpdater.refreshItemState. It receives the
                                    // NavController and a generated action that carries the
                                    // deeplink value.
                                    ProductStatusUpdater updater = ProductStatusUpdater.INSTANCE;
                                    NavController navController = NavHostFragment.findNavController(notificationsFragment);
                                    // A null deeplink value throws here instead of navigating. The
                                    // same check applies in the category and item cases.
                                    Intrinsics.checkNotNullExpressionValue(value, "value");
                                    updater.refreshItemState(navController, new ActionNotificationsToOrder(value));
                                    return;
                                }
                                case "category":
                                case "categories": {
                                    ProductStatusUpdater updater = ProductStatusUpdater.INSTANCE;
                                    NavController navController = NavHostFragment.findNavController(notificationsFragment);
                                    Intrinsics.checkNotNullExpressionValue(value, "value");
                                    updater.refreshItemState(navController, new ActionNotificationsToMenu(value));
                                    return;
                                }
                                // Menu item link. This navigates only when the current destination
                                // defines the action and the action's target exists in the
                                // relevant graph. Otherwise the tap does nothing, instead of
                                // letting NavController throw on an unknown action.
                                case "item": {
                                    NavController navController = NavHostFragment.findNavController(notificationsFragment);
                                    Intrinsics.checkNotNullExpressionValue(value, "value");
                                    NavDestination currentDestination = navController.getCurrentDestination();
                                    if (currentDestination != null) {
                                        NavAction navAction = currentDestination.getAction(R.id.action_notifications_to_menu_item);
                                        if (navAction != null) {
                                            Integer actionDestinationId = navAction.getDestinationId();
                                            // A missing destination ID becomes 0, and the check
                                            // below treats 0 as having no target.
                                            int destinationId = actionDestinationId != null ? actionDestinationId : 0;
                                            NavGraph navGraph;
                                            // The target is searched in the current destination if
                                            // it is itself a graph, otherwise in its parent graph.
                                            if (currentDestination instanceof NavGraph) {
                                                navGraph = (NavGraph) currentDestination;
                                            } else {
                                                navGraph = currentDestination.getParent();
                                            }
                                            if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                                                Bundle bundle = new Bundle();
                                                // Passes an empty category ID, the deeplink value as
                                                // the item ID, and a cart position of -1.
                                                bundle.putString("menu_category_id", "");
                                                bundle.putString("menu_item_id", value);
                                                bundle.putInt("cart_menu_item_position", -1);
                                                navController.navigate(R.id.action_notifications_to_menu_item, bundle, null);
                                            }
                                        }
                                    }
                                    return;
                                }
                                // Coupon and promotion links show a loading dialog and ask the
                                // presenter to apply the coupon named by value. showCoupon begins
                                // with dismissDialogs, which closes that dialog.
                                case "digital-coupon":
                                case "promo":
                                case "promotions": {
                                    notificationsFragment.showLoadingDialog();
                                    NotificationPresenter couponPresenter = notificationsFragment.presenter;
                                    if (couponPresenter != null) {
                                        couponPresenter.applyCoupon(value);
                                    }
                                    return;
                                }
                                case "shopping-cart":
                                case "shoppingcart":
                                case "cart": {
                                    // The view_cart event is logged only when i_2.j returns false
                                    // for these two strings and the tracker exists and is not
                                    // disabled. Navigation to the cart follows either way.
                                    if (!i_2.j("getEnvironmentUrl()", "staging")) {
                                        AnalyticsTracker tracker = Analytics.tracker;
                                        if (tracker != null && !tracker.isDisabled()) {
                                            tracker.logEvent("view_cart", null);
                                        }
                                    }
                                    NavController navController = NavHostFragment.findNavController(notificationsFragment);
                                    NavDestination currentDestination = navController.getCurrentDestination();
                                    if (currentDestination != null) {
                                        NavAction navAction = currentDestination.getAction(R.id.action_notifications_to_cart);
                                        if (navAction != null) {
                                            Integer actionDestinationId = navAction.getDestinationId();
                                            int destinationId = actionDestinationId != null ? actionDestinationId : 0;
                                            NavGraph navGraph;
                                            if (currentDestination instanceof NavGraph) {
                                                navGraph = (NavGraph) currentDestination;
                                            } else {
                                                navGraph = currentDestination.getParent();
                                            }
                                            // Same guard as the menu item case. The cart opens
                                            // with both isBranchPreselected and isFromPromotions
                                            // set to false.
                                            if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("isBranchPreselected", false);
                                                bundle.putBoolean("isFromPromotions", false);
                                                navController.navigate(R.id.action_notifications_to_cart, bundle, null);
                                            }
                                        }
                                    }
                                    return;
                                }
                                case "home":
                                    // A home link pops back with navigateUp instead of navigating
                                    // to a destination by ID.
                                    NavHostFragment.findNavController(notificationsFragment).navigateUp();
                                    return;
                                default:
                                    return;
                            }
                        }
                    } else {
                        // Detail branch, used when there is no deeplink or no type. It needs a
                        // non-null notification id, which it passes as notification_id once the
                        // action and its target are confirmed.
                        NotificationPresenter detailPresenter = NotificationsFragment.this.presenter;
                        if (detailPresenter != null) {
                            Notification clickedNotification = detailPresenter.getNotification(position);
                            if (clickedNotification != null) {
                                String id = clickedNotification.getId();
                                if (id != null) {
                                    NavController navController = NavHostFragment.findNavController(NotificationsFragment.this);
                                    NavDestination navDestination = navController.getCurrentDestination();
                                    if (navDestination != null) {
                                        NavAction navAction = navDestination.getAction(R.id.action_notifications_to_notification);
                                        if (navAction != null) {
                                            Integer actionDestinationId = navAction.getDestinationId();
                                            int destinationId = actionDestinationId != null ? actionDestinationId : 0;
                                            NavGraph navGraph;
                                            if (navDestination instanceof NavGraph) {
                                                navGraph = (NavGraph) navDestination;
                                            } else {
                                                navGraph = navDestination.getParent();
                                            }
                                            if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("notification_id", id);
                                                navController.navigate(R.id.action_notifications_to_notification, bundle, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public final void onClosed() {}
        };
        swipeController.clickable = true;
        swipeController.listener = listener;
        // R.id.clDelete is registered in rightIds. onButtonClick above only acts on
        // R.id.container.
        swipeController.rightIds = new ArrayList<>(Arrays.asList(new Integer[] { R.id.clDelete }));
        SwipeActionHandler actionHandler = new SwipeActionHandler(this, 16);
        // Swipe rows by their foreground view to reveal the delete background
        swipeController.swipeable = true;
        // A controller may already carry a foreground ID. Setting a different one throws, while 0
        // (unset) or the same ID passes.
        int foregroundId = swipeController.foregroundId;
        if (foregroundId != 0 && R.id.foregroundRow != foregroundId) {
            throw new IllegalArgumentException("foregroundID does not match previously set ID");
        }
        swipeController.foregroundId = R.id.foregroundRow;
        swipeController.backgroundId = R.id.rowBG;
        swipeController.actionHandler = actionHandler;
        // If the controller's activity implements SwipeHost, it is told that swiping is now
        // enabled.
        Activity hostActivity = swipeController.activity;
        if (hostActivity instanceof SwipeController.SwipeHost) {
            ((SwipeController.SwipeHost) hostActivity).onSwipeEnabled();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        swipeController.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        FragmentAuthBinding fragmentAuthBinding4 = this.binding;
        if (fragmentAuthBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView notificationsList = fragmentAuthBinding4.rvNotif;
        SwipeController registeredController = this.swipeController;
        Intrinsics.checkNotNull(registeredController);
        // Registers the controller as an item-touch listener so that taps and swipes on rows reach
        // it. onViewCreated removes and re-adds it.
        notificationsList.addOnItemTouchListener(registeredController);
        FragmentAuthBinding fragmentAuthBinding5 = this.binding;
        if (fragmentAuthBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAuthBinding5.rvNotif.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NotNull RecyclerView scrolledView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(scrolledView, "recyclerView");
                super.onScrolled(scrolledView, dx, dy);
                NotificationsFragment fragment = NotificationsFragment.this;
                if (!fragment.loadingMore) {
                    int currentPage = fragment.page;
                    NotificationPresenter pagePresenter = fragment.presenter;
                    // checkNotNull throws if the presenter has been cleared.
                    Intrinsics.checkNotNull(pagePresenter);
                    // Load the next page once the last item is reached
                    if (currentPage <= pagePresenter.getTotalPages() && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1) {
                        // Set before the request, so that further scroll events in the same
                        // gesture do not request the same page again.
                        fragment.loadingMore = true;
                        FragmentAuthBinding scrollBinding = fragment.binding;
                        if (scrollBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The spinner stays visible until showNotifications hides it.
                        scrollBinding.loadMoreProgressbar.setVisibility(View.VISIBLE);
                        NotificationPresenter loadPresenter = NotificationsFragment.this.presenter;
                        Intrinsics.checkNotNull(loadPresenter);
                        // The counter is not advanced here. showNotifications advances it when the
                        // page arrives.
                        loadPresenter.loadPage(NotificationsFragment.this.page);
                    }
                }
            }
        });
    }

    @Override
    public final void setPresenter(Object presenterObject) {
        NotificationPresenter notificationPresenter = (NotificationPresenter) presenterObject;
        Intrinsics.checkNotNullParameter(notificationPresenter, "presenter");
        this.presenter = notificationPresenter;
    }

    @Override
    public final void setupFonts() {}

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new NotificationPresenterImpl(this);
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        showLoadingDialog();
        NotificationPresenter notificationPresenter = this.presenter;
        Intrinsics.checkNotNull(notificationPresenter);
        notificationPresenter.start();
        NotificationPresenter pagePresenter = this.presenter;
        Intrinsics.checkNotNull(pagePresenter);
        pagePresenter.loadPage(this.page);
        FragmentAuthBinding fragmentAuthBinding = this.binding;
        if (fragmentAuthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = fragmentAuthBinding.rvNotif;
        SwipeController controller = this.swipeController;
        Intrinsics.checkNotNull(controller);
        recyclerView.removeOnItemTouchListener(controller);
        recyclerView.addOnItemTouchListener(controller);
    }

    @Override
    public final void refreshList() {
        FragmentAuthBinding fragmentAuthBinding = this.binding;
        if (fragmentAuthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Snackbar.make(fragmentAuthBinding.root, SessionCache.getInstance().translateWithDefault("notification_deleted", "Notification Deleted"), Snackbar.LENGTH_SHORT).show();
        this.page = 1;

        NotificationPresenter notificationPresenter = this.presenter;
        Intrinsics.checkNotNull(notificationPresenter);
        notificationPresenter.loadPage(this.page);
    }

    @Override
    public final void showNotifications(@NotNull LinkedList<Notification> notifications, int pageCount) {
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.loadingMore = false;
        // Example: with pageCount 3, page goes 1, 2, 3, 4 over three loads and then stops growing.
        // If getTotalPages also returns 3, the scroll listener's page check then blocks further
        // requests.
        if (this.page <= pageCount)
            this.page++;
        FragmentAuthBinding fragmentAuthBinding1 = this.binding;
        if (fragmentAuthBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = fragmentAuthBinding1.loadMoreProgressbar;
        progressBar.setVisibility(View.GONE);
        // An empty result resets page to 1, so the next load starts from the first page again.
        if (notifications.isEmpty()) this.page = 1;

        NotificationAdapter notificationAdapter = this.adapter;
        Intrinsics.checkNotNull(notificationAdapter);
        // notifyDataSetChanged makes the adapter rebind every row. The list passed to this method
        // is never handed to the adapter here.
        notificationAdapter.notifyDataSetChanged();
        dismissDialogs();

        // A non-empty list hides the empty layout, shows the list and turns the host's toolbar
        // control into Clear All.
        if (notifications.size() > 0) {
            FragmentAuthBinding fragmentAuthBinding = this.binding;
            if (fragmentAuthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAuthBinding.layoutEmpty.setVisibility(View.GONE);
            fragmentAuthBinding = this.binding;
            if (fragmentAuthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAuthBinding.rvNotif.setVisibility(View.VISIBLE);

            // Each host type gets its own action: MainActivity turns its call button into Clear
            // All, and NavigationActivity turns its toolbar title into Clear All. Each action is
            // invoked only if the activity is of that type.
            FragmentActivity fragmentActivity1 = getActivity();
            if (fragmentActivity1 != null) {
                MainActivity mainActivity = !(fragmentActivity1 instanceof MainActivity) ? null : (MainActivity) fragmentActivity1;
                // This local class captures the fragment, so the ClearAllClickListener it installs
                // can reach the presenter and open the dialog.
                final class ClearAllMainAction extends Lambda implements Function1 {
                    ClearAllMainAction() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        MainActivity mainActivity = (MainActivity) it;
                        // This has no effect unless nav_notifications is the activity's current
                        // navigation ID, so the button is left alone once the user has moved
                        // elsewhere.
                        if (mainActivity.currentNavId == R.id.nav_notifications) {
                            mainActivity.setCallButtonVisible(true);
                            String str = SessionCache.getInstance().translateWithDefault("clear_all", "Clear All");
                            Intrinsics.checkNotNullExpressionValue(str, "getInstance().getTransla…t.CLEAR_ALL, \"Clear All\")");
                            mainActivity.setCloseText(str);
                            mainActivity.setCloseClickListener(new ClearAllClickListener(NotificationsFragment.this));
                        }

                        return Unit.INSTANCE;
                    }
                }

                ClearAllMainAction clearAllMainAction = new ClearAllMainAction();
                if (mainActivity != null) {
                    clearAllMainAction.invoke(mainActivity);
                }
            }
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity == null)
                return;
            NavigationActivity navigationActivity = !(fragmentActivity instanceof NavigationActivity) ? null : (NavigationActivity) fragmentActivity;
            final class ClearAllNavAction extends Lambda implements Function1 {
                ClearAllNavAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NavigationActivity navigationActivity = (NavigationActivity) it;
                    // Same guard for NavigationActivity: the title is changed only while
                    // nav_notifications is current.
                    if (navigationActivity.currentNavigation == R.id.nav_notifications) {
                        navigationActivity.setTitleVisible(true);
                        String str = SessionCache.getInstance().translateWithDefault("clear_all", "Clear All");
                        Intrinsics.checkNotNullExpressionValue(str, "getInstance().getTransla…t.CLEAR_ALL, \"Clear All\")");
                        navigationActivity.setToolbarTitle(str);
                        navigationActivity.setTitleClickListener(new NotificationsClickListener(NotificationsFragment.this));
                    }

                    return Unit.INSTANCE;
                }
            }

            ClearAllNavAction clearAllNavAction = new ClearAllNavAction();
            if (navigationActivity != null) {
                clearAllNavAction.invoke(navigationActivity);
            }
        } else {
            // An empty list shows the empty layout, hides the list and hides the Clear All control
            // on either host type, using the two LoadingOff actions.
            FragmentAuthBinding fragmentAuthBinding = this.binding;
            if (fragmentAuthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAuthBinding.layoutEmpty.setVisibility(View.VISIBLE);
            fragmentAuthBinding = this.binding;
            if (fragmentAuthBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAuthBinding.rvNotif.setVisibility(View.GONE);

            FragmentActivity fragmentActivity1 = getActivity();
            if (fragmentActivity1 != null) {
                MainActivity mainActivity = !(fragmentActivity1 instanceof MainActivity) ? null : (MainActivity) fragmentActivity1;
                MainLoadingOffAction mainLoadingOffAction = new MainLoadingOffAction();
                if (mainActivity != null) {
                    mainLoadingOffAction.invoke(mainActivity);
                }
            }
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity == null)
                return;
            NavigationActivity navigationActivity = !(fragmentActivity instanceof NavigationActivity) ? null : (NavigationActivity) fragmentActivity;
            NavLoadingOffAction navLoadingOffAction = new NavLoadingOffAction();
            if (navigationActivity != null) {
                navLoadingOffAction.invoke(navigationActivity);
            }
        }
    }

    @Override
    public final void showNotificationDetail(@NotNull NotifData notifData) {
        Intrinsics.checkNotNullParameter(notifData, "notifData");
    }

    @Override
    public final void showCoupon(@NotNull Campaign campaign) {
        dismissDialogs();
        NavController navController = NavHostFragment.findNavController(this);
        String str = new Gson().toJson(campaign);
        Intrinsics.checkNotNullExpressionValue(str, "Gson().toJson(digitalCoupon)");
        NavDestination navDestination = navController.getCurrentDestination();
        if (navDestination != null) {
            NavAction navAction = navDestination.getAction(R.id.action_notifications_to_digital_coupon);
            if (navAction != null) {
                Integer actionDestinationId = navAction.getDestinationId();
                int destinationId;
                if (actionDestinationId != null) {
                    destinationId = actionDestinationId;
                } else {
                    destinationId = 0;
                }

                NavGraph navGraph;
                if (navDestination instanceof NavGraph) {
                    navGraph = (NavGraph) navDestination;
                } else {
                    navGraph = navDestination.getParent();
                }
                // A zero destination, a missing graph or an unknown node skips navigation, and the
                // coupon is then not shown.
                if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("digital_coupon", str);
                    navController.navigate(R.id.action_notifications_to_digital_coupon, bundle, null);
                }
            }
        }
    }

    @Override
    public final void showError(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            BaseActivity baseActivity = !(fragmentActivity instanceof BaseActivity) ? null : (BaseActivity) fragmentActivity;
            AlertMessageAction alertMessageAction = new AlertMessageAction(message);
            if (baseActivity != null) {
                alertMessageAction.invoke(baseActivity);
            }
        }
    }
}
