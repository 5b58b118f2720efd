/*
 * Shows one notification's detail screen and lets the user delete it. onCreate creates the
 * presenter, onCreateView builds the view binding, and onViewCreated shows a loading dialog,
 * starts the presenter and asks it to load the notification whose id comes from the navigation
 * arguments. The presenter calls back showNotificationDetail, which fills the title, message, date
 * and optional image and puts a "Delete" action on the host activity's toolbar. Pressing that
 * action calls deleteNotification, and the callback refreshList shows a snackbar and navigates up.
 * The binding must exist before any callback touches it.
 */
package com.ixravel.notification.views;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.notifications.navigation.NotificationFragmentArgs;

import ui.BaseFragment;
import ui.BasePresenter;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.snackbar.Snackbar;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import app.core.LanguageManager;
import app.core.SessionCache;

import databinding.NotificationBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.notification.presenter.NotificationPresenter;
import app.notification.presenter.NotificationPresenterImpl;
import app.notification.presenter.NotificationView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationFragment extends BaseFragment implements NotificationView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds NotificationFragmentArgs lazily from the fragment's argument bundle on the first
     * getValue. Both the initial load and the two delete click handlers read notificationId
     * through it.
     */
    @NotNull
    public final NavArgsLazy navArgs$delegate;
    /**
     * Assigned only in onCreateView, and only once all four child views are found. Every later
     * access throws an uninitialized-property exception if it is still null.
     */
    public NotificationBinding binding;
    /**
     * Created in onCreate and replaceable through setPresenter. onViewCreated skips its calls when
     * this is null, but the delete click handlers require it to be non-null.
     */
    @Nullable
    public NotificationPresenter presenter;

    /**
     * The supplier runs only when the args are first read, so a fragment with no argument bundle
     * fails with IllegalStateException at that point, not at construction.
     */
    public NotificationFragment() {
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NotificationFragmentArgs.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        Bundle arguments = NotificationFragment.this.getArguments();
                        if (arguments != null) {
                            return arguments;
                        }

                        throw new IllegalStateException("Fragment " + NotificationFragment.this + " has null arguments");
                    }
                });
    }

    /**
     * Inflates without attaching, treats the root as the CoordinatorLayout, then looks up the
     * image, date, description and title in that order. `id` always holds the view being looked
     * up, so when a lookup returns null the exception names that first missing view. For example,
     * if tvDesc is absent, id is R.id.tvDesc when the chain falls through.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        CoordinatorLayout layout = (CoordinatorLayout) view;
        int id = org.koin.android.R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, org.koin.android.R.id.image);

        if (imageView != null) {
            id = R.id.tvDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);

            if (textView != null) {
                id = R.id.tvDesc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc);

                if (textView2 != null) {
                    id = R.id.tvTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);

                    if (textView3 != null) {
                        // The root layout is passed twice: once as the binding root and once as
                        // the coordinator that refreshList later uses as the snackbar anchor.
                        this.binding = new NotificationBinding(layout, layout, imageView, textView, textView2, textView3);
                        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                        return layout;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The loading dialog shown here is dismissed by showNotificationDetail on success or by
     * refreshList after a delete.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle navArgs) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, navArgs);
        showLoadingDialog();
        // start runs before loadNotificationDetail, and each call is skipped if no presenter
        // exists.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.start();
        }

        NotificationPresenter notificationPresenter = this.presenter;
        if (notificationPresenter != null) {
            // Reading the args here triggers the lazy supplier, so a missing bundle throws at this
            // point.
            notificationPresenter.loadNotificationDetail(((NotificationFragmentArgs) this.navArgs$delegate.getValue()).notificationId);
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void showError(@Nullable String error) {
    }

    /**
     * Runs after a delete completes. It dismisses the loading dialog shown by the delete click,
     * then shows a short snackbar with the translated "notification_deleted" text, falling back to
     * "Notification Deleted".
     */
    @Override
    public void refreshList() {
        this.dismissDialogs();
        NotificationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Snackbar.make((CoordinatorLayout) binding.coordinator, SessionCache.getInstance().translateWithDefault("notification_deleted", "Notification Deleted"), Snackbar.LENGTH_SHORT).show();
        // once the customer has left it, it is no longer the screen to go up from
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isAdded()) NavHostFragment.findNavController(this).navigateUp();
        }, 400L);
    }

    @Override
    public void showNotifications(@NotNull LinkedList<Notification> notificationList, int notificationIndex) {
        Intrinsics.checkNotNullParameter(notificationList, "notifications");
    }

    /**
     * Dismisses the loading dialog, then wires a delete action onto the host activity. A
     * MainActivity shows its call button and relabels its close control as the translated
     * "Delete". A NavigationActivity shows its title and sets it to "Delete". Both click handlers
     * show a loading dialog and delete the same navigation id. A host of neither type gets no
     * delete action. After that, the text and image views are filled.
     */
    @Override
    public void showNotificationDetail(@NotNull NotifData notificationDetail) {
        Intrinsics.checkNotNullParameter(notificationDetail, "notifData");
        this.dismissDialogs();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // This is null when the host is not a MainActivity, so the lambda below is invoked
            // only for that type.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            Function1 showMainDeleteAction = new Function1() {
                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    MainActivity receiver = (MainActivity) it;
                    receiver.setCallButtonVisible(true);
                    String deleteText = SessionCache.getInstance().translateWithDefault("delete", "Delete");
                    Intrinsics.checkNotNullExpressionValue(deleteText, "getInstance().getTransla\u2026ns(Text.DELETE, \"Delete\")");
                    receiver.setCloseText(deleteText);
                    receiver.setCloseClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NotificationFragment.this.showLoadingDialog();
                            NotificationPresenter presenter = NotificationFragment.this.presenter;
                            // Throws if the presenter has been cleared by the time the button is
                            // pressed.
                            Intrinsics.checkNotNull(presenter);
                            presenter.deleteNotification(((NotificationFragmentArgs) NotificationFragment.this.navArgs$delegate.getValue()).notificationId);
                        }
                    });
                    return Unit.INSTANCE;
                }
            };
            if (mainActivity != null) {
                showMainDeleteAction.invoke(mainActivity);
            }
        }

        FragmentActivity activity2 = this.getActivity();
        if (activity2 != null) {
            // This is null when the host is not a NavigationActivity, so the lambda below is
            // invoked only for that type.
            NavigationActivity navigationActivity = activity2 instanceof NavigationActivity ? (NavigationActivity) activity2 : null;
            Function1 showNavigationDeleteAction = new Function1() {
                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NavigationActivity receiver = (NavigationActivity) it;
                    receiver.setTitleVisible(true);
                    String deleteText = SessionCache.getInstance().translateWithDefault("delete", "Delete");
                    Intrinsics.checkNotNullExpressionValue(deleteText, "getInstance().getTransla\u2026ns(Text.DELETE, \"Delete\")");
                    receiver.setToolbarTitle(deleteText);
                    receiver.setTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NotificationFragment.this.showLoadingDialog();
                            NotificationPresenter presenter = NotificationFragment.this.presenter;
                            Intrinsics.checkNotNull(presenter);
                            presenter.deleteNotification(((NotificationFragmentArgs) NotificationFragment.this.navArgs$delegate.getValue()).notificationId);
                        }
                    });
                    return Unit.INSTANCE;
                }
            };
            if (navigationActivity != null) {
                showNavigationDeleteAction.invoke(navigationActivity);
            }
        }

        NotificationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.title).setText(notificationDetail.getTitle().getValue(LanguageManager.getInstance().getLanguageCode()));
        NotificationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.desc).setText(notificationDetail.getMessage().getValue(LanguageManager.getInstance().getLanguageCode()));
        // The date view is filled only when a creation time is present. Otherwise it keeps its
        // layout text.
        if (notificationDetail.getCreatedAt() != null) {
            // Both formats use the default locale and time zone. Output uses the full month name
            // and a 12-hour clock with an AM/PM marker, so hour 14 in the input shows as 02 PM.
            DateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
            DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String createdAt = notificationDetail.getCreatedAt();
                Intrinsics.checkNotNullExpressionValue(createdAt, "notifData.createdAt");
                // Every 'T' is replaced with a space (case-sensitive) so an ISO-style timestamp
                // matches the "yyyy-MM-dd HH:mm:ss" pattern. parse(String) reads only a leading
                // match, so trailing text such as fractions or a zone is ignored.
                Date date = parser.parse(StringsKt.replace(createdAt, "T", " ", false));
                NotificationBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.date.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The image view is made visible only when a URI exists. Otherwise its layout visibility
        // is left unchanged.
        if (notificationDetail.getImageUri() != null) {
            NotificationBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding3.image).setVisibility(View.VISIBLE);
            // Glide.with(this) ties the request to this fragment's lifecycle, and the load
            // cross-fades over 300 ms.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(notificationDetail.getImageUri());
            TransitionOptions transitionOptions = new DrawableTransitionOptions();
            ((DrawableTransitionOptions) transitionOptions).crossFade(300);
            RequestBuilder<Drawable> fadingRequestBuilder = requestBuilder.transition(transitionOptions);
            NotificationBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fadingRequestBuilder.into((ImageView) binding4.image);
        }
    }

    @Override
    public void showCoupon(@NotNull Campaign coupon) {
    }

    /**
     * Creates the presenter with this fragment as its view, so it exists before onViewCreated
     * starts it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new NotificationPresenterImpl(this);
    }

    /**
     * Casts before the null check, so an argument of the wrong type fails with ClassCastException,
     * while null passes the cast and then fails checkNotNullParameter.
     */
    @Override
    public void setPresenter(Object presenter) {
        NotificationPresenter notificationPresenter = (NotificationPresenter) presenter;
        Intrinsics.checkNotNullParameter(notificationPresenter, "presenter");
        this.presenter = notificationPresenter;
    }
}
