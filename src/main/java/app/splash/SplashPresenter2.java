/*
 * Drives the splash screen. start() shows the splash views, starts a remote config fetch, and
 * tries to store a translations document before the application record is loaded. getApplication()
 * parses the application, its concept and any popup into SessionCache, may stop at a forced-update
 * dialog, and otherwise requests the sliders; every failure schedules it again 3000 ms later.
 * navigateNext() resets per-order session state, rebuilds the local menu store through syncMenu()
 * on background threads, and then either routes the view on or first syncs the customer or device.
 * The ready flag, set through setLoadingVisible, must already be true when start() runs for the
 * stored-translations shortcut to apply.
 */
package app.splash;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bumptech.glide.request.RequestOptions;

import helpers.ActivityHelper;
import logging.ErrorLogger;

import config.EnvironmentConfig;

import com.google.gson.Gson;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.AndroidForceUpdate;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.ForceUpdate;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.splash.SplashActivity;

import aj.CmsService;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.support.MiscUtils;
import app.api.ApiEndpoints;
import app.api.ApiCallback;
import app.api.TokenStore;
import network.ApiClient;
import api.ApiClient3;
import network.PaymentManager;
import analytics.Analytics;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashPresenter2 implements SplashView {

    /**
     * The screen this presenter drives; each use casts it to SplashActivity, so the object passed
     * in must be a SplashActivity.
     */
    public final SplashPresenter view;

    /**
     * Assigned in start(); null before start() has run.
     */
    public FirebaseRemoteConfig configLoader;

    /**
     * Written only by setLoadingVisible and read once in start() to choose between the stored
     * translations and a new request.
     */
    public boolean ready;

    /**
     * Holds the observer of the translations request made in start().
     */
    public CompositeDisposable disposables;

    /**
     * Besides keeping the view, the constructor stores this presenter in the activity's presenter
     * field, so a view that is not a SplashActivity fails here with a ClassCastException.
     */
    public SplashPresenter2(SplashPresenter view) {
        new ArrayList<>();
        this.disposables = new CompositeDisposable();
        this.view = view;
        ((SplashActivity) view).presenter = this;
    }

    @Override
    public final void start() {
        ((SplashActivity) this.view).setupViews();
        ((SplashActivity) this.view).animateAndLaunch(true, null);

        this.configLoader = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A minimum fetch interval of 0 seconds lets each fetch go to the server instead of being
        // answered from values cached by earlier fetches.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        FirebaseRemoteConfig loader = configLoader;
        loader.setConfigSettingsAsync(settings);

        // The Handler is bound to the current thread's looper, so the fetch starts after start()
        // returns; its completion goes to SliderCallback.
        new Handler().post(() -> configLoader.fetchAndActivate().addOnCompleteListener(new SliderCallback(this)));

        String contentTemplate = EnvironmentConfig.contentUrl;

        // Shortcut: when ready is true and a translations string is already stored, no content
        // request is made. Otherwise the translations document is requested first.
        if (ready && SessionCache.getInstance().prefs.getString("Translations", null) != null) {
            fetchTranslations();
            getApplication();
        } else {
            // Content URI from an application cached by an earlier run, or empty when none is
            // cached yet.
            String appConfigUrl = SessionCache.getInstance().getApplication() != null
                    ? SessionCache.getInstance().getApplication().getAttributes().getContentUri()
                    : "";

            if (appConfigUrl.isEmpty()) {
                // The folder is chosen by substring, so an environment named "staging-eu" gives
                // "staging/" and any name without "staging" gives "production/"; then "app-", the
                // app version and ".json" are appended.
                appConfigUrl = android.support.v4.media.e.g(contentTemplate)
                        .append(EnvironmentConfig.getEnvironment().contains("staging") ? "staging/" : "production/")
                        .append("app-")
                        .append(ActivityHelper.getVersion())
                        .append(".json")
                        .toString();
            }

            // Same staging/production folder choice as above, ending in the fixed file name
            // "shared-app2.json".
            String translationsUrl = android.support.v4.media.a_2.e(
                    android.support.v4.media.e.g(contentTemplate),
                    EnvironmentConfig.getEnvironment().contains("staging") ? "staging/" : "production/",
                    "shared-app2.json"
            );

            // Subscribes to the content request, resuming with the app content URL on error
            CompositeDisposable subscriptions = disposables;
            // Each SingleCreate wraps one callback-based fetchMenu call, with the emitter handed
            // to SingleEmitterCallback.
            SingleOnSubscribe<Object> fetchCallable = emitter -> ApiClient3.getInstance().fetchMenu(translationsUrl, new SingleEmitterCallback(emitter));
            Single<Object> contentSingle = new SingleCreate<>(fetchCallable);
            // The response object is reduced to its string form before it reaches onSuccess.
            Function<Object, Object> transform = Object::toString;
            // appConfigUrl may be reassigned above, so it is copied into this variable for the
            // fallback lambda to capture.
            String fallbackUrl = appConfigUrl;
            Function<Throwable, SingleSource<Object>> fallback = error -> new SingleCreate<>(emitter -> ApiClient3.getInstance().fetchMenu(fallbackUrl, new SingleEmitterCallback(emitter)));
            // Both outcomes end in fetchTranslations() followed by getApplication(); only a
            // success first stores the response text.
            Consumer<Object> onSuccess = result -> saveTranslations(result.toString());
            Consumer<Throwable> onError = error -> { fetchTranslations(); getApplication(); };
            ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(onSuccess, onError);
            try {
                Single<Object> resumeObserver = contentSingle.map(transform).onErrorResumeNext(fallback);
                try {
                    // Follows RxJava's subscribe contract: a NullPointerException passes through,
                    // fatal errors are rethrown by throwIfFatal, and any other throwable becomes
                    // the cause of a new NullPointerException.
                    resumeObserver.subscribe(observer);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(error);
                    throw failure;
                }
            } catch (NullPointerException error) {
                throw error;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(error);
                throw failure;
            }
            // The observer is a Disposable; adding it lets this pending request be disposed
            // together with the rest of the set.
            subscriptions.add(observer);
        }

    }

    /**
     * Loads the application record and fills SessionCache from it. Every failure path ends in
     * onError, which calls this same method again.
     */
    public final void getApplication() {
        SessionCache.getInstance().getColorMain();

        ApiClient.getInstance().fetchApplication(new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                Application application;
                try {
                    // The expected response is an object whose data object Gson maps to
                    // Application, plus an optional included array.
                    JSONObject response = new JSONObject(result.toString());
                    JSONObject wsMeta = response.getJSONObject("data");

                    Gson gson = MiscUtils.createGson();
                    application = gson.fromJson(wsMeta.toString(), new ApplicationTypeToken().getType());

                    SessionCache.getInstance().setApplication(application);

                    // Must follow setApplication, because getIntegrations reads the payment
                    // gateway from the cached application.
                    getIntegrations();

                    if (SessionStore.getInstance().hasCustomer()) {
                        ApiClient.getLoyaltyClient().getLoyaltyByCustomerId(SessionStore.getInstance().getCustomer().getId(), new LoyaltyCallback(SplashPresenter2.this));
                    }

                    SessionCache.getInstance().setColorMain(application.getAttributes().getTheme().getPrimaryColor());

                    SessionCache.getInstance().setSliderId(String.valueOf(application.getAttributes().getSliderId()));
                    SessionCache.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));

                    // A missing, null or empty included array is treated as a failure and leads to
                    // a retry, since no concept could be cached.
                    if (response.has("included") && !response.isNull("included")) {
                        JSONArray included = response.getJSONArray("included");
                        if (included.length() > 0) {
                            for (int i = 0; i < included.length(); i++) {
                                // Types are matched ignoring case. Each element is checked against
                                // both concept and popup, and a later concept element overwrites
                                // an earlier one in the cache.
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {

                                    Concept concept = new Concept().parse(included.getJSONObject(i));
                                    SessionCache.getInstance().setConcept(concept);
                                    Analytics.INSTANCE.logConceptLoaded();

                                    if (concept.getLogo() != null && !concept.getLogo().isEmpty()) {
                                        ((SplashActivity) view).preloadImage(concept.getLogo(), RequestOptions.centerCropTransform());
                                    }
                                }
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                                    SessionCache.getInstance().setPopup(included.getJSONObject(i));
                                }
                            }
                        } else {
                            onError("");
                            return;
                        }
                    } else {
                        onError("");
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }

                // Problems in the force-update block are only printed, and loading goes on to the
                // sliders.
                try {
                    ForceUpdate forceUpdate = application.getAttributes().getForceUpdate();
                    if (forceUpdate != null && forceUpdate.getAndroid() != null) {
                        AndroidForceUpdate androidForceUpdate = forceUpdate.getAndroid();
                        String latestVersion = androidForceUpdate.getVersion();
                        boolean needUpdate = androidForceUpdate.getNeedUpdate();

                        if (needUpdate && !latestVersion.isEmpty() && !latestVersion.equalsIgnoreCase("null")) {
                            // Versions are compared as integers after the dots are removed:
                            // "1.0.5" gives 105, the built-in "1.0.4" gives 104, and since 105 >
                            // 104 the dialog is shown.
                            int latestVersionCode = Integer.parseInt(latestVersion.replace(".", ""));
                            int currentVersionCode = Integer.parseInt("1.0.4".replace(".", ""));

                            if (latestVersionCode > currentVersionCode) {
                                // The message language follows LanguageManager. The return after
                                // the dialog means no slider request is made while an update is
                                // required.
                                if (LanguageManager.getInstance().isEnglish())
                                    ((SplashActivity) view).showUpdateRequiredDialog(androidForceUpdate.getMessageEnglish(), androidForceUpdate.getUrl());
                                else
                                    ((SplashActivity) view).showUpdateRequiredDialog(androidForceUpdate.getMessageArabic(), androidForceUpdate.getUrl());
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    PaymentManager paymentManager = PaymentManager.getInstance();
                    // Slider results go to SliderCallback, the same callback type used for the
                    // remote config fetch. A failure here also retries the whole application load.
                    paymentManager.subscribe(((CmsService) paymentManager.service).getSliders(ApiEndpoints.instance.headers()), new SliderCallback(SplashPresenter2.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(e);
                }

            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error.toString());

                // No attempt count is kept. Each failure schedules one more getApplication call
                // 3000 ms later on the current thread's looper.
                new Handler().postDelayed(SplashPresenter2.this::getApplication, 3000L);
            }
        });
    }

    /**
     * Sends one of two requests. With a stored app context it fetches the customer in the current
     * language. Otherwise, if a Firebase id exists, it registers the device. When both are empty
     * nothing is sent.
     */
    public final void fetchTranslations() {
        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().fetchCustomer(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new TranslationsSaveCallback());
        } else if (!SessionStore.getInstance().getFirebaseId().isEmpty()) {
            String appId = SessionStore.getInstance().getUniqueId();
            // The unique id is generated once and persisted, so later registrations reuse it.
            if (appId.isEmpty()) {
                appId = UUID.randomUUID().toString();
                SessionStore.getInstance().setUniqueId(appId);
            }
            String customerId = null;
            String deviceId = null;
            // The customer mobile and device id are sent only when a customer is stored; otherwise
            // both go as null.
            if (SessionStore.getInstance().hasCustomer()) {
                deviceId = android.support.v4.media.b_2.a();
                customerId = SessionStore.getInstance().getCustomer().getAttributes().getMobile();
            }
            ApiClient3.getInstance().registerDevice(SessionStore.getInstance().getFirebaseId(), appId, customerId, deviceId, new TranslationsLoadCallback());
        }
    }

    /**
     * Runs only for a stored customer and only for the two gateway names, compared ignoring case.
     * getApplication must have cached the application first, because its attributes are read
     * without a null check.
     */
    public final void getIntegrations() {
        if (SessionStore.getInstance().hasCustomer()) {
            String paymentGateway = SessionCache.getInstance().getApplication().getAttributes().getPaymentGateway();
            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                PaymentManager.getIntegrationManager().fetchIntegration(paymentGateway, new IntegrationCallback());
            }
        }
    }

    @Override
    public final void setLoadingVisible(boolean z) {
        // start() reads this to decide whether a stored translations string may be used without a
        // new request.
        this.ready = z;
    }

    /**
     * Clears the local database on its own background thread, resets order, coupon and campaign
     * state in SessionCache, starts the menu sync, and then decides where the splash goes.
     */
    public final void navigateNext() {
        Executors.newSingleThreadExecutor().execute(new DatabaseClearTask());
        SessionCache.getInstance().setUpsell2(true);
        SessionCache.getInstance().setOrderType(OrderType.NONE);
        SessionCache.getInstance().setOrderStore(null);
        SessionCache.getInstance().setElvetroCar(null);
        SessionCache.getInstance().setOrderAddress(null);
        SessionCache.getInstance().setOrderDeliveryAddress(null);
        SessionCache.getInstance().setOrderDeliveryLatitude(null);
        SessionCache.getInstance().setOrderDeliveryLongitude(null);
        SessionCache.getInstance().setOrderDeliveryTelephone(null);
        SessionCache.getInstance().setOrderDeliveryLabel(null);
        SessionCache.getInstance().setOrderDeliveryInstructions(null);
        SessionCache.getInstance().setOrderPayment(PaymentType.NONE);

        SessionCache.getInstance().setCouponCode(null);
        SessionCache.getInstance().setCouponName(null);
        SessionCache.getInstance().setCouponMenuItem(null);

        SessionCache.getInstance().setCampaignPromo(null);
        SessionCache.getInstance().setFenvaFen("");
        SessionCache.getInstance().setCampaignPromotion(null);
        SessionCache.getInstance().setCampaignPromotionMenuItem(null);

        SessionCache.getInstance().setOrderRatings(true);

        SessionCache.getInstance().setPreselectedBranch(false);

        syncMenu();

        // Any non-zero forceLocation value turns on location-only mode for the navigation call.
        boolean isLocationOnlyMode = SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;

        String defaultLanguage = SessionCache.getInstance().getConcept().getPrimaryLanguage();
        String secondaryLanguage = SessionCache.getInstance().getConcept().getSecondaryLanguage();

        // A concept with no secondary language counts as single-language, and its primary language
        // is applied without asking the user.
        boolean isSingleLanguage = secondaryLanguage == null || secondaryLanguage.isEmpty();
        boolean isReturningUser = false;

        if (isSingleLanguage) {

            // Read before markLanguageSelected below, so it shows whether a language had been
            // chosen on an earlier run.
            isReturningUser = SessionCache.getInstance().isLanguageSelected();

            // Only the part before the first hyphen is saved, so "en-US" gives "en", while
            // TokenStore receives the full "en-US".
            LanguageManager.getInstance().saveLanguageSetting(defaultLanguage.split("-")[0]);
            TokenStore.getInstance().setLanguage(defaultLanguage);
            SessionCache.getInstance().markLanguageSelected();


        }

        // On the first launch of a single-language concept there is no navigation here. Instead
        // the customer fetch or device registration runs, and its callback continues the flow.
        if (isSingleLanguage && !isReturningUser) {
            SessionCache.getInstance().markLanguageSelected();
            if (!SessionStore.getInstance().appContext().isEmpty()) {
                ApiClient3.getInstance().fetchCustomer(
                    SessionStore.getInstance().appContext(), 
                    LanguageManager.getInstance().getLanguageCode(), 
                    new ConfigSyncCallback(SplashPresenter2.this)
                );
            } else if(!SessionStore.getInstance().getFirebaseId().isEmpty()) {
                String appId = SessionStore.getInstance().getUniqueId();
                if (appId.isEmpty()) {
                    appId = UUID.randomUUID().toString();
                    SessionStore.getInstance().setUniqueId(appId);
                }
                String customerId = null;
                String deviceId = null;
                if (SessionStore.getInstance().hasCustomer()) {
                    deviceId = android.support.v4.media.b_2.a();
                    // For one fixed concept key, the mobile's first character is replaced by the
                    // concept's dialing code: "+1" and "0555123456" give "+1555123456". Other
                    // concepts send the mobile unchanged.
                    customerId = SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0") ? SessionCache.getInstance().getConcept().getDialingCode() + SessionStore.getInstance().getCustomer().getAttributes().getMobile().substring(1) : SessionStore.getInstance().getCustomer().getAttributes().getMobile();
                }


                ApiClient3.getInstance().registerDevice(SessionStore.getInstance().getFirebaseId(), appId, customerId, deviceId, new SplashNavigationCallback(SplashPresenter2.this));
            }
        } else {
            // Returning users and multi-language concepts go straight to the activity, which
            // receives the language, onboarding and location-only flags.
            isReturningUser = SessionCache.getInstance().isLanguageSelected();
            boolean isOnboarding = SessionCache.getInstance().isOnboarding();
            ((SplashActivity) view).navigateAfterSplash(isReturningUser, isOnboarding, isLocationOnlyMode);
        }

    }

    /**
     * Works off the calling thread. When no address row exists for the application id, the menu at
     * menuRef is fetched and stored by MenuSyncTask. Otherwise the app's stored rows are deleted
     * and the method runs again.
     */
    public final void syncMenu() {
        AppDatabase database = AppDatabase.getInstance();
        String appId = SessionCache.getInstance().getApplication().getId();
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                if (!database.getAddressDao().exists(appId)) {
                    String menuRef = SessionCache.getInstance().getApplication().getAttributes().getMenuRef();
                    ApiClient3.getInstance().fetchMenu(menuRef, new ApiCallback() {
                        @Override
                        public final void onError(Object error) {
                            ErrorLogger.logError(error.toString());
                            // The alert text is looked up in the translations, so its wording
                            // depends on them having been loaded.
                            String message = SessionCache.getInstance().getTranslation("an_error_occurred");
                            ((SplashActivity) view).showAlertDialog("", message);
                        }

                        @Override
                        public final void onSuccess(Object result) {
                            try {
                                JSONObject response = new JSONObject(result.toString());
                                Executor executor = Executors.newSingleThreadExecutor();
                                AppDatabase menuDatabase = AppDatabase.getInstance();
                                // The database write is handed to a new single-thread executor
                                // instead of running on the network callback's thread.
                                executor.execute(new MenuSyncTask(SplashPresenter2.this, response, menuDatabase));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A body that is not valid JSON is handled like a request error,
                                // so the user sees the same alert.
                                onError("");
                            }
                        }
                    });
                } else {
                    // Stored menu data for this app is cleared, then the menu is synced again
                    database.getVehicleDao().deleteByApplicationId(appId);
                    database.getElvetroDao().deleteByApplicationId(appId);
                    database.getCarDao().deleteByApplicationId(appId);
                    database.getCacheDao().deleteByApplication(appId);
                    database.getItemDao().deleteByApplicationId(appId);
                    database.getOrderDao().deleteByApplication(appId);
                    // The address rows are what the exists() check above looks up, so after this
                    // deletion the recursive syncMenu call is expected to take the fetch branch.
                    database.getAddressDao().deleteByApplication(appId);
                    database.getAccountDao().deleteByApplication(appId);
                    syncMenu();
                }
            }
        });
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * start() on a later run finds the "Translations" key. After that it continues exactly like
     * the stored-translations path.
     */
    public final void saveTranslations(String str) {
        SharedPreferences.Editor edit = SessionCache.getInstance().prefs.edit();
        edit.putString("Translations", str);
        edit.apply();

        fetchTranslations();
        getApplication();
    }
}
