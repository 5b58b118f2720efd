/*
 * Bottom sheet dialog fragment that applies the app's English or Arabic locale to its activity
 * when created. It fades in or out with the same animation choice used by the other base
 * fragments, and it applies the app fonts to its view. onCreate and onCreateAnimation are final,
 * so subclasses can only extend onViewCreated.
 */
package ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import java.util.Locale;

import app.core.ContextUtils;
import app.core.LanguageManager;

public class LocalizedBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The locale step is skipped when no activity is attached, since it needs the activity's
        // resources; super.onCreate still runs.
        if (getActivity() != null) {
            LanguageManager.getInstance().setLanguage(getActivity());
            Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en") : new Locale("ar");
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            getActivity().getResources().updateConfiguration(configuration, null);
        }
    }

    /**
     * The boolean chooses between two animation resources for entering and leaving.
     */
    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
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
}
