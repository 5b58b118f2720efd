/*
 * Shows a full-screen country picker and reports the chosen country back through OnAction.
 * Creating the view binds the widgets, starts a presenter, then fills the list and wires the
 * buttons. Confirming compares the selection with the country held in SessionCache. If nothing
 * changed, it reports at once without a restart; if it changed, it asks for confirmation when the
 * cart has items, or else calls onYes directly. onYes stores the new country and key,
 * reinitialises AppConfig and asks the presenter for the application; onDismiss is where onConfirm
 * is delivered.
 */
package com.ixravel.country;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import config.EnvironmentConfig;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.api.AppConfig;
import app.api.TokenStore;

import app.core.LanguageManager;
import app.core.SessionCache;

import ui.BaseDialogFragment;

import com.bumptech.glide.request.RequestOptions;

/**
 * Serves both as the view for the countries presenter and as the listener for the confirmation
 * dialog's answer.
 */
public class CountriesDialogFragment extends BaseDialogFragment implements CountriesContract.View, ConfirmConceptSelectionDialog.OnDialogAction {
    @BindView(R.id.card)
    public ConstraintLayout card;
    @BindView(R.id.left_label)
    public TextView leftLabel;
    @BindView(org.koin.android.R.id.title)
    public TextView title;
    @BindView(R.id.countries)
    public RecyclerView countries;
    @BindView(R.id.confirm)
    public MaterialButton confirm;
    @BindView(R.id.left_layout)
    public LinearLayout leftLayout;

    /**
     * Set only through newInstance and not kept in the arguments bundle.
     */
    private OnAction onAction;

    private CountriesAdapterNew countriesAdapter;
    private SupportedCountry country;
    /**
     * Passed unchanged to the adapter constructor.
     */
    private int size;
    private CountriesContract.Presenter mainPresenter;
    private boolean hideClose = false;

    /**
     * Sent as the restart flag of onConfirm: set to true by proceedRestart and to false by an
     * unchanged confirm, and false by default.
     */
    private boolean onRestart;
    private ConfirmConceptSelectionDialog confirmConceptSelectionDialog;

    /**
     * Shortcut that keeps the close control visible.
     */
    public static CountriesDialogFragment newInstance(OnAction onAction, int size) {

        return newInstance(onAction, size, false);
    }

    public static CountriesDialogFragment newInstance(OnAction onAction, int size, boolean hideClose) {
        CountriesDialogFragment f = new CountriesDialogFragment();
        f.onAction = onAction;
        f.size = size;
        f.hideClose = hideClose;
        return f;
    }

    /**
     * Closes the cart confirmation dialog if one has been shown.
     */
    @Override
    public void onBack() {
        if (confirmConceptSelectionDialog != null)
            confirmConceptSelectionDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_country_selector, container, false);
        ButterKnife.bind(this, root);
        // The presenter is created and started before setupViews, so mainPresenter exists by the
        // time the confirm button can reach onYes.
        mainPresenter = new CountriesPresenter(this);
        mainPresenter.start();
        setupViews();
        setupTranslations();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Both sizes are MATCH_PARENT so the dialog fills the screen, and the transparent
            // background leaves the card layout to draw its own shape.
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // typedValue is never filled in, so its data stays 0 and the status bar colour is set
            // to 0, which is fully transparent.
            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    /**
     * Reports the adapter's current selection together with onRestart; the confirm button and
     * proceedRestart also call it directly.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onAction != null)
            onAction.onConfirm(countriesAdapter.getSelectedCountry(), onRestart);
    }

    @Override
    public void setupTranslations() {
        // The translation is upper-cased, so the title always shows in capitals.
        title.setText(SessionCache.getInstance().translateWithDefault("restaurant_caps", "RESTAURANT").toUpperCase());
        TranslationHelper.setTranslatedText("close", "Close", leftLabel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);

    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupViews() {
        // If no activity is attached, the list stays empty and the adapter has nothing to show.
        List<SupportedCountry> list = new ArrayList<>();
        if (getActivity() != null)
            list = SessionCache.loadSupportedCountries(getActivity());
        country = SessionCache.getInstance().getCountry();
        // With no stored country, this picks the supported country whose applicationKey matches
        // the current application's key, ignoring case, and saves it. The loop does not stop
        // early, so if several match, the last one wins.
        if (country == null) {
            for (int i = 0; i < list.size(); i++) {
                if (SessionCache.getInstance().getApplication().getAttributes().getKey().equalsIgnoreCase(list.get(i).applicationKey)) {
                    country = list.get(i);
                    SessionCache.getInstance().setCountry(country);
                }
            }
        }
        // The adapter is built only once, so later calls keep the earlier list and selection.
        if (countriesAdapter == null) {
            countriesAdapter = new CountriesAdapterNew(size, list, country);
            countries.setAdapter(countriesAdapter);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison ignores case, so a stored id "a.b" and a selected "A.B" count as
                // unchanged.
                country = countriesAdapter.getSelectedCountry();
                boolean change = false;
                if (SessionCache.getInstance().getCountry() != null) {
                    if (!country.applicationId.equalsIgnoreCase(SessionCache.getInstance().getCountry().applicationId)) {
                        change = true;
                    }
                } else {
                    // With no stored country, any selection other than the fixed default
                    // application id counts as a change.
                    if (country != null && !country.applicationId.equalsIgnoreCase("com.bakkar.android")) {
                        change = true;
                    }
                }
                if (change) {
                    // A non-empty cart needs the user's confirmation before switching; an empty
                    // cart switches straight away.
                    if (SessionCache.getInstance().getCartItemCount() != 0) {
                        if (confirmConceptSelectionDialog != null) {
                            confirmConceptSelectionDialog.dismiss();
                        }
                        confirmConceptSelectionDialog = ConfirmConceptSelectionDialog.Companion.newInstance();
                        confirmConceptSelectionDialog.show(getChildFragmentManager(), "ConfirmConceptSelectionDialog");
                    } else
                        onYes();
                } else {
                    // Same country: report it without a restart.
                    onRestart = false;
                    onDismiss(requireDialog());
                }
            }
        });
        // INVISIBLE keeps the close area's space in the layout while removing its click handler.
        if (hideClose) {
            leftLayout.setVisibility(View.INVISIBLE);
            leftLayout.setOnClickListener(null);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            leftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAction.onClose();
                }
            });
        }
    }

    @Override
    public void preloadImage(String url, RequestOptions options) {
    }

    /**
     * Marks the result as needing a restart, then reports it through onDismiss.
     */
    @Override
    public void proceedRestart() {
        onRestart = true;
        onDismiss(requireDialog());
    }


    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setPresenter(CountriesContract.Presenter presenter) {
    }

    @Override
    public void logEvent(String eventName, HashMap hashMap, String fbeventName, double sum) {
    }

    /**
     * Order matters here. The old country goes to the presenter before SessionCache is
     * overwritten. The key is written to preferences before AppConfig.initialize reads it back
     * from them, and apply updates the in-memory values at once, so that read sees the new key.
     */
    @Override
    public void onYes() {
        onAction.showLoading();
        mainPresenter.setOldCountry(SessionCache.getInstance().getCountry());
        SessionCache.getInstance().setCountry(country);
        SharedPreferences.Editor editor = SessionCache.getInstance().preferences.edit();
        editor.putString("Application_Key", country.applicationKey);
        editor.apply();
        SessionCache.getInstance().setConceptKey(country.applicationConcept);
        AppConfig.initialize(requireActivity(), EnvironmentConfig.getEnvironment(), SessionCache.getInstance().preferences.getString("Application_Key", "YOUR_APPLICATION_KEY"), SessionCache.getInstance().getConceptKey());
        // English maps to "en-us"; any other language maps to "ar-sa".
        TokenStore.getInstance().setLanguage(LanguageManager.getInstance().isEnglish() ? "en-us" : "ar-sa");
        // Throws NullPointerException if AppConfig.config is still null after initialize, so the
        // presenter is not called.
        Objects.requireNonNull(AppConfig.config);
        mainPresenter.getApplication();
    }

    /**
     * Implemented by the host. showLoading runs when a switch starts, and onClose runs from the
     * close area.
     */
    public interface OnAction {
        void onConfirm(SupportedCountry confirmedCountry, boolean restart);

        void onClose();

        void showLoading();
    }
}
