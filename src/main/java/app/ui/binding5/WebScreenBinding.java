package app.ui.binding5;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class WebScreenBinding implements ViewBinding {

    public final CoordinatorLayout R;
    /**
     * Nested toolbar binding; its own views are reached through it.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    /**
     * Stores each argument by position, unchecked.
     */
    public WebScreenBinding(CoordinatorLayout r, ToolbarLayoutBinding toolbarLayout, SwipeRefreshLayout refreshLayout, WebView webView) {
        this.R = r;
        this.toolbarLayout = toolbarLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator root passed first.
        return R;
    }
}
