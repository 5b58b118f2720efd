/*
 * Full-screen dialog explaining how points are earned in one tier. Before show(), the caller fills
 * tiers and may set tierName. onViewCreated then picks selectedTier by name, falls back to the
 * last tier, and writes that tier's earn rule into description. onStart sizes the window the way
 * EarnablePointsDialog does, but does not set outside-touch cancellation.
 */
package com.ixravel.loyalty;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.core.CurrencyFormatting;
import app.core.SessionCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LearnPointsDialog extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.btnOkay)
    public MaterialButton btnOkay;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.description)
    public TextView description;
    /**
     * Name looked up in tiers, compared ignoring case; it stays empty when the caller has no
     * current tier.
     */
    public String tierName = "";
    public List<Tier> tiers = new ArrayList<>();
    public Tier selectedTier;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            Window window = d_2.c(dialog, 0x80000000);
            window.setStatusBarColor(typedValue.data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // INFLATE VIEW AND BIND WITH BUTTERKNIFE
        View view = inflater.inflate(R.layout.fragment_dialog_learn_points, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslationHelper.setTranslatedText("how_to_earn_points_label","HOW DO I EARN POINTS?",title);
        TranslationHelper.setTranslatedText("okay_caps","OKAY",btnOkay);

        // The loop does not stop at the first hit, so when names are duplicated the last match
        // wins.
        for (Tier tier: tiers) {
            if(tier.getName().equalsIgnoreCase(tierName)) {
                selectedTier = tier;
            }
        }

        // When no name matched, the last tier in the list is used; tiers must hold at least one
        // entry, since an empty list turns this into get(-1), which throws
        // IndexOutOfBoundsException.
        if(selectedTier == null) {
            selectedTier = tiers.get(tiers.size() - 1);
        }

        String text = SessionCache.getInstance().translateWithDefault("how_to_earn_points_message","You can earn points by ordering food from this app. You will earn (x) points for every (y) (z) you spend.");
        // (x) becomes the tier's earn points and (y) the formatted per-currency spend; " (z)" is
        // removed together with its leading space, so a template with no space before "(z)" keeps
        // the token. E.g. earnPoint 5 and perSar 10 give "...You will earn 5 points for every "
        // followed by the formatter's text for 10 and " you spend."
        text = text.replace("(x)",String.valueOf(selectedTier.getCollectRules().getEarnPoint()));
        text = text.replace("(y)",CurrencyFormatting.formatter.formatCurrency(selectedTier.getCollectRules().getPerSar(),true));
        text = text.replace(" (z)","");
        description.setText(text);

        btnOkay.setOnClickListener(v -> dismiss());
    }
}
