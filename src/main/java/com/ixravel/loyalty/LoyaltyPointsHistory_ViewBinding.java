/*
 * Assigns each view field of LoyaltyPointsHistory from the given root view, casting it to the
 * field's type, so the activity's listeners and visibility changes have non-null targets. A
 * missing id or a view of the wrong class makes ButterKnife's Utils throw an IllegalStateException
 * naming the field. The history layout must therefore provide all twelve ids used here.
 */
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

import butterknife.internal.Utils;

public class LoyaltyPointsHistory_ViewBinding implements Unbinder {
  /**
   * Nothing from target or source is stored, which is why unbind below has no references to clear.
   */
  public LoyaltyPointsHistory_ViewBinding(LoyaltyPointsHistory target, View source) {
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // emptyView is bound to the id empty and typed as ConstraintLayout; if the layout changes that
    // view's class, the cast here fails at bind time.
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'", ConstraintLayout.class);
    // This lookup uses the title id from org.koin.android.R, not the app's R, so the layout's
    // title view must use that id.
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.btnGoToMenu = Utils.castView(Utils.findRequiredView(source, R.id.btnGoToMenu, "field 'btnGoToMenu'"), R.id.btnGoToMenu, "field 'btnGoToMenu'", MaterialButton.class);
    target.tvNoPoints = Utils.castView(Utils.findRequiredView(source, R.id.tvNoPoints, "field 'tvNoPoints'"), R.id.tvNoPoints, "field 'tvNoPoints'", TextView.class);
    target.tvNoPointsDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'"), R.id.tvNoPointsDescription, "field 'tvNoPointsDescription'", TextView.class);
    target.sortLabel = Utils.castView(Utils.findRequiredView(source, R.id.sort_label, "field 'sortLabel'"), R.id.sort_label, "field 'sortLabel'", TextView.class);
    target.sortCard = Utils.castView(Utils.findRequiredView(source, R.id.sort_card, "field 'sortCard'"), R.id.sort_card, "field 'sortCard'", MaterialCardView.class);
    target.sortContainer = Utils.castView(Utils.findRequiredView(source, R.id.sort_container, "field 'sortContainer'"), R.id.sort_container, "field 'sortContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
