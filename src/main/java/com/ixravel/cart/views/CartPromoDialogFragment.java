/*
 * Dialog listing promotion campaigns by name. The user can pick one and apply it, remove the
 * session's current promo, or close. The loading flag, campaigns and selected index live in
 * fields: updatePromos replaces them and showPromos draws them. showPromos rebuilds the whole list
 * on each call and does nothing until the view exists, so onViewCreated draws whatever state was
 * stored before it. The Apply, Remove and close taps all go to listener, which must be set before
 * the user can tap them.
 */
package com.ixravel.cart.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionCache;
import ui.BaseDialogFragment;

public class CartPromoDialogFragment extends BaseDialogFragment {

    /**
     * -1 means no campaign is chosen; Apply reports that case as an error.
     */
    public static final int DEFAULT_SELECTION = -1;

    public interface PromoActionListener {
        void onApply(boolean hasError, int selected);

        void onRemove();

        void onClose();
    }

    public PromoActionListener listener;
    public List<Campaign> campaigns = new ArrayList<>();
    public int selectedIndex = DEFAULT_SELECTION;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_cart_promos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionCache cache = SessionCache.getInstance();
        ((TextView) view.findViewById(R.id.promos_title)).setText(cache.translateWithDefault("promotions", "Promotions"));
        TextView apply = view.findViewById(R.id.apply_promo);
        apply.setText(cache.translateWithDefault("apply", "Apply"));
        // hasError is true exactly when nothing is selected: selectedIndex -1 sends onApply(true,
        // -1), while index 2 sends onApply(false, 2).
        apply.setOnClickListener(v -> listener.onApply(selectedIndex < 0, selectedIndex));
        TextView remove = view.findViewById(R.id.remove_promo);
        remove.setText(cache.translateWithDefault("remove", "Remove"));
        remove.setOnClickListener(v -> listener.onRemove());
        view.findViewById(R.id.close_promos).setOnClickListener(v -> listener.onClose());
        showPromos();
    }

    /**
     * Replaces the stored state and redraws. If the view is not created yet, the state waits for
     * onViewCreated to draw it.
     */
    public void updatePromos(boolean show, boolean hasError, int currentSelected, List<Campaign> campaigns) {
        this.loading = show;
        this.selectedIndex = currentSelected;
        this.campaigns = campaigns;
        showPromos();
    }

    private void showPromos() {
        View view = getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.promos_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        LinearLayout list = view.findViewById(R.id.promos_list);
        // Clearing first keeps repeated renders from stacking duplicate rows.
        list.removeAllViews();
        for (int i = 0; i < campaigns.size(); i++) {
            // The loop index is copied into a final local so each click lambda captures its own
            // position.
            final int position = i;
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_cart_promo, list, false);
            row.setText(campaigns.get(i).getAttributes().getName());
            row.setSelected(i == selectedIndex);
            // A tap only changes the local selection and re-renders, so exactly that row shows as
            // selected; the listener hears nothing until Apply.
            row.setOnClickListener(v -> {
                selectedIndex = position;
                showPromos();
            });
            list.addView(row);
        }
        // Remove is visible only while the session holds a campaign promo, and this is checked
        // again on every render.
        view.findViewById(R.id.remove_promo).setVisibility(SessionCache.getInstance().getCampaignPromo() != null ? View.VISIBLE : View.GONE);
    }
}
