package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class LoyaltyPointsHistory_ViewBinding implements Unbinder {
  public LoyaltyPointsHistory_ViewBinding(LoyaltyPointsHistory target, View source) {
    target.back = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
    target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'", ConstraintLayout.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.cart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.btnGoToMenu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnGoToMenu, "field 'btnGoToMenu'"), R.id.btnGoToMenu, "field 'btnGoToMenu'", MaterialButton.class);
    target.tvNoPoints = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNoPoints, "field 'tvNoPoints'"), R.id.tvNoPoints, "field 'tvNoPoints'", TextView.class);
    target.tvNoPointsDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'"), R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'", TextView.class);
    target.sortLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sort_label, "field 'sortLabel'"), R.id.sort_label, "field 'sortLabel'", TextView.class);
    target.sortCard = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sort_card, "field 'sortCard'"), R.id.sort_card, "field 'sortCard'", MaterialCardView.class);
    target.sortContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sort_container, "field 'sortContainer'"), R.id.sort_container, "field 'sortContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
