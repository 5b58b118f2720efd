/*
 * Binds the four views of a ComboModifiersGroupListAdapter.ViewHolderData: the name label, the
 * min/max counter, the select hint and the nested item list. Each is found by id in the source and
 * cast to the field's type, and Butter Knife's Utils throws, naming the field, if the view is
 * missing or of another type. unbind clears nothing, so the holder keeps its views after
 * unbinding.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding implements Unbinder {

    public ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding(final ComboModifiersGroupListAdapter.ViewHolderData ViewHolderData, View source) {
        ViewHolderData.name = Utils.castView(
                Utils.findRequiredView(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'", TextView.class
        );
        ViewHolderData.minimumMaximum = Utils.castView(
                Utils.findRequiredView(source, R.id.minimum_maximum, "field 'minimumMaximum'"),
                R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class
        );
        ViewHolderData.select = Utils.castView(
                Utils.findRequiredView(source, R.id.select, "field 'select'"),
                R.id.select, "field 'select'", TextView.class
        );
        ViewHolderData.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class
        );
    }

    @Override
    public void unbind() {
    }
}
