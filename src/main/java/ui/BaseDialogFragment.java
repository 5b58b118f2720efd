/*
 * Base dialog fragment for screens that show a loading spinner, a simple alert or a two-button
 * prompt. In onCreate it applies the app's English or Arabic locale to the activity's resources,
 * and it applies the app fonts to the view once that view is created. The alert and loading
 * dialogs share dismissDialogs, while the prompt has its own dismiss method, so closing one kind
 * leaves the other open. Dialog buttons get their text colour in an OnShowListener, after the
 * dialog has been shown.
 */
package ui;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;

import java.util.Locale;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Each field holds the most recently created dialog of its kind; each show or load method
     * replaces it.
     */
    private AlertDialog alertDialog;
    private AlertDialog loadingDialog;
    private AlertDialog promoDialog;

    /**
     * Builds a loading dialog that the user cannot cancel, with no title bar and a transparent
     * background, so only the inflated loading layout is visible.
     */
    public void loadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(getLayoutInflater().inflate(R.layout.loading, null));
        AlertDialog dialog = builder.create();
        this.loadingDialog = dialog;
        dialog.requestWindowFeature(1);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.loadingDialog.show();
    }

    /**
     * Closes the alert and loading dialogs only if they exist and are showing. Any exception is
     * printed and swallowed, so callers always continue.
     */
    public void dismissDialogs() {
        try {
            AlertDialog currentAlert = this.alertDialog;
            if (currentAlert != null && currentAlert.isShowing()) {
                this.alertDialog.dismiss();
            }
            AlertDialog currentLoading = this.loadingDialog;
            if (currentLoading != null && currentLoading.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes only the prompt dialog, leaving the alert and loading dialogs as they are.
     */
    public void dismissPromptDialog() {
        try {
            AlertDialog currentPrompt = this.promoDialog;
            if (currentPrompt != null && currentPrompt.isShowing()) {
                this.promoDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assumes the fragment is attached, since getActivity() is used without a null check. The
     * locale is set both as the JVM default and on the activity's resources. If the host is a
     * MainActivity, it also starts that activity's network connection watching.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LanguageManager.getInstance().setLanguage(getActivity());
        Locale locale = LanguageManager.getInstance().isEnglish() ? new Locale("en") : new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getActivity().getResources().updateConfiguration(configuration, null);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).observeNetworkConnection();
        }
    }

    /**
     * The boolean chooses between two animation resources for entering and leaving; the result is
     * wrapped in a one-item AnimationSet.
     */
    @Override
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
     * Closes any open alert and loading dialog first, then shows a cancelable dialog with the
     * given title and message and one positive button, whose label comes from the translation for
     * "ok" and which dismisses the dialog.
     */
    public void showAlertDialog(String str, String str2) {
        dismissDialogs();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(str);
        builder.setMessage(str2);
        AlertDialog dialog = builder.create();
        this.alertDialog = dialog;
        dialog.setButton(-1, SessionCache.getInstance().translate("ok"), new DismissClickListener());
        // Dialog buttons exist only after the dialog is shown, so the caps setting and text colour
        // are applied here. The colour is R.color.primary_text when the main colour is "#FFFFFF"
        // in any letter case; otherwise it comes from ContextUtils.resolveColor.
        this.alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                BaseDialogFragment.this.alertDialog.getButton(-1).setAllCaps(false);
                if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    BaseDialogFragment.this.alertDialog.getButton(-1).setTextColor(ContextUtils.resolveColor(BaseDialogFragment.this.getActivity()));
                } else {
                    BaseDialogFragment.this.alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(BaseDialogFragment.this.getActivity(), R.color.primary_text));
                }
            }
        });
        this.alertDialog.show();
    }

    /**
     * Shows a prompt dialog that the user cannot cancel, after closing any earlier prompt. An
     * empty label leaves out that button: "" for str4 gives a dialog with only a positive button.
     * Both labels must be non-null, because equals is called on them here and again in the show
     * listener.
     */
    public void showPromptAlertDialog(String str, String str2, final String str3, DialogInterface.OnClickListener onClickListener, final String str4, DialogInterface.OnClickListener onClickListener2) {
        dismissPromptDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(str);
        builder.setMessage(str2);
        this.promoDialog = builder.create();
        if (!str3.equals("")) {
            this.promoDialog.setButton(-1, str3, onClickListener);
        }
        if (!str4.equals("")) {
            this.promoDialog.setButton(-2, str4, onClickListener2);
        }
        // Styles only the buttons that were added. The positive button uses the same colour rule
        // as the alert; the negative button always uses R.color.secondary_text.
        this.promoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                if (!str3.equals("")) {
                    BaseDialogFragment.this.promoDialog.getButton(-1).setAllCaps(false);
                    if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseDialogFragment.this.promoDialog.getButton(-1).setTextColor(ContextUtils.resolveColor(BaseDialogFragment.this.getActivity()));
                    } else {
                        BaseDialogFragment.this.promoDialog.getButton(-1).setTextColor(ContextCompat.getColor(BaseDialogFragment.this.getActivity(), R.color.primary_text));
                    }
                }
                if (!str4.equals("")) {
                    BaseDialogFragment.this.promoDialog.getButton(-2).setAllCaps(false);
                    BaseDialogFragment.this.promoDialog.getButton(-2).setTextColor(ContextCompat.getColor(BaseDialogFragment.this.getActivity(), R.color.secondary_text));
                }
            }
        });
        this.promoDialog.show();
    }

    /**
     * Passes the call to the host activity when one is attached; otherwise does nothing.
     */
    public void setCartExpiry() {
        com.ixravel.base.BaseActivity baseActivity = (com.ixravel.base.BaseActivity) getActivity();
        if (baseActivity != null) {
            baseActivity.setCartExpiry();
        }
    }
}
