/*
 * Assigns the views named by EarnablePointsDialog's @BindView fields: each is found by id in the
 * inflated layout and cast to the field's type. ButterKnife's Utils throws when an id is missing
 * or the view has another type.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class EarnablePointsDialog_ViewBinding implements Unbinder {
    public EarnablePointsDialog_ViewBinding(EarnablePointsDialog earnablePointsDialog, View view) {
        earnablePointsDialog.close = Utils.castView(Utils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageButton.class);
        earnablePointsDialog.tvPoints = Utils.castView(Utils.findRequiredView(view, R.id.tvPoints, "field 'tvPoints'"), R.id.tvPoints, "field 'tvPoints'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
