/*
 * Lets the user pick a supported country from a list and applies the choice to the session. The
 * presenter is created in onCreate and started in onViewCreated, after which setupViews loads the
 * countries, resolves the current country and wires the confirm button to handleConfirmClick. That
 * handler either closes with nothing changed, shows a confirmation dialog when the cart would be
 * lost, or calls onYes, which rewrites the session cache, preferences and AppConfig before asking
 * the presenter for the application. Leaving goes through close (reload false) or saveCountry
 * (reload true): from a CountriesActivity host both relaunch MainActivity, and inside MainActivity
 * both post a fragment result and navigate up.
 */
package com.ixravel.country;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.AccessibilityHelper;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.ui.util.NullableUtilsKt;
import app.viewbinding.ListBinding;

import androidx.core.os.BundleKt;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import config.EnvironmentConfig;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.AppConfig;
import app.api.TokenStore;

import kotlin.text.StringsKt;

import ui.BaseFragment;

import androidx.viewbinding.ViewBindings;

public final class CountriesFragment extends BaseFragment implements CountriesContract.View, ConfirmConceptSelectionDialog.OnDialogAction {
    /**
     * The result bundle built in close and navigateAfterSave writes its flag under the literal
     * "reload", which matches this constant's value.
     */
    @NotNull
    public static final String ARGS_KEY_FRAGMENT_RELOAD = "reload";
    /**
     * Used as the request key for setFragmentResult, so a listener must register under this same
     * key to receive the reload flag.
     */
    @NotNull
    public static final String ARGS_KEY_FRAGMENT_RESULT = "fragmentResult";
    @NotNull
    public static final CountriesFragment.Companion Companion = new CountriesFragment.Companion();
    /**
     * Assigned in onCreateView and read without a null check by setupTranslations and setupViews,
     * so those must run after the view is created.
     */
    private ListBinding binding;
    /**
     * Kept so that a second confirm click, or onBack, can dismiss the dialog already on screen
     * before another is shown.
     */
    @Nullable
    private ConfirmConceptSelectionDialog confirmConceptSelectionDialog;
    @Nullable
    private CountriesAdapterNew countriesAdapter;
    /**
     * Created in onCreate, so every lifecycle callback after that can use it without a null check.
     */
    private CountriesContract.Presenter countriesPresenter;
    /**
     * Holds the country picked at confirm time; onYes reads it to rewrite the session, so it must
     * be non-null when onYes runs.
     */
    @Nullable
    private SupportedCountry country;

    /**
     * Leaves the screen without asking for a reload. Both host checks run in turn, but an activity
     * is at most one of the two types, so at most one branch acts.
     */
    final void close() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull((CountriesActivity)(activity instanceof CountriesActivity ? activity : null), new Function1<CountriesActivity, Unit>() {
                @Override
                public Unit invoke(@NotNull CountriesActivity it) {
                    showMain(it);
                    return Unit.INSTANCE;
                }
            });
        }

        activity = this.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull((MainActivity)(activity instanceof MainActivity ? activity : null), new Function1<MainActivity, Unit>() {
                @Override
                public Unit invoke(@NotNull MainActivity it) {
                    it.runOnUiThread(() -> {
                        // The flag is false here because the session was left as it was;
                        // navigateAfterSave sends true instead.
                        FragmentKt.setFragmentResult(CountriesFragment.this, ARGS_KEY_FRAGMENT_RESULT, BundleKt.bundleOf(new Pair[]{new Pair<>("reload", Boolean.FALSE)}));
                        NavHostFragment.findNavController(CountriesFragment.this).navigateUp();
                    });
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Static bridge used by the runOnUiThread lambda in saveCountry.
     */
    public static void handleSaveCountry(CountriesFragment fragment) {
        navigateAfterSave(fragment);
    }

    public static void onConfirmClick(CountriesFragment fragment, View view) {
        handleConfirmClick(fragment, view);
    }

    /**
     * Reached from the back-press callback and from proceedRestart. It does nothing once the
     * fragment is detached, because getActivity then returns null.
     */
    private final void saveCountry() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> handleSaveCountry(this));
        }

    }

    /**
     * Unlike close, this path reports reload true in the MainActivity case; the CountriesActivity
     * path is the same as in close, since showMain always asks for a reload.
     */
    private static final void navigateAfterSave(CountriesFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull((CountriesActivity)(activity instanceof CountriesActivity ? activity : null), new Function1<CountriesActivity, Unit>() {
                @Override
                public Unit invoke(@NotNull CountriesActivity it) {
                    fragment.showMain(it);
                    return Unit.INSTANCE;
                }
            });
        }

        activity = fragment.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull((MainActivity)(activity instanceof MainActivity ? activity : null), new Function1<MainActivity, Unit>() {
                @Override
                public Unit invoke(@NotNull MainActivity it) {
                    FragmentKt.setFragmentResult(fragment, ARGS_KEY_FRAGMENT_RESULT, BundleKt.bundleOf(new Pair[]{new Pair<>("reload", Boolean.TRUE)}));
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Decides between three outcomes from two flags. For example, with a stored application id
     * equal to the selected one and an unexpired cache, it only closes; if the ids differ and the
     * cart holds 2 items, it shows the dialog; if the ids differ with an empty cart, or only the
     * cache has expired, it applies the choice at once through onYes.
     */
    private static final void handleConfirmClick(CountriesFragment fragment, View it) {
        CountriesAdapterNew adapter = fragment.countriesAdapter;
        // Reads the adapter without a null check, which relies on setupViews having already
        // created it.
        fragment.country = adapter.getSelectedCountry();
        SupportedCountry currentCountry = SessionCache.getInstance().getCountry();
        boolean changed = true;
        if (currentCountry != null) {
            SupportedCountry selected = fragment.country;
            if (StringsKt.equals(selected != null ? selected.applicationId : null, SessionCache.getInstance().getCountry().applicationId, false)) {
                changed = false;
            }
        } else {
            // Without a stored country, anything but the default application counts as a change
            SupportedCountry selected = fragment.country;
            changed = !StringsKt.equals(selected != null ? selected.applicationId : null, "com.bakkar.android", false);
        }

        CountriesContract.Presenter presenter = fragment.countriesPresenter;
        // The cache check runs even when the country is unchanged, so an expired cache alone still
        // leads to onYes.
        boolean cacheExpired = presenter.isCacheExpired(fragment.country);

        if (!changed && !cacheExpired) {
            fragment.close();
        } else if (changed && SessionCache.getInstance().getCartItemCount() != 0) {
            DialogFragment previousDialog = fragment.confirmConceptSelectionDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }

            ConfirmConceptSelectionDialog dialog = ConfirmConceptSelectionDialog.Companion.newInstance();
            fragment.confirmConceptSelectionDialog = dialog;
            if (dialog != null) {
                dialog.show(fragment.getChildFragmentManager(), "ConfirmConceptSelectionDialog");
            }
        } else {
            fragment.onYes();
        }

    }

    /**
     * Relaunches MainActivity on its home view with a reload request and finishes the given
     * activity. The forceLocation extra is copied from the current intent, or set to null when
     * that intent carries no extras.
     */
    final void showMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("home", true);
        Bundle extras = activity.getIntent().getExtras();
        intent.putExtra("forceLocation", extras != null ? Boolean.valueOf(extras.getBoolean("forceLocation", false)) : null);
        intent.putExtra("reload", true);
        this.startActivity(intent);
        activity.finish();
    }

    @Override
    public void logEvent(@NotNull String eventName, @NotNull HashMap eventAttributes, @Nullable String eventId, double customerId) {
    }

    /**
     * Dismisses any confirmation dialog still on screen.
     */
    @Override
    public void onBack() {
        DialogFragment dialog = this.confirmConceptSelectionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countriesPresenter = new CountriesPresenter(this);
        // Constructed enabled, and tied to this fragment's lifecycle, so every back press while
        // the fragment is started saves and leaves through saveCountry instead of the default back
        // handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CountriesFragment.this.saveCountry();
            }
        };
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the binding by hand. missingId always holds the id being looked up, so a failed
        // lookup throws naming exactly the view that is absent from the layout.
        View view = inflater.inflate(R.layout.fragment_countries, container, false);
        int missingId = R.id.confirm;
        MaterialButton confirm = (MaterialButton)ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            missingId = R.id.confirm_container;
            // The container must exist for the layout to be accepted, although only the button and
            // the list are stored in the binding.
            RelativeLayout confirmContainer = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.confirm_container);
            if (confirmContainer != null) {
                missingId = R.id.countries;
                RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, R.id.countries);
                if (list != null) {
                    this.binding = new ListBinding((ConstraintLayout)view, confirm, list);
                    return view;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter is started before the views are set up, and setupTranslations runs last
        // because it needs the binding's button.
        super.onViewCreated(view, savedInstanceState);
        CountriesContract.Presenter presenter = this.countriesPresenter;
        presenter.start();
        this.setupViews();
        this.setupTranslations();
    }

    /**
     * Runs directly from handleConfirmClick or through the dialog callback. The old country is
     * handed to the presenter before the cache is overwritten. The application key is then stored
     * in preferences and read back for AppConfig.initialize, so the key in preferences and the one
     * given to AppConfig come from this selection.
     */
    @Override
    public void onYes() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            NullableUtilsKt.ifNotNull((BaseActivity)(activity instanceof BaseActivity ? activity : null), new Function1<BaseActivity, Unit>() {
                @Override
                public Unit invoke(@NotNull BaseActivity it) {
                    it.showLoadingDialog();
                    return Unit.INSTANCE;
                }
            });
        }

        CountriesContract.Presenter presenter = this.countriesPresenter;
        presenter.setOldCountry(SessionCache.getInstance().getCountry());
        SessionCache.getInstance().clearCart();
        SessionCache.getInstance().setCountry(this.country);
        SessionCache cache = SessionCache.getInstance();
        SupportedCountry selected = this.country;
        String applicationKey = selected.applicationKey;
        SharedPreferences.Editor editor = cache.preferences.edit();
        editor.putString("Application_Key", applicationKey);
        editor.apply();
        cache = SessionCache.getInstance();
        selected = this.country;
        cache.setConceptKey(selected.applicationConcept);
        AppConfig.initialize(this.requireActivity(), EnvironmentConfig.getEnvironment(), SessionCache.getInstance().preferences.getString("Application_Key", "YOUR_APPLICATION_KEY"), SessionCache.getInstance().getConceptKey());
        // The language is reset after initialization, using English or Arabic depending on the
        // language manager.
        TokenStore.getInstance().setLanguage(LanguageManager.getInstance().isEnglish() ? "en-us" : "ar-sa");
        Objects.requireNonNull(AppConfig.config);
        CountriesContract.Presenter currentPresenter = this.countriesPresenter;
        currentPresenter.getApplication();
    }

    @Override
    public void preloadImage(@NotNull String imageUrl, @NotNull RequestOptions requestOptions) {
    }

    /**
     * Part of the view contract; leaving with a reload request goes through the same path as a
     * back press.
     */
    @Override
    public void proceedRestart() {
        this.saveCountry();
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setPresenter(@NotNull CountriesContract.Presenter presenter) {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        ListBinding currentBinding = this.binding;
        AccessibilityHelper.translateText("confirm_caps", "CONFIRM", currentBinding.button);
    }

    /**
     * When hosted by MainActivity, a header click closes without a reload. Countries stay an empty
     * list if the fragment is detached, and the adapter is then built with no items.
     */
    @Override
    public void setupViews() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity)(!(activity instanceof MainActivity) ? null : activity);
            if (mainActivity != null) {
                mainActivity.setHeaderClickListener(view -> close());
            }
        }

        List countries = new ArrayList();
        activity = this.getActivity();
        if (activity != null) {
            countries = SessionCache.loadSupportedCountries(activity);
        }

        this.country = SessionCache.getInstance().getCountry();
        // With no stored country, the list is searched for the one whose application key equals
        // the current application's key. The loop does not stop at a match, so if several match,
        // the last one is stored in the cache.
        if (this.country == null) {
            for (int index = 0, size = countries.size(); index < size; ++index) {
                if (StringsKt.equals(SessionCache.getInstance().getApplication().getAttributes().getKey(), ((SupportedCountry)countries.get(index)).applicationKey, false)) {
                    this.country = (SupportedCountry)countries.get(index);
                    SessionCache.getInstance().setCountry(this.country);
                }
            }
        }

        // The adapter is built and attached to the list only the first time; later calls keep the
        // existing adapter and its selection.
        if (this.countriesAdapter == null) {
            Activity currentActivity = this.getActivity();
            DisplayMetrics displayMetrics = new DisplayMetrics();

            if (currentActivity != null) {
                try {
                    currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each item takes half of the screen width
            int itemWidth = displayMetrics.widthPixels / 2;

            // For a display 1080 pixels wide, itemWidth is 540. If reading the metrics fails or
            // there is no activity, widthPixels stays 0 and the width passed is 0.
            this.countriesAdapter = new CountriesAdapterNew(itemWidth, countries, this.country);
            ListBinding currentBinding = this.binding;
            RecyclerView list = currentBinding.list;
            list.setAdapter(this.countriesAdapter);
        }

        ListBinding currentBinding = this.binding;
        // Confirm clicks go through the static onConfirmClick to handleConfirmClick.
        currentBinding.button.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
