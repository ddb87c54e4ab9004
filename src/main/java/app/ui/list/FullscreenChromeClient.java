/*
 * WebChromeClient that shows a page's fullscreen custom view over the activity's decor view and
 * restores the window afterwards. onShowCustomView saves the current system UI visibility and
 * requested orientation before changing them. onHideCustomView puts those saved values back, then
 * notifies and clears the stored callback.
 */
package app.ui.list;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import dbl.play.ui.WebViewActivity;

public final class FullscreenChromeClient extends WebChromeClient {
    public final WebViewActivity activity;
    public int originalOrientation;
    public int originalUiVisibility;
    public View customView;
    public CustomViewCallback callback;

    public FullscreenChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHideCustomView() {
        WebViewActivity activity = this.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        activity.setRequestedOrientation(this.originalOrientation);
        // Relies on an earlier onShowCustomView, since callback is used here without a null check.
        this.callback.onCustomViewHidden();
        this.callback = null;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while a view is on screen hides the current view instead; the new
        // view and its callback go unused.
        if (customView != null) {
            onHideCustomView();
            return;
        }
        WebViewActivity activity = this.activity;
        this.customView = view;
        // Both values are saved before anything changes, so hiding can restore the exact prior
        // state.
        this.originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = activity.getRequestedOrientation();
        this.callback = callback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        activity.setRequestedOrientation(0);
    }
}
