/*
 * Base fragment that applies the app's English or Arabic locale in onCreate and the app fonts once
 * its view exists. It shows and hides the soft keyboard for a given edit field through the system
 * InputMethodManager. Its loading, dialog and cart-expiry calls are passed on to the host
 * BaseActivity, and update is an empty hook for subclasses to override.
 */
package ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.ixravel.base.BaseActivity;

import java.util.Locale;
import java.util.Objects;

import app.core.ContextUtils;
import app.core.LanguageManager;

public class BaseFragment extends Fragment {
    /**
     * Hides the keyboard using the edit field's window token; requireNonNull throws a
     * NullPointerException if the input method service is unavailable.
     */
    public void closeKeyboard(AppCompatEditText appCompatEditText) {
        Object systemService = requireActivity().getSystemService("input_method");
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(appCompatEditText.getWindowToken(), 0);
    }

    /**
     * The cast sits inside the try, so a host that is not a BaseActivity only prints an exception.
     * With no host attached, nothing happens.
     */
    public void dismissDialogs() {
        try {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.dismissDialogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike LocalizedBottomSheet, this does not check getActivity() for null, so it expects to be
     * attached when created.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LanguageManager.getInstance().setLanguage(getActivity());
        Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en") : new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getActivity().getResources().updateConfiguration(configuration, null);
    }

    @Override // androidx.fragment.app.Fragment
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), z ? 17432576 : 17432577);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(loadAnimation);
        return animationSet;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ContextUtils.applyFonts(view);
    }

    /**
     * Requests the keyboard for the given field, passing flag 2 to showSoftInput.
     */
    public void showKeyboard(AppCompatEditText appCompatEditText) {
        Object systemService = requireActivity().getSystemService("input_method");
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).showSoftInput(appCompatEditText, 2);
    }

    public void showLoadingDialog() {
        try {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.showLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update() {
    }

    /**
     * Unlike dismissDialogs and showLoadingDialog, the cast here is not wrapped in a try, so a
     * host that is not a BaseActivity throws ClassCastException.
     */
    public void setCartExpiry() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.setCartExpiry();
        }
    }
}
