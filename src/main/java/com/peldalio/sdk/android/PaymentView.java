/*
 * WebView that runs JavaScript with DOM storage enabled and reports every URL it navigates to a
 * single listener. The load call starts a page and installs that listener, replacing any earlier
 * one. Link clicks stay inside this view, and JavaScript dialogs are handled by
 * PaymentWebChromeClient.
 */
package com.peldalio.sdk.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Payment view.
 */
public final class PaymentView extends WebView {

    /**
     * Null until load is first called, so URL changes before then are not reported.
     */
    @Nullable
    private Function1<? super String, Unit> urlChangesListener;

    /**
     * Only the XML-inflation constructor exists, so the view must be created from a layout.
     */
    public PaymentView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.setupWebView();
    }

    private final void setupWebView() {
        this.setHorizontalScrollBarEnabled(false);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(@Nullable WebView view, @Nullable String url, boolean isReload) {
                Function1<? super String, Unit> listener = PaymentView.this.urlChangesListener;
                if (listener != null) {
                    listener.invoke(url);
                }
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
                Function1<? super String, Unit> listener = PaymentView.this.urlChangesListener;
                if (listener != null) {
                    listener.invoke(url);
                }
                // Loading the URL here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        this.setWebChromeClient(new PaymentWebChromeClient());
    }

    /**
     * Load.
     */
    public final void load(@NotNull String url, @NotNull Function1<? super String, Unit> listener) {
        // Each call overwrites the listener, so only the most recent caller receives URL changes.
        loadUrl(url);
        urlChangesListener = listener;
    }
}
