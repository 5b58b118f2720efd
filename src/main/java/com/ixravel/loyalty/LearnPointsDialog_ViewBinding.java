/*
 * Fills LearnPointsDialog's three bound fields by id, casting each view to the field's type; a
 * missing id or a wrong view type makes ButterKnife's Utils throw. The title lookup uses the id
 * constant from org.koin.android.R rather than com.bakkar.android.R, so the layout's title view
 * must carry that constant's value.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class LearnPointsDialog_ViewBinding implements Unbinder {
    public LearnPointsDialog_ViewBinding(LearnPointsDialog learnPointsDialog, View view) {
        learnPointsDialog.btnOkay = Utils.castView(Utils.findRequiredView(view, R.id.btnOkay, "field 'btnOkay'"), R.id.btnOkay, "field 'btnOkay'", MaterialButton.class);
        learnPointsDialog.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        learnPointsDialog.description = Utils.castView(Utils.findRequiredView(view, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
