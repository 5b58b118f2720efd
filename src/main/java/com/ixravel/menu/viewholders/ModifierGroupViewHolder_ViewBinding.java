/*
 * Assigns the six views of a modifier group row to ModifierGroupViewHolder's public fields when
 * ButterKnife.bind runs for that holder.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class ModifierGroupViewHolder_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
    }

    /**
     * Each id must exist in source and have the listed type, or findRequiredView or castView
     * throws IllegalStateException naming the field. For example, a layout whose minimum_maximum
     * view is not a TextView fails here rather than at first use. recyclerView must be a
     * RecyclerView, and nameContainer must be a LinearLayout.
     */
    public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder target, View source) {
        target.nameContainer = Utils.castView(Utils.findRequiredView(source, R.id.name_minimum_maximum_container, "field 'nameContainer'"),
                R.id.name_minimum_maximum_container, "field 'nameContainer'", LinearLayout.class);

        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'", TextView.class);

        target.minimumMaximum = Utils.castView(Utils.findRequiredView(source, R.id.minimum_maximum, "field 'minimumMaximum'"),
                R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class);

        target.select = Utils.castView(Utils.findRequiredView(source, R.id.select, "field " +
                        "'select'"), R.id.select, "field 'select'",
                TextView.class);

        target.free = Utils.castView(Utils.findRequiredView(source, R.id.free,
                "field 'free'"), R.id.free, "field 'free'", TextView.class);

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view,
                "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
    }
}
