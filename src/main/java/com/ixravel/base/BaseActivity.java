/*
 * A base activity that applies the app language on creation and resume, tracks the current
 * activity, and offers shared dialogs: a loading dialog, a single alert and a single prompt. It
 * also watches network state, logs analytics events, schedules a cart expiry alarm and shows the
 * in-app review. Each resume makes this activity the current one and shows a pending app review
 * once. Alert and loading dialogs are replaced through dismissDialogs, while the prompt dialog is
 * managed on its own.
 */
package com.ixravel.base;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import analytics.Analytics;
import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.RatingState;
import app.core.SessionCache;
import ui.ActionRunnable;
import ui.DialogHost;
import ui.MetricsLogger;
import ui.SpringAnimator;

public class BaseActivity extends AppCompatActivity implements DialogHost, SpringAnimator, MetricsLogger {
    /**
     * Set on every resume and cleared on destroy only if it still points to this activity, so a
     * newer activity that has already resumed stays current.
     */
    public static BaseActivity currentActivity;

    public AlertDialog alertDialog;
    public AlertDialog loadingDialog;
    public AlertDialog promptDialog;
    public AlertDialog networkConnectivityDialog;
    /**
     * Non-null only between observeNetworkConnection and onDestroy; it doubles as the guard
     * against registering twice.
     */
    public NetworkConnectivityCallback networkCallback;

    /**
     * When nothing has focus, the decor view supplies the window token the keyboard is hidden
     * from.
     */
    public static void hideKeyboard(BaseActivity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showChatDialog(BaseActivity activity, String message) {
        activity.showAlertDialog(SessionCache.getInstance().translateWithDefault("driver_message", "Driver message"), message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManager.getInstance().setLanguage(this);
        // Only English or Arabic is chosen; the locale is set as the process default and pushed
        // into this activity's resource configuration.
        Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en") : new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initBase runs on each resume, so a language change or a pending review is picked up when
        // the user returns.
        initBase();
    }

    @Override
    public void onDestroy() {
        // The callback is unregistered so the system stops calling into a destroyed activity.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    public void initBase() {
        currentActivity = this;
        LanguageManager.getInstance().setLanguage(this);
        SharedPreferences prefs = SessionCache.getInstance().prefs;
        // The one-shot AppReview flag is cleared before the review is shown, so one flag gives a
        // single prompt.
        if (prefs.getBoolean("AppReview", false)) {
            prefs.edit().putBoolean("AppReview", false).apply();
            showAppReview();
        }
    }

    public void setStatusBarColor() {
        getWindow().setStatusBarColor(ContextUtils.getPrimaryColor(this));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public void observeNetworkConnection() {
        if (networkCallback != null) {
            return;
        }
        // The no-internet dialog is only built here, not shown; it cannot be cancelled by the
        // user.
        networkConnectivityDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(SessionCache.getInstance().translateWithDefault("no_internet_connection", "No internet connection"))
                .create();
        networkCallback = new NetworkConnectivityCallback(this);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void showLoadingDialog() {
        // Any alert or loading dialog is dismissed first, so at most one of each is open; the
        // prompt dialog is left alone.
        dismissDialogs();
        loadingDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(getLayoutInflater().inflate(R.layout.loading, null))
                .create();
        // Feature 1 is Window.FEATURE_NO_TITLE, and a ColorDrawable of 0 gives a transparent
        // background behind the loading view.
        loadingDialog.requestWindowFeature(1);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.show();
    }

    @Override
    public void dismissDialogs() {
        // Dismissing can throw when the window is already gone, so errors are printed instead of
        // thrown.
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAlertDialog(String title, String message) {
        dismissDialogs();
        alertDialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(message)
                .create();
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, SessionCache.getInstance().translate("ok"), new DismissDialogClickListener());
        // Styling waits for the show event because AlertDialog buttons do not exist until the
        // dialog is shown.
        alertDialog.setOnShowListener(dialog -> styleButton(alertDialog, DialogInterface.BUTTON_POSITIVE, true));
        alertDialog.show();
    }

    public void showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener) {
        showPromptAlertDialog(title, message, positiveText, positiveListener, "", null);
    }

    public void showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                String negativeText, DialogInterface.OnClickListener negativeListener) {
        showPromptAlertDialog(title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    public void showPromptAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        // Only one prompt is kept: a showing prompt is dismissed before the new one replaces the
        // reference.
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .create();
        // An empty label means no button is added; a null label throws NullPointerException from
        // equals.
        if (!positiveText.equals("")) {
            promptDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (!negativeText.equals("")) {
            promptDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        // Buttons are styled after showing, with the positive one as primary and the negative one
        // as secondary.
        promptDialog.setOnShowListener(dialog -> {
            if (!positiveText.equals("")) {
                styleButton(promptDialog, DialogInterface.BUTTON_POSITIVE, true);
            }
            if (!negativeText.equals("")) {
                styleButton(promptDialog, DialogInterface.BUTTON_NEGATIVE, false);
            }
        });
        promptDialog.show();
    }

    public void showDeleteAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        showPromptAlertDialog(title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    public void showForceUpdateDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        showPromptAlertDialog(title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    /**
     * Non-primary buttons use the secondary text colour. Primary buttons use the resolved app
     * colour unless the main colour is white, compared without case, in which case they fall back
     * to the primary text colour.
     */
    private void styleButton(AlertDialog dialog, int which, boolean primary) {
        dialog.getButton(which).setAllCaps(false);
        if (!primary) {
            dialog.getButton(which).setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
        } else if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
            dialog.getButton(which).setTextColor(ContextUtils.resolveColor(this));
        } else {
            dialog.getButton(which).setTextColor(ContextCompat.getColor(this, R.color.primary_text));
        }
    }

    @Override
    public void animateSpringView(Techniques technique, long duration, View target, int offset) {
        // The view is made invisible first, and the animation is handed to LayoutReadyListener,
        // which is registered to run once the view has been laid out.
        target.setVisibility(View.INVISIBLE);
        target.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, target, technique, duration, offset));
    }

    @Override
    public void logEventAttributesMetric(String event, HashMap<String, String> attributes, String valueName, double value) {
        // Nothing is logged when the tracker is missing or disabled.
        if (Analytics.tracker == null || Analytics.tracker.isDisabled()) {
            return;
        }
        Bundle params = new Bundle();
        if (attributes != null) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                params.putString(entry.getKey(), entry.getValue());
            }
        }
        // Example: attributes {screen: cart} with valueName "amount" and value 12.5 log
        // screen="cart" and amount=12.5; an empty valueName omits the number.
        if (valueName != null && !valueName.isEmpty()) {
            params.putDouble(valueName, value);
        }
        Analytics.tracker.logEvent(event, params);
    }

    public void setCartExpiry() {
        Concept concept = SessionCache.getInstance().getConcept();
        // No alarm is set without a concept or when its expiry is zero or negative.
        if (concept == null || concept.getCartExpiryMinutes() <= 0) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The pending alarm is cancelled first, so each call restarts the timer; for example, 30
        // minutes sets it to now plus 1,800,000 ms.
        alarmManager.cancel(CART_EXPIRY);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + concept.getCartExpiryMinutes() * 60_000L,
                "cart-expiry", CART_EXPIRY, new Handler(Looper.getMainLooper()));
    }

    /**
     * One static listener is used so cancel can match the alarm set earlier; when it fires, it
     * clears the cart and marks it expired on the main looper.
     */
    public static final AlarmManager.OnAlarmListener CART_EXPIRY = () -> {
        SessionCache.getInstance().clearCart();
        SessionCache.getInstance().setCartExpired(true);
    };

    public void showInAppRating() {
        // The shown flag is set before the request, so the review is asked for at most once while
        // RatingState holds it.
        if (RatingState.INSTANCE.getHasShownRating()) {
            return;
        }
        RatingState.INSTANCE.setHasShownRating(true);
        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // The flow launches only if the request succeeded and the activity is not finishing.
            if (task.isSuccessful() && !isFinishing()) {
                manager.launchReviewFlow(this, task.getResult());
            }
        });
    }

    public void showAppReview() {
        showInAppRating();
    }

    public void showChat(String message, String mobile) {
        // Posts an ActionRunnable built from this activity, the message and case 0 onto the UI
        // thread.
        runOnUiThread(new ActionRunnable(this, message, 0));
    }
}
