/*
 * Connects a WebView's page events to the news article screen. Page start posts a RefreshRunnable
 * with true to swipeRefresh; page finish, load errors and SSL errors post one with false. At each
 * page start the URL decides whether the footer, comment count and comment list show and whether
 * comments are requested. Link handling goes to NewsWebViewActivity.handleUrl.
 */
package app.news.webview;

import app.billing.RefreshRunnable;

import app.session.DpUtils;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dbl.play.model.comment.CommentRepository;
import dbl.play.ui.news.detail.NewsWebViewActivity;

import app.team.detail.TeamPresenter;

import app.encoder.MultiCallback;

public final class NewsWebViewClient extends WebViewClient {
    public final NewsWebViewActivity activity;

    public NewsWebViewClient(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.swipeRefresh.post(new RefreshRunnable(this.activity, false, 28));
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.activity.swipeRefresh.post(new RefreshRunnable(this.activity, true, 28));
        // The check is contains, not equals, so a URL that adds a query or fragment to the article
        // URL still counts as the article page.
        if (str.contains(this.activity.news.getUrl())) {
            this.activity.footerLayout.setVisibility(0);
            this.activity.commentCountText.setVisibility(0);
            this.activity.commentList.setVisibility(0);
            // 54 dp is converted to pixels for the display and used as bottom padding; the other
            // branch resets the padding to 0.
            int bottomPadding = DpUtils.dpToPx(this.activity, 54);
            NewsWebViewActivity newsWebViewActivity = this.activity;
            newsWebViewActivity.scrollView.setPadding(0, 0, 0, bottomPadding);
            TeamPresenter teamPresenter = this.activity.commentPresenter;
            long contentId = this.activity.news.getContentId();
            ((NewsWebViewActivity) teamPresenter.view).setLoadingVisible(true);
            // The presenter's view is set to loading before the comment request for contentId is
            // registered through addRequest.
            teamPresenter.addRequest(CommentRepository.list(contentId, 1, new MultiCallback(5, teamPresenter)));
            return;
        }
        this.activity.footerLayout.setVisibility(8);
        this.activity.commentCountText.setVisibility(8);
        this.activity.commentList.setVisibility(8);
        this.activity.scrollView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.activity.swipeRefresh.post(new RefreshRunnable(this.activity, false, 28));
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Any SSL error cancels the load instead of proceeding, and the refresh state is set to
        // false.
        sslErrorHandler.cancel();
        this.activity.swipeRefresh.post(new RefreshRunnable(this.activity, false, 28));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return NewsWebViewActivity.handleUrl(this.activity, webResourceRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Both overloads use handleUrl, so navigation follows one rule. A true result stops the
        // WebView from loading the URL itself.
        return NewsWebViewActivity.handleUrl(this.activity, str);
    }
}
