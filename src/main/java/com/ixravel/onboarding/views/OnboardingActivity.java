/*
 * Hosts the onboarding pager with its dots indicator and proceed button. onCreate inflates the
 * layout, binds the views and starts a presenter. setupViews creates the pager adapter, and both
 * the back handler and the proceed handler read that adapter. The proceed button steps through the
 * pages. On the last page it starts a config fetch, hides the content, records onboarding as done
 * in preferences and opens the main screen.
 */
package com.ixravel.onboarding.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import config.ConfigProvider;
import app.core.SessionCache;
import onboarding.OnboardingPagerAdapter;
import onboarding.OnboardingPresenter;
import onboarding.OnboardingPresenterImpl;
import onboarding.OnboardingView;
import tasks.ProviderTask;
import androidx.core.app.ActivityOptionsCompat;

public class OnboardingActivity extends BaseActivity implements OnboardingView {
    @BindView(R.id.view_pager) public ViewPager2 viewPager;
    @BindView(R.id.proceed) public Button proceed;
    @BindView(R.id.dots_indicator) public DotsIndicator dotsIndicator;

    public OnboardingPagerAdapter pagerAdapter;
    public OnboardingPresenter presenter;

    @Override public void setPresenter(Object presenter) {
        this.presenter = (OnboardingPresenter) presenter;
    }

    @Override public void onBackPressed() {

        // On the last page, Back moves one page left; on any other page it sends the user to the
        // home screen and does not close this activity. With three pages, Back on index 2 shows
        // index 1, and Back on index 1 leaves for home.
        if (viewPager.getCurrentItem() == pagerAdapter.getItemCount() - 1){
            viewPager.setCurrentItem(viewPager.getCurrentItem()- 1);
        }else {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        (presenter = new OnboardingPresenterImpl(this)).start();
    }

    @Override public void setupViews() {

        pagerAdapter = new OnboardingPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        dotsIndicator.setViewPager2(viewPager);

        // One colour, parsed from the session's cached string, tints both the selected dot and the
        // proceed button; parseColor throws if the string is not a colour format it accepts.
        int color = Color.parseColor(SessionCache.getInstance().getColorMain());
        dotsIndicator.setSelectedDotColor(color);
        proceed.setBackgroundTintList(ColorStateList.valueOf(color));
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Before the last page, a tap only advances the pager by one.
                if (viewPager.getCurrentItem() != pagerAdapter.getItemCount() - 1)viewPager.setCurrentItem(viewPager.getCurrentItem()+ 1);
                else {
                    OnboardingActivity activity = OnboardingActivity.this;
                    if (activity != null) {
                        ConfigProvider provider = ConfigProvider.getInstance();
                        // The fetch completes asynchronously, so the screen changes below go ahead
                        // without waiting for it.
                        provider.fetch().addOnCompleteListener(new ProviderTask(provider, activity, 2));
                    }
                    showLoadingDialog();
                    viewPager.setVisibility(View.INVISIBLE);
                    proceed.setVisibility(View.INVISIBLE);
                    dotsIndicator.setVisibility(View.INVISIBLE);

                    // Records that onboarding was completed; apply saves it in the background.
                    SessionCache.getInstance().preferences.edit().putBoolean("Onboarding", true).apply();

                    Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
                    intent.putExtra("home",true);
                    // Passes on the forceLocation flag that this activity was started with,
                    // defaulting to false when that extra is absent.
                    intent.putExtra("forceLocation", getIntent().getExtras().getBoolean("forceLocation",false));
                    Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(OnboardingActivity.this).toBundle();
                    startActivity(intent,options);
                    // Finishing removes onboarding from the back stack once the main screen has
                    // been started.
                    finish();
                }
            }
        });
    }

    @Override public void setupTranslations() {
        SessionCache session = SessionCache.getInstance();
        proceed.setText(session.translate("continue_title"));
    }

    @Override public void setupFonts() {

    }

    @Override public void onResume() {
        super.onResume();
        setStatusBarColor();
        initBase();
    }
}
