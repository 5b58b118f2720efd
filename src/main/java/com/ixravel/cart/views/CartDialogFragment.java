/*
 * Shows a dialog listing menu items from a presenter, with a message, a Remove button and a Cancel
 * button. The presenter must be set through newInstance before the view is created. A
 * system-recreated instance has no presenter and dismisses itself in onCreateView. onViewCreated
 * reads the message and the items from the presenter once, inflating one text row per item named
 * in the current language. Remove calls the presenter's showEmptyState before closing.
 */
package com.ixravel.cart.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.core.LanguageManager;
import app.core.SessionCache;
import ui.BaseDialogFragment;

public class CartDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INT = 0;

    public interface CartItemsPresenter {
        String getSearchText();

        ArrayList<MenuItem> getMenuItems();

        void showEmptyState();
    }

    /**
     * Set only by newInstance and not saved in the arguments bundle, so it is null after the
     * system recreates the fragment.
     */
    public CartItemsPresenter presenter;

    public static CartDialogFragment newInstance(CartItemsPresenter presenter) {
        CartDialogFragment fragment = new CartDialogFragment();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // recreated by the system without its presenter: it closes
        if (presenter == null) {
            dismissAllowingStateLoss();
            // Returning null gives no view, so onViewCreated is not called and the missing
            // presenter is never dereferenced.
            return null;
        }
        return inflater.inflate(R.layout.fragment_dialog_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionCache cache = SessionCache.getInstance();
        ((TextView) view.findViewById(R.id.cart_dialog_message)).setText(presenter.getSearchText());
        LinearLayout list = view.findViewById(R.id.cart_dialog_items);
        for (MenuItem item : presenter.getMenuItems()) {
            // Each row is inflated against the list for its layout params but not attached, so
            // addView below adds it exactly once.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_cart_dialog, list, false);
            row.setText(item.getName(LanguageManager.getInstance().getLanguage()));
            list.addView(row);
        }
        TextView remove = view.findViewById(R.id.cart_dialog_remove);
        remove.setText(cache.translateWithDefault("remove", "Remove"));
        remove.setOnClickListener(v -> {
            // The dialog does no removal itself: the presenter's showEmptyState handles it, and
            // only then does the dialog close.
            presenter.showEmptyState();
            dismiss();
        });
        TextView cancel = view.findViewById(R.id.cart_dialog_cancel);
        cancel.setText(cache.translateWithDefault("cancel", "Cancel"));
        cancel.setOnClickListener(v -> dismiss());
    }
}
