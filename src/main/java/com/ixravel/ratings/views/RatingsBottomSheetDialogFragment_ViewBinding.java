package com.ixravel.ratings.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g3.c_2;

import org.koin.android.R;

public class RatingsBottomSheetDialogFragment_ViewBinding implements Unbinder {

    public RatingsBottomSheetDialogFragment_ViewBinding(RatingsBottomSheetDialogFragment ratingsBottomSheetDialogFragment, View view) {
        ratingsBottomSheetDialogFragment.title = c_2.a(c_2.b(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        ratingsBottomSheetDialogFragment.close = c_2.a(c_2.b(view, com.bakkar.android.R.id.close, "field 'close'"), com.bakkar.android.R.id.close, "field 'close'", ImageButton.class);
        ratingsBottomSheetDialogFragment.recyclerView = c_2.a(c_2.b(view, com.bakkar.android.R.id.recycler_view, "field 'recyclerView'"), com.bakkar.android.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        ratingsBottomSheetDialogFragment.submit = c_2.a(c_2.b(view, com.bakkar.android.R.id.submit, "field 'submit'"), com.bakkar.android.R.id.submit, "field 'submit'", Button.class);
    }

}
