/*
 * Fills each view field of NutritionFactsDialogFragment by looking the view up by id in the
 * inflated layout and casting it to the field's declared type. ButterKnife.bind(this, view) in the
 * fragment's onCreateView builds this class by its name, so all the fields are set before
 * onViewCreated reads them. The quoted strings only describe the fields in error messages.
 */
package com.ixravel.subscription.subhome.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.bakkar.android.R;

public class NutritionFactsDialogFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    /**
     * findRequiredView fails with an exception naming the quoted field when an id is missing from
     * the layout, and castView fails when the view has a different class. The ids in
     * fragment_dialog_nutrition_facts and the field types must therefore stay in step.
     */
    public NutritionFactsDialogFragment_ViewBinding(NutritionFactsDialogFragment fragment, View view) {
        fragment.card = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        fragment.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // The four value views receive the argument strings in onViewCreated, and the label and
        // title views below receive translated text.
        fragment.carbsValue = Utils.castView(Utils.findRequiredView(view, R.id.carbs_value, "field 'carbsValue'"), R.id.carbs_value, "field 'carbsValue'", AppCompatTextView.class);
        fragment.carbsLabel = Utils.castView(Utils.findRequiredView(view, R.id.carbs_label, "field 'carbsLabel'"), R.id.carbs_label, "field 'carbsLabel'", AppCompatTextView.class);
        fragment.fatsValue = Utils.castView(Utils.findRequiredView(view, R.id.fats_value, "field 'fatsValue'"), R.id.fats_value, "field 'fatsValue'", AppCompatTextView.class);
        fragment.fatsLabel = Utils.castView(Utils.findRequiredView(view, R.id.fats_label, "field 'fatsLabel'"), R.id.fats_label, "field 'fatsLabel'", AppCompatTextView.class);
        fragment.proteinValue = Utils.castView(Utils.findRequiredView(view, R.id.protein_value, "field 'proteinValue'"), R.id.protein_value, "field 'proteinValue'", AppCompatTextView.class);
        fragment.proteinLabel = Utils.castView(Utils.findRequiredView(view, R.id.protein_label, "field 'proteinLabel'"), R.id.protein_label, "field 'proteinLabel'", AppCompatTextView.class);
        fragment.caloriesValue = Utils.castView(Utils.findRequiredView(view, R.id.calories_value, "field 'caloriesValue'"), R.id.calories_value, "field 'caloriesValue'", AppCompatTextView.class);
        fragment.caloriesLabel = Utils.castView(Utils.findRequiredView(view, R.id.calories_label, "field 'caloriesLabel'"), R.id.calories_label, "field 'caloriesLabel'", AppCompatTextView.class);
        fragment.titleNutrition = Utils.castView(Utils.findRequiredView(view, R.id.title_nutrition, "field 'titleNutrition'"), R.id.title_nutrition, "field 'titleNutrition'", AppCompatTextView.class);
    }
}
