/*
 * Answers every JavaScript alert, confirm and prompt by confirming it at once without showing any
 * dialog. Returning true marks each event as handled, so the WebView shows no default dialog of
 * its own.
 */
package com.peldalio.sdk.android;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.jetbrains.annotations.Nullable;

/**
 * Payment web chrome client.
 */
public final class PaymentWebChromeClient extends WebChromeClient {
    
    @Override
    public boolean onJsAlert(@Nullable WebView view, @Nullable String url, @Nullable String message,
                             @Nullable JsResult result) {
        // A null result has nothing to answer; true is still returned.
        if (result != null) {
            result.confirm();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(@Nullable WebView view, @Nullable String url, @Nullable String message,
                               @Nullable JsResult result) {
        if (result != null) {
            // Confirming means a JavaScript confirm() call always sees true.
            result.confirm();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(@Nullable WebView view, @Nullable String url, @Nullable String message,
                              @Nullable String defaultValue, @Nullable JsPromptResult result) {
        if (result != null) {
            result.confirm();
        }
        return true;
    }
}
