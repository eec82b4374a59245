/*
 * Displays the HTML from the launching intent's ledger extra in a zoomable WebView on a page
 * titled Ledger.
 */
package com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview;

import android.app.Activity;
import android.webkit.WebView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * Shows the ledger page the server generated, handed over as HTML in the "ledger" extra.
 */
public class LedgerActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Ledger", true);
        WebView webview = findViewById(R.id.webview);
        webview.getSettings().setBuiltInZoomControls(true);
        // With a null base URL, relative links in the page have nothing to resolve against, so the
        // HTML must be self-contained. If the extra is absent, getStringExtra returns null.
        webview.loadDataWithBaseURL(null, getIntent().getStringExtra("ledger"), "text/html", "UTF-8", null);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ledger;
    }
}
