/*
 * Runs the app's splash screen: on creation it routes any pending deep link and moves stored
 * credentials out of legacy preference files once, and on each resume it handles notification and
 * exact-alarm permissions, reads launch extras and hands control to the SplashView presenter. The
 * presenter calls back into setupViews, navigateAfterSplash, preloadImage, logEvent and the dialog
 * helpers through the SplashPresenter interface. navigateAfterSplash picks the language,
 * onboarding or main screen and launches it through animateAndLaunch, which plays the logo
 * animation first. The boolean flags are filled from intent extras in onResume and steer both the
 * animations and the navigation.
 */
package com.ixravel.splash;

import android.view.View;
import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.HashMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.globals.AppConstants;

import app.splash.SplashPresenter;
import app.splash.SplashPresenter2;
import app.splash.SplashSettingsListener;
import app.splash.StartupTask;
import app.splash.SplashView;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;


import app.support.MiscUtils;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.UrlRouter;

import reveal.RevealAnimator;

import com.bumptech.glide.request.RequestOptions;

import app.api.TokenStore;

public class SplashActivity
extends BaseActivity
implements SplashPresenter {
    public static final int DEFAULT_INT = 0;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.vvSplash)
    public VideoView vvSplash;
    @BindView(R.id.background)
    public ImageView background;
    public MediaController mediaController;
    public SplashView presenter;
    /**
     * Set by navigateAfterSplash: true only when the chosen target is MainActivity.
     */
    public boolean toMainActivity;
    /**
     * These flags are read from intent extras in onResume; recreated is true only when the
     * activity was restarted through recreate.
     */
    public boolean fromChangeLanguage = false;
    public boolean fromConcepts = false;
    public boolean recreated = false;
    public boolean fromRouter = false;
    /**
     * Set while the notification permission dialog is showing, so the onResume that follows its
     * closing is skipped instead of starting the presenter a second time.
     */
    private boolean permissionRequested = false;
    /**
     * Registered as a field so it exists before the activity starts; whatever the user answers,
     * the exact-alarm check runs next.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher = this.registerForActivityResult(new RequestPermission(), granted -> this.checkExactAlarmPermission());

    /**
     * Chooses the next screen: no language yet goes to LanguageActivity; language set but
     * onboarding unfinished goes to OnboardingActivity unless the country disables it (a null
     * country counts as enabled); anything else goes to MainActivity with "home". For example,
     * languageSelected true, onboardingCompleted false and a null country lead to onboarding, with
     * toMainActivity false.
     */
    public final void navigateAfterSplash(boolean languageSelected, boolean onboardingCompleted, boolean forceLocation) {
        // Pending pathname data is kept only when this launch came from the router.
        if (!this.fromRouter) {
            AppConstants.pathnameData = null;
        }
        Intent intent = new Intent(this, MainActivity.class);
        this.toMainActivity = true;
        SessionCache.getInstance().setModeKey(1);
        if (!languageSelected) {
            intent = new Intent(this, LanguageActivity.class);
            this.toMainActivity = false;
        } else if (!onboardingCompleted) {
            SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
            boolean onboardingEnabled = supportedCountry == null || supportedCountry.onboardingEnabled;
            if (onboardingEnabled) {
                intent = new Intent(this, OnboardingActivity.class);
                this.toMainActivity = false;
            } else {
                intent.putExtra("home", true);
            }
        } else {
            intent.putExtra("home", true);
        }
        intent.putExtra("forceLocation", forceLocation);
        // For this one concept key the screen is launched at once with a scene transition and the
        // logo animation is skipped.
        if (SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) {
            this.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
            this.finish();
            return;
        }
        // false selects the zoom-out animation, which starts the intent 500 ms after it begins.
        this.animateAndLaunch(false, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        this.presenter = new SplashPresenter2(this);
        Bundle extras = this.getIntent().getExtras();
        // A deep link is routed only while no OTP code is pending; with no deep link the pending
        // card and OTP values are cleared, and with both a link and a pending code neither branch
        // runs.
        if (AppConstants.pendingOtpCode.isEmpty() && extras != null && extras.containsKey("deep-link")) {
            String deepLink = extras.getString("deep-link");
            if (deepLink != null && !deepLink.isEmpty()) {
                String[] parts = deepLink.split("/");
                String url = deepLink;
                // A path-style deep link is turned into a dynamic link URL
                if (parts.length >= 2) {
                    url = new StringBuilder().append("https://").append("PDhIk962UZtvnmCq".toLowerCase()).append(".page.link/").append(parts[1].replace("-", "/")).toString();
                }
                UrlRouter.routeUrl(url);
            }
        } else if (extras == null || !extras.containsKey("deep-link")) {
            AppConstants.pendingCardNumber = "";
            AppConstants.pendingOtpCode = "";
        }
        // One-time move of stored credentials out of the legacy preference files
        if (!SessionCache.getInstance().prefs.getBoolean("isAuthCredentialMigrated", false)) {
            // Locked on the store so no other user of the singleton sees a half-migrated state.
            synchronized (SessionStore.getInstance()) {
                // Mode 0 is Context.MODE_PRIVATE. Every value is read before any key is removed,
                // and missing strings come back as "" and the provider as 0.
                SharedPreferences sharedPreferences = SessionStore.appContext.getSharedPreferences("Generic_SharedPreferences", 0);
                String password = sharedPreferences.getString("password", "");
                String uniqueId = sharedPreferences.getString("unique_id", "");
                String deviceId = sharedPreferences.getString("device_id", "");
                String firebaseId = sharedPreferences.getString("firebase", "");
                String device = sharedPreferences.getString("device", "");
                int provider = sharedPreferences.getInt("provider", 0);
                String token = sharedPreferences.getString("token", "");
                String loyaltyJson = sharedPreferences.getString("customer_loyalty", null);
                // Loyalty and customer are restored only when JSON was stored, parsed with the
                // app's Gson setup.
                if (loyaltyJson != null) {
                    Loyalty loyalty = MiscUtils.createGson().fromJson(loyaltyJson, Loyalty.class);
                    SessionStore.getInstance().setLoyalty(loyalty);
                }
                String customerJson = sharedPreferences.getString("customer", null);
                if (customerJson != null) {
                    Customer customer = MiscUtils.createGson().fromJson(customerJson, Customer.class);
                    SessionStore.getInstance().setCustomer(customer);
                }
                sharedPreferences.edit().remove("password").commit();
                sharedPreferences.edit().remove("unique_id").commit();
                sharedPreferences.edit().remove("device_id").commit();
                sharedPreferences.edit().remove("customer_loyalty").commit();
                sharedPreferences.edit().remove("customer").commit();
                sharedPreferences.edit().remove("firebase").commit();
                sharedPreferences.edit().remove("device").commit();
                sharedPreferences.edit().remove("provider").commit();
                sharedPreferences.edit().remove("token").commit();
                // The values read above are written into the new store after the legacy keys have
                // been removed.
                SessionStore.getInstance().setUniqueId(uniqueId);
                SessionStore.getInstance().setDeviceId(deviceId);
                SessionStore.getInstance().setFirebaseId(firebaseId);
                SessionStore.getInstance().setDevice(device);
                SessionStore.getInstance().setProvider(provider);
                SessionStore.getInstance().setPassword(password);
                SessionStore.getInstance().setToken(token);
            }
            synchronized (TokenStore.getInstance()) {
                SharedPreferences soloPreferences = TokenStore.appContext.getSharedPreferences("Solo.Preferences", 0);
                String soloToken = soloPreferences.getString("Solo.Token", "");
                // Defaults to "ar-sa" when no language was saved.
                String soloLanguage = soloPreferences.getString("Solo.Language", "ar-sa");
                soloPreferences.edit().remove("Solo.Token").commit();
                soloPreferences.edit().remove("Solo.Language").commit();
                TokenStore.getInstance().setToken(soloToken);
                TokenStore.getInstance().setLanguage(soloLanguage);
            }
            // The flag is written only after both stores are filled, so this block runs once per
            // install.
            SharedPreferences.Editor editor = SessionCache.getInstance().prefs.edit();
            editor.putBoolean("isAuthCredentialMigrated", true);
            editor.apply();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This resume is the return from the permission dialog; the full pass already ran when the
        // request was launched.
        if (this.permissionRequested) {
            this.permissionRequested = false;
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED. Notification permission needs a runtime request
        // only from API 33; otherwise the alarm check runs directly.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionRequested = true;
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            this.checkExactAlarmPermission();
        }
        Bundle bundle = this.getIntent().getExtras();
        this.setStatusBarColor();
        if (bundle != null) {
            // The assignment records the extra, and the entry reveal runs only when it is true.
            if (bundle.containsKey("fromChangeLanguage") && (this.fromChangeLanguage = bundle.getBoolean("fromChangeLanguage"))) {
                RevealAnimator.animate(90.0f, 0.0f, false, this.findViewById(R.id.container), this.getWindowManager(), null);
            }
            if (bundle.containsKey("concepts")) {
                this.fromConcepts = bundle.getBoolean("concepts");
            }
            if (bundle.containsKey("recreate")) {
                this.recreated = bundle.getBoolean("recreate");
            }
            this.fromRouter = bundle.getBoolean("router", false);
        }
        // After a language change the splash shows briefly: setupViews runs while the flag is
        // still true, so the logo is drawn at 4x, then 500 ms later a reveal-out plays and
        // MainActivity starts with no transition.
        if (this.fromChangeLanguage) {
            this.setupViews();
            this.fromChangeLanguage = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable(){

                @Override
                public void run() {
                    final Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("fromChangeLanguage", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    RevealAnimator.animate(0.0f, -90.0f, true, SplashActivity.this.findViewById(R.id.container), SplashActivity.this.getWindowManager(), new RevealAnimator.AnimationCallbacks(){

                        @Override
                        public void onEnd() {
                            SplashActivity.this.startActivity(intent);
                            SplashActivity.this.overridePendingTransition(0, 0);
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onStart() {
                        }
                    });
                }
            }, 500L);
        } else {
            // A recreated splash starts with the logo already enlarged 4x and visible, matching
            // the state the presenter is told about through setLoadingVisible.
            if (this.recreated) {
                this.image.setScaleX(4.0f);
                this.image.setScaleY(4.0f);
                this.image.setVisibility(View.VISIBLE);
            }
            this.presenter.setLoadingVisible(this.recreated);
            this.presenter.start();
        }
    }

    @Override
    public final void setupViews() {
        SupportedCountry splashCountry = SessionCache.getInstance().getCountry();
        this.container.setBackgroundColor(Color.parseColor(splashCountry == null ? "#FAFBFC" : splashCountry.splashColor));
        SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
        boolean showLogo = supportedCountry == null || supportedCountry.splashLogo;
        if (showLogo) {
            if (this.fromChangeLanguage) {
                this.image.setScaleX(4.0f);
                this.image.setScaleY(4.0f);
            }
            this.image.setVisibility(View.VISIBLE);
        } else {
            this.image.setVisibility(View.GONE);
        }
        SupportedCountry backgroundCountry = SessionCache.getInstance().getCountry();
        boolean showBackground = backgroundCountry != null && backgroundCountry.splashBackground;
        if (showBackground) {
            this.image.setImageResource(android.R.color.transparent);
            this.background.setVisibility(View.VISIBLE);
        } else {
            SupportedCountry videoCountry = SessionCache.getInstance().getCountry();
            boolean showVideo = videoCountry != null && videoCountry.splashVideo;
            if (showVideo) {
                this.vvSplash.setVisibility(View.VISIBLE);
                this.image.setVisibility(View.INVISIBLE);
                this.background.setVisibility(View.INVISIBLE);
                // The controller is created once and reused if setupViews runs again.
                if (this.mediaController == null) {
                    this.mediaController = new MediaController(this);
                    this.mediaController.setAnchorView(this.vvSplash);
                }
                // Plays the bundled raw video through an android.resource URI.
                this.vvSplash.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.splash_video));
                this.vvSplash.requestFocus();
                this.vvSplash.start();
            } else {
                this.image.setImageResource(R.drawable.splash);
            }
        }
    }

    @Override
    public final void setupFonts() {
    }

    /**
     * The update button opens updateUrl, or the Play Store page for this package when it is empty;
     * a missing store app is caught and only logged. Cancel closes the splash.
     */
    public final void showUpdateRequiredDialog(String message, final String updateUrl) {
        this.showForceUpdateDialog("", message, SessionCache.getInstance().translate("update"), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (!updateUrl.isEmpty()) {
                    SplashActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateUrl)));
                } else {
                    String packageName = SplashActivity.this.getPackageName();
                    try {
                        SplashActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        return;
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                        return;
                    }
                }
            }
        }, SessionCache.getInstance().translate("cancel"), new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    public final void setupTranslations() {
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the next onResume reads its extras instead of the old ones.
        this.setIntent(intent);
    }

    /**
     * Downloads the image into Glide's cache only, so a later screen can show it without waiting;
     * the returned future is not kept.
     */
    public final void preloadImage(final String imageUrl, final RequestOptions glideOptions) {
        this.runOnUiThread(new Runnable(){

            @Override
            public void run() {
                Glide.with(SplashActivity.this.getApplicationContext()).downloadOnly().load(imageUrl).apply(glideOptions).submit();
            }
        });
    }

    /**
     * Animates the logo unless this is a zoom-in on a recreated splash or the concept key matches.
     * Only the zoom-out path launches the intent; zoom-in just plays the animation.
     */
    public final void animateAndLaunch(final boolean zoomIn, final Intent intent) {
        if ((!zoomIn || !this.recreated) && !SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CGqbTzpyKa9")) {
            AnimationSet animationSet = null;
            Context context = this.getApplicationContext();
            Animation animation;
            if (zoomIn) {
                animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
            } else {
                animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
                // A recreated splash already shows the logo at 4x, so it instead shrinks to 40%
                // about its centre while fading out, both over 1000 ms.
                if (this.recreated) {
                    animationSet = new AnimationSet(true);
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f, 1, 0.5f, 1, 0.5f);
                    scaleAnimation.setDuration(1000L);
                    scaleAnimation.setFillAfter(true);
                    animationSet.addAnimation(scaleAnimation);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setFillAfter(true);
                    animationSet.addAnimation(alphaAnimation);
                    // The listener below attaches to the alpha part, so its callbacks still fire
                    // when the whole set plays.
                    animation = alphaAnimation;
                }
            }
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!zoomIn) {
                        SplashActivity.this.image.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    // The next screen starts 500 ms into the animation rather than at its end,
                    // overlapping the two.
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            if (!zoomIn && intent != null) {
                                SplashActivity splashActivity = SplashActivity.this;
                                boolean toMain = splashActivity.toMainActivity;
                                Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(splashActivity).toBundle();
                                SplashActivity.this.startActivity(intent, bundle);
                                SplashActivity.this.finish();
                            }
                        }
                    }, 500L);
                }

            });
            if (animationSet == null) {
                this.image.startAnimation(animation);
            } else {
                this.image.startAnimation(animationSet);
            }
        }
    }

    @Override
    public final void recreate() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("concepts", this.fromConcepts);
        intent.putExtra("recreate", true);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void setPresenter(SplashView object) {
        this.presenter = (SplashView) object;
    }

    @Override
    public final void logEvent(String eventType, HashMap<String, String> eventData, String eventId, double value) {
        logEventAttributesMetric(eventType, eventData, eventId, value);
    }

    public final void loyaltyImpact(String itemId, String itemData) {
        // Runs the startup task on a new background thread; nothing here waits for it.
        new Thread(new StartupTask(this, itemId, itemData)).start();
    }

    /**
     * From API 33, when exact alarms are not allowed, explains why and lets SplashSettingsListener
     * handle the OK button; cancel only dismisses.
     */
    public final void checkExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= 33 && !((AlarmManager)this.getSystemService("alarm")).canScheduleExactAlarms()) {
            this.showAlertDialog(SessionCache.getInstance().translateWithDefault("enable_cart_notifications_title", "Enable Cart Notifications"), SessionCache.getInstance().translateWithDefault("enable_cart_notifications_message", "Please enable alarms and reminders for the app to receive cart notifications"), SessionCache.getInstance().translate("ok"), new SplashSettingsListener(this), SessionCache.getInstance().translate("cancel"), (dialog, which) -> dialog.dismiss());
        }
    }
}
