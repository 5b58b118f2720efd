/*
 * Language picker shown before onboarding or the main screen. onCreate binds the views and creates
 * and starts a LanguagePresenterImpl. setupViews tints controls with the session color, wires the
 * two language cards and the proceed button, and runs staggered fade-ins. Tapping a card restyles
 * the screen in that language and shows only that card's check icon. Proceed treats the visible
 * icon as the choice: it stores the language, logs it, tells the presenter, then opens the next
 * screen and finishes. Back sends the user to the launcher instead of leaving normally.
 */
package com.ixravel.language;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import java.util.HashMap;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SlideAnimations;

import app.api.TokenStore;

import languagepicker.LanguagePresenter;
import languagepicker.LanguagePresenterImpl;
import languagepicker.LanguageView;

import androidx.core.content.ContextCompat;

public class LanguageActivity extends BaseActivity implements LanguageView {


    @BindView(R.id.tvTitle)
    public TextView title;

    @BindView(R.id.message)
    public TextView message;

    @BindView(R.id.arabic_card)
    public MaterialCardView arabicCard;

    @BindView(R.id.english_card)
    public MaterialCardView englishCard;

    @BindView(R.id.arabic)
    public ConstraintLayout arabic;

    @BindView(R.id.english)
    public ConstraintLayout english;

    @BindView(R.id.arabic_icon)
    public ImageView arabicIcon;

    @BindView(R.id.english_icon)
    public ImageView englishIcon;

    @BindView(R.id.arabic_label)
    public TextView arabicLabel;

    @BindView(R.id.english_label)
    public TextView englishLabel;

    @BindView(R.id.proceed)
    public MaterialButton proceed;

    /**
     * Created in onCreate; setPresenter can replace it.
     */
    public LanguagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        presenter = new LanguagePresenterImpl(this);
        // Runs only after the presenter field is assigned.
        presenter.start();
    }


    @Override
    public void setupViews() {

        // Color.parseColor throws if the session's main color is not a valid color string.
        proceed.getBackground().setTint(Color.parseColor(SessionCache.getInstance().getColorMain()));
        arabicIcon.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));
        englishIcon.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));

        arabic.setOnClickListener(view -> selectArabic());

        english.setOnClickListener(view -> selectEnglish());

        proceed.setOnClickListener(view -> {
            showLoadingDialog();

            HashMap<String,String> lang = new HashMap<>();
            // The check icon's visibility is the only record of the selection. English wins
            // whenever arabicIcon is not VISIBLE, including before any card is tapped unless the
            // layout shows it.
            if(arabicIcon.getVisibility() == View.VISIBLE){
                LanguageManager.getInstance().setLanguage("ar");
                // LanguageManager gets a bare code while TokenStore gets a region-tagged one, so
                // changing one language means changing both pairs.
                TokenStore.getInstance().setLanguage("ar-sa");
                lang.put("ChangeLanguage","AR");


            }else{
                LanguageManager.getInstance().setLanguage("en");
                TokenStore.getInstance().setLanguage("en-us");
                lang.put("ChangeLanguage","EN");

            }
            // Sends a ChangeLanguage event with AR or EN, no product and a zero amount.
            logEventAttributesMetric("ChangeLanguage",lang,null,0);
            presenter.onLanguageSelected();

            // Continue to onboarding or to the main screen
            Intent intent = null;

            // Example: with onboarding not yet done and no country set, onboarding opens. If
            // onboarding is done, or the country has onboardingEnabled false, the main screen
            // opens with home set to true.
            if(!SessionCache.getInstance().isOnboarding() && (SessionCache.getInstance().getCountry() == null || SessionCache.getInstance().getCountry().onboardingEnabled)){
                intent = new Intent(LanguageActivity.this, OnboardingActivity.class);
            }else{
                intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.putExtra("home", true);
            }
            // getExtras() returns null when the launching intent carried no extras, so this screen
            // must be started with an extras bundle.
            intent.putExtra("forceLocation", getIntent().getExtras().getBoolean("forceLocation", false));

            startActivity(intent);

            // The transition override must follow startActivity. finish then removes this screen
            // so Back on the next screen does not return here.
            overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
            finish();
        });

        // Five views fade in at 100 to 300 ms, 50 ms apart, top to bottom.
        Techniques animator = Techniques.FadeIn;

        animateSpringView(animator,100L,title,-16);
        animateSpringView(animator,150L,message,-16);
        animateSpringView(animator,200L,arabicCard,-16);
        animateSpringView(animator,250L,englishCard,-16);
        animateSpringView(animator,300L,proceed,-16);


    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only on first creation.
        setStatusBarColor();
    }


    /**
     * Switches the title, message and button to Arabic strings, and outlines only the Arabic card
     * in the main color. It shows only the Arabic check icon, which proceed reads, and flips the
     * window to right-to-left.
     */
    public void selectArabic() {

        title.setText(getString(R.string.please_pick_a_language_title_ar));
        message.setText(getString(R.string.please_pick_a_language_message_ar));
        arabicCard.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        englishCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        arabicLabel.setTextColor(Color.parseColor("#171717"));
        englishLabel.setTextColor(Color.parseColor("#000000"));
        arabicIcon.setVisibility(View.VISIBLE);
        englishIcon.setVisibility(View.GONE);
        proceed.setText(getString(R.string.proceed_ar));
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Mirror of selectArabic: English strings, English card outlined, English icon shown,
     * left-to-right layout.
     */
    public void selectEnglish() {

        title.setText(getString(R.string.please_pick_a_language_title_en));
        message.setText(getString(R.string.please_pick_a_language_message_en));
        arabicCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        englishCard.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        arabicLabel.setTextColor(Color.parseColor("#000000"));
        englishLabel.setTextColor(Color.parseColor("#171717"));
        arabicIcon.setVisibility(View.GONE);
        englishIcon.setVisibility(View.VISIBLE);
        proceed.setText(getString(R.string.proceed_en));
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }


    /**
     * Launches the home screen instead of calling super, so this activity is neither finished nor
     * popped.
     */
    @Override
    public void onBackPressed() {
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
    }

    /**
     * Throws ClassCastException if the object is not a LanguagePresenter.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LanguagePresenter) presenter;
    }

    /**
     * Forwards presenter log requests to the base activity's metric logging unchanged.
     */
    @Override
    public void logEvent(String title, HashMap<String, String> data, String product, double amount) {
        logEventAttributesMetric(title, data, product, amount);
    }
}
