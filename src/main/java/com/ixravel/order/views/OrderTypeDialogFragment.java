package com.ixravel.order.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ui.BaseDialogFragment;

import butterknife.internal.Utils;

import kotlin.collections.CollectionsKt;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.OrderType;

import databinding.OrderTypeBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.main.listeners.MultiActionClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.SessionCache;

import kotlin.text.StringsKt;

public final class OrderTypeDialogFragment extends BaseDialogFragment {

    @Nullable
    public OrderTypeBinding binding;

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    @Nullable
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInst) {
        String colorName = SessionCache.getInstance().getColorMain().replace("#", "");
        // Inflate with the style named after the main color
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(),
                requireContext().getResources().getIdentifier("T_" + colorName, "style", requireContext().getPackageName()));
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View view = localInflater.inflate(R.layout.fragment_dialog_order_type, container, false);
        int id = org.koin.android.R.id.content;
        LinearLayout contentLayout = (LinearLayout) Utils.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.tv_title;
            TextView tv_title = (TextView) Utils.findChildViewById(view, id);
            if (tv_title != null) {
                binding = new OrderTypeBinding((ConstraintLayout) view, contentLayout, tv_title);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        setCancelable(false);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
                return (ConstraintLayout) getBinding().root;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInst) {
        super.onViewCreated(view, savedInst);
        TextView tv_title = (TextView) getBinding().titleView;
        tv_title.setText(SessionCache.getInstance().translateWithDefault("select_order_type", "SELECT ORDER TYPE"));

        List<?> orderTypes = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes();
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderTypes, 10));

        for (Object element : orderTypes) {
            OrderType orderType = (OrderType) element;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialog_item_order_type = inflater.inflate(R.layout.dialog_item_order_type, (LinearLayout) getBinding().content, false);
                MaterialCardView card = dialog_item_order_type.findViewById(R.id.card);
                ConstraintLayout container = dialog_item_order_type.findViewById(R.id.container);
                container.setTag(orderType);
                container.setOnClickListener(new MultiActionClickListener(card, this, container, 2));

                ImageView icon = dialog_item_order_type.findViewById(org.koin.android.R.id.icon);
                TextView label = dialog_item_order_type.findViewById(R.id.label);

                icon.setColorFilter(Color.parseColor(SessionCache.getInstance().getColorMain()));

                if (orderType == OrderType.DELIVERY) {
                    icon.setImageResource(R.drawable.ic_order_type_delivery);
                    label.setText(SessionCache.getInstance().translate("delivery"));

                } else if (orderType == OrderType.ELVETRO) {
                    icon.setImageResource(R.drawable.ic_order_type_elvetro);
                    label.setText(SessionCache.getInstance().translateWithDefault("elvetro_pickup_caps", "ELVETRO"));

                } else if (orderType == OrderType.PICKUP) {
                    icon.setImageResource(R.drawable.ic_order_type_pickup);
                    label.setText(SessionCache.getInstance().translate("pickup"));

                } else if (orderType == OrderType.DINE_IN) {
                    icon.setImageResource(R.drawable.ic_order_type_dinein);
                    label.setText(SessionCache.getInstance().translateWithDefault("dine_in_tab_label", "Dine In"));
                }

                LinearLayout content = (LinearLayout) getBinding().content;
                content.addView(dialog_item_order_type);
            }

            results.add(Unit.INSTANCE);
        }

    }

    @Override
    public final void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setSoftInputMode(32);
            }
        }
    }

    public final OrderTypeBinding getBinding() {
        OrderTypeBinding current = this.binding;
        if (current == null) {
            throw new Error("binding should not be null");
        }
        return current;
    }

}
