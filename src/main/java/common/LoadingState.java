/*
 * Each WebView page callback first runs the base client's handling, then calls setLoading, which
 * posts the change to the activity's swipe-refresh view.
 */
package common;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dbl.play.ui.WebViewActivity;

/**
 * Shows the web screen's refresh indicator while a page loads: on when a page starts, off when it
 * finishes or fails.
 */
public final class LoadingState extends WebViewClient {

    public final WebViewActivity activity;
    public final int kind;

    public LoadingState(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private void setLoading(boolean loading) {
        // Posting queues the change on the view's message queue, so the spinner updates after the
        // current callback returns.
        activity.swipeRefresh.post(() -> activity.swipeRefresh.setRefreshing(loading));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        setLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        setLoading(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback can report errors of subresources too, so one failed image also turns the
        // spinner off while the page may still be loading.
        super.onReceivedError(view, request, error);
        setLoading(false);
    }
}
