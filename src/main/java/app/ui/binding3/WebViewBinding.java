package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a coordinator layout containing one WebView. The coordinator is the root.
 */
public final class WebViewBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final WebView webView;

    public WebViewBinding(CoordinatorLayout coordinatorLayout, WebView webView2) {
        this.root = coordinatorLayout;
        this.webView = webView2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
