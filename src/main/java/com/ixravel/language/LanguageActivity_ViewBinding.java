/*
 * Assigns the eleven @BindView fields of LanguageActivity from the source view: the title and
 * message, the two label, card, container and icon views for each language, and the proceed
 * button. Each lookup uses findRequiredView, which throws with the quoted field name when the id
 * is missing from the layout. castView then checks that the view has the declared type. The
 * assignments do not depend on each other, so their order differs from the field declarations
 * without effect.
 */
package com.ixravel.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
    /**
     * The body is empty, so the activity keeps every bound view after unbind.
     */
    @Override
    public void unbind() {
    }

    /**
     * source must be the activity's content root, holding every id from activity_language. Any
     * field left unbound would later throw a NullPointerException in setupViews or the select
     * methods.
     */
    public LanguageActivity_ViewBinding(LanguageActivity activity, View source) {
        // tvTitle is the layout id for the field named title. The quoted text names the field so a
        // failure message points to the right binding.
        activity.title = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'title'"), R.id.tvTitle, "field 'title'", TextView.class);
        activity.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        activity.arabicLabel = Utils.castView(Utils.findRequiredView(source, R.id.arabic_label, "field 'arabicLabel'"), R.id.arabic_label, "field 'arabicLabel'", TextView.class);
        activity.englishLabel = Utils.castView(Utils.findRequiredView(source, R.id.english_label, "field 'englishLabel'"), R.id.english_label, "field 'englishLabel'", TextView.class);
        activity.arabicCard = Utils.castView(Utils.findRequiredView(source, R.id.arabic_card, "field 'arabicCard'"), R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
        activity.englishCard = Utils.castView(Utils.findRequiredView(source, R.id.english_card, "field 'englishCard'"), R.id.english_card, "field 'englishCard'", MaterialCardView.class);
        activity.arabic = Utils.castView(Utils.findRequiredView(source, R.id.arabic, "field 'arabic'"), R.id.arabic, "field 'arabic'", ConstraintLayout.class);
        activity.english = Utils.castView(Utils.findRequiredView(source, R.id.english, "field 'english'"), R.id.english, "field 'english'", ConstraintLayout.class);
        // The two icons matter most: proceed reads their visibility to decide which language to
        // store.
        activity.arabicIcon = Utils.castView(Utils.findRequiredView(source, R.id.arabic_icon, "field 'arabicIcon'"), R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
        activity.englishIcon = Utils.castView(Utils.findRequiredView(source, R.id.english_icon, "field 'englishIcon'"), R.id.english_icon, "field 'englishIcon'", ImageView.class);
        activity.proceed = Utils.castView(Utils.findRequiredView(source, R.id.proceed, "field 'proceed'"), R.id.proceed, "field 'proceed'", MaterialButton.class);
    }
}
