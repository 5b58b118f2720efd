/*
 * A bottom sheet that lists ratings and lets the user submit them. onCreateView inflates and binds
 * the layout; onViewCreated creates a RatingsPresenter2, gives it this fragment's ratings list and
 * starts it. setupViews wires the close button, the list adapter and a submit button that shows
 * only while some rating is still zero. On submit, the sheet closes and the ratings go to
 * MainActivity's presenter through the submitter field.
 */
package com.ixravel.ratings.views;

import android.support.v4.media.TranslationHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;
import java.util.List;

import app.core.ContextUtils;
import app.core.SessionCache;

import ui.LocalizedBottomSheet;

import callbacks.RatingsSubmitCallback;

import ratings.RatingsAdapter;
import ratings.RatingsPresenter;
import ratings.RatingsPresenter2;
import ratings.RatingsView;

import app.main.listeners.OrderFeedbackPresenter;

import fonts.FontManager;

/**
 * A ratings bottom sheet
 */
public class RatingsBottomSheetDialogFragment extends LocalizedBottomSheet implements RatingsView {

    /**
     * The submit click casts this to RatingsSubmitCallback, so any assigned submitter must be of
     * that type.
     */
    public interface RatingSubmitter {
    }

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.close)
    public ImageButton close;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.submit)
    public Button submit;

    public RatingsPresenter presenter;
    /**
     * Passed by reference to the presenter in onViewCreated, so it must be filled before the view
     * is created.
     */
    public ArrayList ratings=new ArrayList();

    public RatingSubmitter submitter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_dialog_ratings, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is made each time the view is created, replacing any one given through
        // setPresenter.
        RatingsPresenter2 ratingsPresenter = new RatingsPresenter2(this);
        presenter = ratingsPresenter;
        ratingsPresenter.ratings = ratings;
        ratingsPresenter.start();
    }


    @Override
    public void setupViews() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads ratings from the same presenter that the submit click reads.
        RatingsAdapter adapter = new RatingsAdapter(getActivity(), presenter);
        recyclerView.setAdapter(adapter);
        // The submit button shows if any rating is still 0: ratings 4 and 0 show it, ratings 4 and
        // 5 hide it, and an empty list hides it.
        boolean notRated = false;
        for (Rating r : presenter.getRatings()) {
            if (r.getAttributes().getRating() == 0) {
                notRated = true;
                break;
            }
        }
        submit.setVisibility(notRated ? View.VISIBLE : View.GONE);
        submit.setBackgroundColor(ContextUtils.getPrimaryColor(getActivity()));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the ratings over to the main activity, which submits them through its presenter
                RatingsBottomSheetDialogFragment fragment = RatingsBottomSheetDialogFragment.this;
                RatingSubmitter ratingSubmitter = fragment.submitter;
                Dialog dialog = fragment.getDialog();
                List<Rating> list = fragment.presenter.getRatings();
                // A null submitter throws NullPointerException on the cast, and the callback's
                // activity must be a MainActivity.
                MainActivity activity = (MainActivity) ((RatingsSubmitCallback) ratingSubmitter).activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet is dismissed and a loading dialog shown before the ratings are sent.
                dialog.dismiss();
                activity.showLoadingDialog();
                OrderFeedbackPresenter mainPresenter = activity.mainPresenter;
                // MainActivity's mainPresenter must be set before any submit click, or this
                // throws.
                if (mainPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainPresenter");
                    throw null;
                }
                mainPresenter.submitRatings(list);
            }
        });
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("rate_your_experience", "Rate your experience", title);
        // Unlike the title, the submit label has no English fallback and uses the translation
        // result as it is.
        submit.setText(SessionCache.getInstance().translate("submit_rating"));
    }

    @Override
    public void setupFonts() {
        title.setTypeface(FontManager.getTitleTypeface());
        submit.setTypeface(FontManager.getBodyTypeface());
    }

    @Override
    public void setPresenter(RatingsPresenter presenter) {
        this.presenter = (RatingsPresenter) presenter;
    }

    @Override
    public void setCartExpiry() {
    }
}
