/*
 * Shows a popup dialog built from the popup held in SessionCache, themed by the session's main
 * color. The constructor captures the popup, onCreateView inflates the themed layout and binds its
 * views, onViewCreated fills the label, image and action button, and onStart sizes the window.
 * Dismissing clears the cached popup and navigates up, and the action button routes the popup's
 * deep link before dismissing. The binding lives from onCreateView until onDestroy, and getBinding
 * throws outside that span.
 */
package com.ixravel.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.PopupBinding;

import app.core.UrlRouter;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixravel.main.MainActivity;

import app.core.SessionCache;

import ui.BaseDialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import kotlin.text.StringsKt;

import ui.Popup;

public final class PopupFragment extends BaseDialogFragment {
    /**
     * Read once in the constructor and used by every later step; replacing the cached popup
     * afterwards does not change this field.
     */
    public final @NotNull Popup popup;
    
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Set in onCreateView and cleared in onDestroy; other code reads it through getBinding, which
     * throws while it is null.
     */
    public @Nullable PopupBinding binding;
    
    public PopupFragment() {
        super();
        
        Popup popup = SessionCache.getInstance().getPopup();
        // Construction needs a cached popup: onDismiss sets it to null, so an instance created
        // after a dismissal, before another popup is cached, fails this check with a
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(popup, "getInstance().popup");
        this.popup = popup;
    }
    
    @Override
    public final @Nullable View onCreateView(final @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        String colorMain = SessionCache.getInstance().getColorMain();
        Intrinsics.checkNotNullExpressionValue(colorMain, "getInstance().colorMain");
        // Removes every '#', so a main color of '#1A2B3C' becomes '1A2B3C' before the theme name
        // is built.
        String colorString = colorMain.replace("#", "");
        // Inflate with the theme named after the main color, e.g. "T_" + hex value
        View view = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), requireContext().getResources().getIdentifier(i_2.d("T_", colorString), "style", requireContext().getPackageName()))).inflate(R.layout.fragment_dialog_popup, container, false);
        // id always holds the view looked up last, so when a lookup returns null the exception
        // below names that view; for example, a layout without the card reports R.id.card.
        int id = R.id.btn_action;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_action);
        if(button != null) {
            id = R.id.card;
            FrameLayout card = (FrameLayout) ViewBindings.findChildViewById(view, R.id.card);
            if(card != null) {
                // The root is cast without a check and fills two slots of the binding.
                ConstraintLayout root = (ConstraintLayout) view;
                id = org.koin.android.R.id.content;
                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, org.koin.android.R.id.content);
                if(content != null) {
                    id = org.koin.android.R.id.image;
                    ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, org.koin.android.R.id.image);
                    if(image != null) {
                        id = R.id.tv_label;
                        TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label);
                        if(label != null) {
                            this.binding = new PopupBinding(root, button, card, root, content, image, label, 3);
                            Dialog dialog = getDialog();
                            // With no dialog or no window, styling is skipped instead of failing.
                            if(dialog != null) {
                                Window window = dialog.getWindow();
                                if(window != null) {
                                    // A zero color is fully transparent, so only the card's own
                                    // background shows; onStart applies the same background again.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    window.getDecorView().setSystemUiVisibility(1280);
                                    window.setStatusBarColor(0);
                                }
                            }
                            return getBinding().getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onViewCreated(final @NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final MaterialButton materialButton = (MaterialButton) getBinding().btnAction;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnAction");
        // The action button is shown only when title, link and deep link are all set
        boolean visible = false;
        boolean z = false;
        String str = this.popup.actionTitle;
        if(str != null && !str.isEmpty()) {
            str = this.popup.actionLink;
            if(str != null && !str.isEmpty()) {
                str = this.popup.actionDeepLink;
                if(str != null && !str.isEmpty()) {
                    visible = true;
                }
            }
        }
        materialButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        final TextView textView = (TextView) getBinding().tvLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLabel");
        String str2 = this.popup.label;
        // The label shows only for a non-empty string, but its text is still set below.
        if(!(str2 == null || str2.length() == 0)) {
            z = true;
        }
        textView.setVisibility(z ? View.VISIBLE : View.GONE);
        ((TextView) getBinding().tvLabel).setText(this.popup.label);
        ((MaterialButton) getBinding().btnAction).setText(this.popup.actionTitle);
        String imageUrl = this.popup.imageUrl;
        // Nothing is loaded when the URL is null or the fragment has no context.
        if(imageUrl != null) {
            Context context = getContext();
            if(context != null) {
                // Keeps memory caching on, caches on disk with the ALL strategy, and uses
                // centerInside so the image fits inside the view without cropping.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(imageUrl).skipMemoryCache(false);
                ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.centerInsideTransform()).into((ShapeableImageView) getBinding().image);
            }
        }
        ((MaterialButton) getBinding().btnAction).setOnClickListener(v -> {
            // Routes the deep link first, then dismisses the dialog.
            UrlRouter.routeUrl(this.popup.actionDeepLink);
            dismiss();
            // The host opens an empty Intent only when it is a MainActivity.
            if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).openIntentTarget(new Intent());
        });
    }
    
    @Override
    public final void onDestroy() {
        // After this, any getBinding call throws.
        this.binding = null;
        super.onDestroy();
    }
    
    @Override
    public final void onDismiss(final @NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        try {
            // Clears the cached popup, so constructing another PopupFragment fails until a new
            // popup is cached; a JSONException is only logged and navigation still runs.
            SessionCache.getInstance().setPopup(null);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        
        // Runs on each dismissal, including the one from the action button.
        NavHostFragment.findNavController(this).navigateUp();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Full width with content height; ADJUST_PAN pans the window instead of resizing
                // it when the keyboard opens.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }
    
    /**
     * Throws an Error before onCreateView has bound the views or after onDestroy has cleared them.
     */
    public final PopupBinding getBinding() {
        PopupBinding binding = this.binding;
        if(binding == null) {
            throw new Error("binding should not be null");
        }
        return binding;
    }
}
