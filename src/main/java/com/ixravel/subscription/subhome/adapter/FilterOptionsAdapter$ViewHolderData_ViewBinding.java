/*
 * Fills the three public view fields of a filter-option row holder from the row's root view: the
 * checkbox image button, the filter name text and the clickable container. Each lookup is required
 * and typed, so a row layout that lacks one of these ids, or holds another view class under it,
 * fails at bind time instead of leaving a field null.
 */
package com.ixravel.subscription.subhome.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class FilterOptionsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public FilterOptionsAdapter$ViewHolderData_ViewBinding(FilterOptionsAdapter.ViewHolderData target, View source) {
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'checkBox'", ImageButton.class);
        target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterName'", AppCompatTextView.class);
        target.containerItem = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'containerItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
