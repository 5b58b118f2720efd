/*
 * Shows the user's loyalty points history as a paged, pull-to-refresh list and reacts to results
 * the presenter pushes back through the LoyaltyView callbacks. onCreate binds the views, shows a
 * loading dialog, creates the presenter and requests page 1. Each showTransactions call then
 * advances the page counter, decides whether more pages may exist, and switches between the list
 * and the empty view. Scrolling to the last row requests the next page, guarded by the shared
 * isLoading and hasMorePages flags, while a swipe refresh resets the counter to 1.
 */
package com.ixravel.loyalty;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.core.SessionCache;
import app.core.SlideAnimations;
import app.loyalty.LoyaltyHistoryAdapter;
import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterImpl;
import app.loyalty.LoyaltyView;

import java.util.ArrayList;

public class LoyaltyPointsHistory extends BaseActivity implements LoyaltyView {

    //region bindings
    @BindView(R.id.back)
    public MaterialButton back;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty)
    public ConstraintLayout emptyView;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.cart)
    public ConstraintLayout cart;

    @BindView(R.id.btnGoToMenu)
    public MaterialButton btnGoToMenu;

    @BindView(R.id.tvNoPoints)
    public TextView tvNoPoints;

    @BindView(R.id.tvNoPointsDescription)
    public TextView tvNoPointsDescription;

    @BindView(R.id.sort_label)
    public TextView sortLabel;

    @BindView(R.id.sort_card)
    public MaterialCardView sortCard;

    @BindView(R.id.sort_container)
    public ConstraintLayout sortContainer;

    //endregion

    public LoyaltyHistoryAdapter adapter;
    /**
     * Set by onCreate and by setPresenter; the adapter built in setupViews receives whichever
     * presenter is set at that moment.
     */
    public LoyaltyPresenter presenter;
    /**
     * Both flags gate the scroll listener: a page is requested only when hasMorePages is true and
     * isLoading is false, so a fast scroll cannot queue duplicate requests for the same page.
     */
    public boolean hasMorePages = false;
    public boolean isLoading = false;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 on refresh, and is
     * incremented once per showTransactions call.
     */
    public int page = 1;


    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

        TranslationHelper.setTranslatedText("back",
                "Back", back);

        TranslationHelper.setTranslatedText("points_history_caps",
                "POINTS HISTORY", title);

        TranslationHelper.setTranslatedText("no_points_history",
                "No points history", tvNoPoints);

        TranslationHelper.setTranslatedText("start_earning_points_label",
                "You can start earning points by ordering anything in our menu.", tvNoPointsDescription);

        TranslationHelper.setTranslatedText("go_to_menu",
                "GO TO MENU", btnGoToMenu);

        TranslationHelper.setTranslatedText("newest_to_oldest",
                "Newest to oldest", sortLabel);
    }

    @Override
    public void setupViews() {

        //hide the cart
        cart.setVisibility(View.GONE);

        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnGoToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code must be set before onBackPressed finishes the activity,
                // otherwise the caller receives the default result instead.
                setResult(1024);
                onBackPressed();
            }
        });

        sortContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleSortOrder();
            }
        });

        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Content views are hidden while reloading from page 1; showTransactions or
                // showError makes the right one visible again.
                emptyView.setVisibility(View.GONE);
                sortCard.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                page = 1;
                presenter.loadHistory(page);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LoyaltyHistoryAdapter(this, presenter);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // onScrolled fires many times per gesture, so this early return stops repeated
                // loads while a request is in flight or after the last page.
                if (isLoading || !hasMorePages) {
                    return;
                }

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Example: with 10 items loaded the last index is 9, so reaching row 9 loads the
                // next page. With an empty list findLastVisibleItemPosition gives -1, which also
                // passes, but hasMorePages is then false and the guard above has already returned.
                if (lastVisibleItem >= (totalItemCount - 1)) {
                    // load next page
                    isLoading = true;
                    presenter.loadHistory(page);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up the views in it.
        setContentView(R.layout.activity_loyalty_points_history);
        ButterKnife.bind(this);

        //start showing the progress
        showLoadingDialog();

        this.presenter = new LoyaltyPresenterImpl(this);

        presenter.start();
        // page is still 1 here, so the first request fetches the first page.
        presenter.loadHistory(page);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(SlideAnimations.getDefaultEnterAnim(), SlideAnimations.getBackExitAnim());
    }

    @Override
    public void setPresenter(Object p) {
        // The cast throws ClassCastException if anything other than a LoyaltyPresenter is passed.
        this.presenter = (LoyaltyPresenter) p;
    }

    @Override
    public void showTransactions(boolean sort, ArrayList<LoyaltyTransaction> transactions) {
        isLoading = false;
        // Incremented before the result is checked, so the counter moves on even when the page is
        // empty.
        page++;

        if (sort) {
            sortLabel.setText(SessionCache.getInstance().translateWithDefault("newest_to_oldest", "Newest to oldest"));
        } else {
            sortLabel.setText(SessionCache.getInstance().translateWithDefault("oldest_to_newest", "Oldest to newest"));
        }

        // A full page is taken as 10 items: 10 or 20 results enable paging, while 0 or 15 mean the
        // last page was reached. The list itself is used only for these size checks; the adapter
        // is just told to redraw.
        if (transactions.size() != 0 && transactions.size() % 10 == 0) {
            // enable loading more
            hasMorePages = true;
        } else {
            hasMorePages = false;
        }

        //update the UI
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();

        if (transactions.size() > 0) {
            emptyView.setVisibility(View.GONE);
            sortCard.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sortCard.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }


        //dismiss the dialog
        dismissDialogs();
    }

    @Override
    public void showNextTier(Tier tier, int collected, int target, int remaining) {

    }

    @Override
    public void showLoyalty(Loyalty loyalty, String qrTitle) {
        // Only the loading dialog is cleared; loyalty details are not shown on this screen.
        dismissDialogs();
    }

    @Override
    public void showQrData(String qrData) {
        // do not handle

    }

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption redemption) {
        // do not handle

    }

    @Override
    public void showError(String error) {
        // Clearing isLoading and hasMorePages together stops the scroll listener from requesting
        // pages until showTransactions runs again.
        isLoading = false;
        hasMorePages = false;
        swipeRefreshLayout.setRefreshing(false);
        dismissDialogs();
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
