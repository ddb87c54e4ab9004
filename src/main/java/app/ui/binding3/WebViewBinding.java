/*
 * Binds a CoordinatorLayout root holding a WebView, which inflate looks up before building the
 * binding around the cast root.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final WebView webView;

    public WebViewBinding(CoordinatorLayout coordinatorLayout, WebView webView2) {
        this.root = coordinatorLayout;
        this.webView = webView2;
    }

    /** Inflates activity_payment_webview detached; a missing view fails with its id's name. */
    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are dropped and the caller must
        // attach the returned root itself.
        View view = layoutInflater.inflate(R.layout.activity_payment_webview, null, false);
        // i keeps the id so the exception message can name it.
        int i = R.id.webView;
        WebView webView = (WebView) ViewFinder.find(view, i);
        if (webView != null) {
            // The root cast throws ClassCastException if the layout's root is not a
            // CoordinatorLayout.
            return new WebViewBinding((CoordinatorLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
