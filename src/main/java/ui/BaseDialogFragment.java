package ui;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.d_2;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;

import java.util.Locale;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;

public class BaseDialogFragment extends androidx.fragment.app.m_2 {
    private d_2 alertDialog;
    private d_2 loadingDialog;
    private d_2 promoDialog;

    public void loadDialog() {
        d_2.a_2 builder = new d_2.a_2(getActivity());
        builder.a.g = false;
        builder.b(getLayoutInflater().inflate(R.layout.loading, null));
        d_2 dialog = builder.a();
        this.loadingDialog = dialog;
        dialog.requestWindowFeature(1);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.loadingDialog.show();
    }

    public void dismissDialogs() {
        try {
            d_2 currentAlert = this.alertDialog;
            if (currentAlert != null && currentAlert.isShowing()) {
                this.alertDialog.dismiss();
            }
            d_2 currentLoading = this.loadingDialog;
            if (currentLoading != null && currentLoading.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPromptDialog() {
        try {
            d_2 currentPrompt = this.promoDialog;
            if (currentPrompt != null && currentPrompt.isShowing()) {
                this.promoDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public void showAlertDialog(String str, String str2) {
        dismissDialogs();
        d_2.a_2 builder = new d_2.a_2(getActivity());
        AlertController.b_2 params = builder.a;
        params.g = true;
        params.d = str;
        params.f = str2;
        d_2 dialog = builder.a();
        this.alertDialog = dialog;
        dialog.j(-1, SessionCache.getInstance().translate("ok"), new DismissClickListener());
        this.alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                BaseDialogFragment.this.alertDialog.h(-1).setAllCaps(false);
                if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    BaseDialogFragment.this.alertDialog.h(-1).setTextColor(ContextUtils.resolveColor(BaseDialogFragment.this.getActivity()));
                } else {
                    BaseDialogFragment.this.alertDialog.h(-1).setTextColor(c1.a_2.b(BaseDialogFragment.this.getActivity(), R.color.primary_text));
                }
            }
        });
        this.alertDialog.show();
    }

    public void showPromptAlertDialog(String str, String str2, final String str3, DialogInterface.OnClickListener onClickListener, final String str4, DialogInterface.OnClickListener onClickListener2) {
        dismissPromptDialog();
        d_2.a_2 builder = new d_2.a_2(getActivity());
        AlertController.b_2 params = builder.a;
        params.g = false;
        params.d = str;
        params.f = str2;
        this.promoDialog = builder.a();
        if (!str3.equals("")) {
            this.promoDialog.j(-1, str3, onClickListener);
        }
        if (!str4.equals("")) {
            this.promoDialog.j(-2, str4, onClickListener2);
        }
        this.promoDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                if (!str3.equals("")) {
                    BaseDialogFragment.this.promoDialog.h(-1).setAllCaps(false);
                    if (!SessionCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        BaseDialogFragment.this.promoDialog.h(-1).setTextColor(ContextUtils.resolveColor(BaseDialogFragment.this.getActivity()));
                    } else {
                        BaseDialogFragment.this.promoDialog.h(-1).setTextColor(c1.a_2.b(BaseDialogFragment.this.getActivity(), R.color.primary_text));
                    }
                }
                if (!str4.equals("")) {
                    BaseDialogFragment.this.promoDialog.h(-2).setAllCaps(false);
                    BaseDialogFragment.this.promoDialog.h(-2).setTextColor(c1.a_2.b(BaseDialogFragment.this.getActivity(), R.color.secondary_text));
                }
            }
        });
        this.promoDialog.show();
    }
}
