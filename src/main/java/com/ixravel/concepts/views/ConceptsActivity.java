/*
 * Lets the user pick a concept from a list loaded from the app's assets and save that choice.
 * onCreate binds the views and builds the presenter. Each onResume starts the presenter and hands
 * it the text of concepts.json, so the list is reloaded every time the screen returns. The
 * ConceptView methods below let callers mark a selection, leave for the splash or main screen, or
 * show an error.
 */
package com.ixravel.concepts.views;

import android.support.v4.media.TranslationHelper;
import conceptscontract.ConceptAdapter;
import conceptscontract.ConceptPresenter;
import conceptscontract.ConceptPresenterImpl;
import conceptscontract.ConceptView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.ActivityHelper;

import config.EnvironmentConfig;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.splash.SplashActivity;

import clicks.ActivityClickListener;

import navigation.MainNavigator;

import app.core.SessionCache;

import fonts.FontManager;

public class ConceptsActivity extends BaseActivity implements ConceptView {
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.back)
    public ImageButton back;
    @BindView(R.id.select_store_label)
    public TextView selectStoreLabel;
    @BindView(R.id.stores)
    public RecyclerView stores;
    @BindView(R.id.save)
    public MaterialButton save;

    public ConceptPresenter presenter;
    public ConceptAdapter adapter;

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("select_franchise", selectStoreLabel);
        TranslationHelper.setTranslatedText("save_changes", save);
    }

    @Override
    public void launchMain() {
        // Uses whatever concept key SessionCache holds at the moment of the call, together with
        // the configured environment.
        MainNavigator.launch(this, EnvironmentConfig.getEnvironment(), SessionCache.getInstance().getConceptKey());

    }

    @Override
    public void showError(String message) {
        // Dialogs are closed before a short toast shows the message.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concepts);
        ButterKnife.bind(this);
        presenter = new ConceptPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        // The asset file is read again on every resume and its content is passed to the presenter.
        presenter.loadConcepts(ActivityHelper.readAssetFile(this, "concepts.json"));
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ConceptPresenter) presenter;
    }

    @Override
    public void setupFonts() {
        selectStoreLabel.setTypeface(FontManager.getTitleTypeface());
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new ActivityClickListener(this, 6));
        stores.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConceptAdapter(this, presenter);
        stores.setAdapter(adapter);

        // Saving is left to the presenter; updateSelection controls whether the button is enabled.
        save.setOnClickListener(v -> presenter.saveConcept());
    }

    @Override
    public void navigateToSplash() {
        dismissDialogs();

        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", true);
        // CLEAR_TOP makes Android reuse an existing SplashActivity in this task and close
        // everything above it. The extra "concepts"=true goes to the splash, and finish then
        // removes this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateSelection(int position, boolean selected) {
        // Sets the highlighted row and redraws the whole list; the save button is fully opaque and
        // enabled only when selected is true. Example: updateSelection(2, true) highlights row 2
        // with alpha 1.0 and save enabled, while updateSelection(2, false) still sets
        // selectedPosition to 2 but dims save to 0.7 and disables it.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        save.setAlpha(selected ? 1.0f : 0.7f);
        save.setEnabled(selected);
    }
}
