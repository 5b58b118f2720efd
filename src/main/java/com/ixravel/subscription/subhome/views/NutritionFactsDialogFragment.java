/*
 * Shows four nutrition values in a full-screen dialog whose card scales and fades in when it opens
 * and out when it closes. The values arrive as string arguments under the keys carbs, fats,
 * calories and protein. onCreate copies them into fields, and onViewCreated pushes them into the
 * bound views, so the arguments must be set before the fragment is created. The back key goes
 * through onDismiss. On its first call onDismiss plays the exit animation instead of closing. Any
 * later call passes the dismissal to the base class because the dismissing flag is then set.
 */
package com.ixravel.subscription.subhome.views;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.m_2;

import ui.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.clicks.BackClickListener;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;

public class NutritionFactsDialogFragment extends BaseDialogFragment {


    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.carbs_value)
    public AppCompatTextView carbsValue;

    @BindView(R.id.carbs_label)
    public AppCompatTextView carbsLabel;

    @BindView(R.id.fats_value)
    public AppCompatTextView fatsValue;

    @BindView(R.id.fats_label)
    public AppCompatTextView fatsLabel;

    @BindView(R.id.protein_value)
    public AppCompatTextView proteinValue;

    @BindView(R.id.protein_label)
    public AppCompatTextView proteinLabel;

    @BindView(R.id.calories_value)
    public AppCompatTextView caloriesValue;

    @BindView(R.id.calories_label)
    public AppCompatTextView caloriesLabel;

    @BindView(R.id.title_nutrition)
    public AppCompatTextView titleNutrition;


    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.card)
    public CardView card;


    /**
     * Display strings for the four values, shown as given with no formatting; a key absent from
     * the arguments leaves its field null, and setText(null) shows an empty text.
     */
    public String carbsText;
    public String fatsText;
    public String caloriesText;
    public String proteinText;
    /**
     * Set by the first onDismiss call so a later call skips the animation and lets the base class
     * close the dialog.
     */
    private boolean dismissing;

    public NutritionFactsDialogFragment() {
        // Required empty public constructor
    }


    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedIntenceState) {
        // Back presses are sent to onDismiss instead of the default cancel, so the exit animation
        // runs before the dialog closes.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                NutritionFactsDialogFragment.this.onDismiss(getDialog());
            }
        };
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_nutrition_facts, container, false);

        // Binding has to happen here, because onViewCreated writes to the bound fields straight
        // away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreate runs before the view exists, so the argument strings are already in these
        // fields.
        carbsValue.setText(carbsText);
        proteinValue.setText(proteinText);
        fatsValue.setText(fatsText);
        caloriesValue.setText(caloriesText);

        container.setOnClickListener(new BackClickListener(this, 15));

        // Entry animation: the card grows from scale 0 to 1 about its own centre (pivot 0.5, 0.5
        // relative to itself) while alpha goes from 0 to 1, both over 300 ms; the true flag makes
        // both parts share one interpolator, and fill before and after keep the card hidden at the
        // start and fully shown once done.
        AnimationSet enterAnimation = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        enterAnimation.addAnimation(scaleAnimation);

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);
        enterAnimation.addAnimation(fadeIn);

        card.startAnimation(enterAnimation);

        TranslationHelper.setTranslatedText("average_daily_nutrition_facts", "Average daily nutrition facts", titleNutrition);
        TranslationHelper.setTranslatedText("total_carbs", "Total Carbs", carbsLabel);
        TranslationHelper.setTranslatedText("total_fats", "Total Fats", fatsLabel);
        TranslationHelper.setTranslatedText("total_protein", "Total Protein", proteinLabel);
        TranslationHelper.setTranslatedText("total_calories", "Total Calories", caloriesLabel);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // The dialog gets MATCH_PARENT for both dimensions and a ColorDrawable(0) background,
        // colour value 0 being fully transparent, so only the layout's own content draws over the
        // screen.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(0));

            TypedValue typedValue = new TypedValue();
            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments may be missing entirely, and each key is read only when present.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("carbs")) {
                carbsText = bundle.getString("carbs");
            }
            if (bundle.containsKey("fats")) {
                fatsText = bundle.getString("fats");
            }
            if (bundle.containsKey("calories")) {
                caloriesText = bundle.getString("calories");
            }
            if (bundle.containsKey("protein")) {
                proteinText = bundle.getString("protein");
            }
        }

    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Later pass: the flag was set by an earlier call, so this call goes straight to the base
        // class to finish the dismissal.
        if (dismissing) {
            super.onDismiss(dialog);
            return;
        }
        // First pass: mark the dismissal, then play the reverse of the entry animation (scale 1 to
        // 0, alpha 1 to 0, 300 ms each, same centre pivot) instead of closing now.
        dismissing = true;
        AnimationSet exitAnimation = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);
        exitAnimation.addAnimation(scaleAnimation);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        fadeOut.setFillBefore(true);
        fadeOut.setFillAfter(true);
        exitAnimation.addAnimation(fadeOut);

        // The listener sits on fadeOut rather than on the set, but both parts last 300 ms, so its
        // end marks the end of the whole exit. DismissAnimationListener then calls
        // dialog.dismiss(). Fill after keeps the card invisible until the dialog is gone.
        fadeOut.setAnimationListener(new DismissAnimationListener(dialog));
        card.startAnimation(exitAnimation);
    }

}
