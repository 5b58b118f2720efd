/*
 * Fills the four view fields of RatingsBottomSheetDialogFragment from the inflated sheet: title,
 * close button, recycler view and submit button. findRequiredView throws when an id is missing
 * from the view, and castView throws when the found view is not the expected widget class, so
 * construction fails before any field is partly wired. unbind does nothing, so the fields stay set
 * after it.
 */
package com.ixravel.ratings.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import org.koin.android.R;

public class RatingsBottomSheetDialogFragment_ViewBinding implements Unbinder {

    public RatingsBottomSheetDialogFragment_ViewBinding(RatingsBottomSheetDialogFragment ratingsBottomSheetDialogFragment, View view) {
        // The title id comes from the imported R class, while the other three lookups name
        // com.bakkar.android.R directly.
        ratingsBottomSheetDialogFragment.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        ratingsBottomSheetDialogFragment.close = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.close, "field 'close'"), com.bakkar.android.R.id.close, "field 'close'", ImageButton.class);
        ratingsBottomSheetDialogFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.recycler_view, "field 'recyclerView'"), com.bakkar.android.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        ratingsBottomSheetDialogFragment.submit = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.submit, "field 'submit'"), com.bakkar.android.R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
