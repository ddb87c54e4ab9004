/*
 * Shows the page at a URL passed in the intent, in a WebView with JavaScript enabled. createIntent
 * builds the launching intent, and onCreate reads its "url" extra. onCreate loads the page only
 * when a network is available, adding an Authorization header when a session is logged in. Back
 * presses walk the WebView history before leaving the activity. The WebView state is saved into
 * the activity bundle and restored from it.
 */
package dbl.play.ui;

import app.ui.list.BaseActivity;
import common.LoadingState;
import app.ui.list.FullscreenChromeClient;

import colors.ColorResolver;

import network.NetworkUtils;

import prefs.AuthSessionManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.R;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {

    public SwipeRefreshLayout swipeRefresh;
    public WebView webView;

    /**
     * The "url" key must match the extra that onCreate reads.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        setToolbarTitle((Toolbar) findViewById(R.id.toolbar), null);
        getSupportActionHelper().setDisplayHomeEnabled(true);

        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.status_bar_color));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        webView = (WebView) findViewById(R.id.webview);

        swipeRefresh.setColorSchemeResources(R.color.waiting);
        // Turns off the pull-to-refresh gesture; the color scheme still applies whenever the
        // indicator is shown.
        swipeRefresh.setEnabled(false);

        final String url = getIntent().getStringExtra("url");

        // configure web view
        webView.setWebViewClient(new LoadingState(this, 0));
        webView.setWebChromeClient(new FullscreenChromeClient(this));

        // Passing true also deletes the disk cache, so each launch fetches the page again.
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // When offline, no URL is loaded and d_2.o is called with this activity instead.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            com.bumptech.glide.d_2.o(this);
        } else {

            // only attach access token if we have one
            final HashMap<String, String> headers = new HashMap<>();

            if (AuthSessionManager.isLoggedIn()) {
                // The token is sent as the whole header value, with no prefix added here.
                headers.put("Authorization", AuthSessionManager.getAccessToken());
            }

            // When not logged in the map is empty, so the page loads with no extra headers.
            webView.loadUrl(url, headers);

        }

    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView back/forward list into the same bundle that onRestoreInstanceState
        // reads back.
        webView.saveState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

}
