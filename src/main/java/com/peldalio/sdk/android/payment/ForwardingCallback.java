/*
 * Bundles four unrelated callback roles into one object: a cursor-row mapper, a LiveData observer,
 * a segmented-button selection listener and a Task continuation. Each instance pairs an int with a
 * target object, and every callback first casts target to the type its branch expects, so the id
 * and the target type must be chosen together when the instance is built. Where a method has
 * several branches, the id picks one; elsewhere it is passed along as an argument or compared
 * against the target's state. The language switch in the selection listener is the longest path,
 * ending in a restart through SplashActivity.
 */
package com.peldalio.sdk.android.payment;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import animation.AnimationHelper;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bakkar.android.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Logger;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImageFragment;
import com.ixravel.auth.views.SignInFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.core.LanguageManager;

import app.main.listeners.StartActivityCallback;

import app.api.TokenStore;

import ud.r0_2;

/**
 * Shared callback: {@link #id} selects the behaviour where there are several,
 * and is otherwise passed on as the captured int argument.
 */
public final class ForwardingCallback implements Observer, SegmentedButtonGroup.b_2, Continuation, Function {
    /**
     * Branch selector for onChanged and a, the value handed to k in apply, and the value compared
     * with the provider's e field in then.
     */
    public final int id;
    /**
     * Receiver whose concrete type depends on id and on which callback fires; a mismatch fails
     * with ClassCastException at the cast.
     */
    public final Object target;

    public ForwardingCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Reads column 0 of the current cursor row as bytes and passes them, with id, to the
        // target's k; the cursor must already be positioned on a row.
        return ((r0_2) this.target).k(this.id, ((Cursor) obj).getBlob(0));
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With id 0, payment status updates go to the fragment's handler, so the emitted value
        // must be a PaymentStatus; any other id passes the value, with target as a Function1, to
        // ImageFragment.r3.
        switch (this.id) {
            case 0:
                PaymentFragment.handlePaymentStatus((PaymentFragment) this.target, (PaymentStatus) obj);
                return;
            default:
                ImageFragment.r3((Function1) this.target, obj);
                return;
        }
    }

    @Override // com.addisonelliott.segmentedbutton.SegmentedButtonGroup.b_2
    public final void a(int i) {
        String str;
        switch (this.id) {
            case 0:
                SignInFragment signInFragment = (SignInFragment) this.target;
                int i2 = SignInFragment.DEFAULT_INT;
                // Throws a NullPointerException at once if the fragment target is null, before its
                // listener is touched.
                Objects.requireNonNull(signInFragment);
                // Index 0 switches to Arabic only while the app is English, and index 1 switches
                // to English only while it is not, so tapping the current language's segment does
                // nothing; for example, index 1 while already English returns at once.
                if (i != 0) {
                    if (i != 1 || LanguageManager.getInstance().isEnglish()) {
                        return;
                    }
                    signInFragment.listener.showPhoneVerification("en");
                    return;
                } else if (LanguageManager.getInstance().isEnglish()) {
                    signInFragment.listener.showPhoneVerification("ar");
                    return;
                } else {
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                // Same index-to-language mapping as the sign-in branch, but the result is kept in
                // str, with an empty string meaning no change; for example, index 0 while English
                // gives "ar".
                if (i != 0) {
                    if (i != 1 || LanguageManager.getInstance().isEnglish()) {
                        str = "";
                    } else {
                        str = "en";
                    }
                } else if (LanguageManager.getInstance().isEnglish()) {
                    str = "ar";
                } else {
                    str = "";
                }
                // Only a real language change runs the switch sequence below; an empty str leaves
                // the activity untouched.
                if (str.length() > 0) {
                    ((DrawerLayout) mainActivity.binding.drawerLayout).b();
                    HashMap<String, String> hashMap = new HashMap<>();
                    LanguageManager.getInstance().saveLanguageSetting(str);
                    Locale locale = Locale.getDefault();
                    // The event value is the upper-cased code, so "ar" is logged as "AR"; case
                    // mapping uses the default locale.
                    String upperCase = str.toUpperCase(locale);
                    hashMap.put("ChangeLanguage", upperCase);
                    mainActivity.logEvent("ChangeLanguage", hashMap, null, 0.0);
                    LanguageManager.getInstance().setLanguage(mainActivity);
                    Configuration configuration = new Configuration();
                    configuration.locale = new Locale(str);
                    // A fresh Configuration holding only the new locale is applied to this
                    // activity's resources, so resources read from here on use the chosen
                    // language.
                    mainActivity.getResources().updateConfiguration(configuration, mainActivity.getResources().getDisplayMetrics());
                    // isEnglish is read after the setting was saved and applied, and the token
                    // store's tag follows it: en-us when English, ar-sa otherwise.
                    TokenStore.getInstance().setLanguageTag(LanguageManager.getInstance().isEnglish() ? "en-us" : "ar-sa");
                    mainActivity.mainPresenter.submitPendingOrders();
                    // The restart target is SplashActivity with fromChangeLanguage set and window
                    // animation suppressed; the intent is handed to
                    // AnimationHelper.animateRotation inside a StartActivityCallback rather than
                    // started directly.
                    Intent intent = new Intent(mainActivity, SplashActivity.class);
                    intent.putExtra("fromChangeLanguage", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    AnimationHelper.animateRotation(0.0f, -90.0f, true, mainActivity.findViewById(R.id.drawer_layout), mainActivity.getWindowManager(), new StartActivityCallback(mainActivity, intent));
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseAuthCredentialsProvider provider = (FirebaseAuthCredentialsProvider) this.target;
        int counter = this.id;
        // The captured id is compared with provider.e, and the result chosen, while holding the
        // provider's lock.
        synchronized (provider) {
            Task result;
            // A differing value makes this continuation give up: it logs the abort message and
            // returns what provider.G() yields instead of anything derived from the task.
            if (counter != provider.e) {
                Logger.a("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                result = provider.G();
            } else if (task.t()) {
                Objects.requireNonNull(task.p());
                result = Tasks.e(null);
            } else {
                result = Tasks.d(task.o());
            }
            return result;
        }
    }
}
