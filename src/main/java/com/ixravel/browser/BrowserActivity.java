/*
 * Shows a web page in a WebView. The page comes from the launching intent's "url" extra and the
 * heading from its "title" extra, with a translated back button. Back navigation steps through the
 * WebView's history before it leaves the activity.
 */
package com.ixravel.browser;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;

import app.core.SessionCache;

public class BrowserActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        TextView title = findViewById(R.id.title);
        MaterialButton back = findViewById(R.id.back);
        webView = findViewById(R.id.web_view);

        title.setText(getIntent().getStringExtra("title"));
        back.setText(SessionCache.getInstance().translateWithDefault("back", "Back"));
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> onBackPressed());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the WebView stays blank.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has assigned webView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
