/*
 * A pre-draw listener whose action is chosen by a kind number. Target is the object it acts on,
 * cast in each case to the type that case expects. Kind 0 drives a CoordinatorLayout and kind 2
 * calls update on a DrawUpdater. Kind 1 and every other kind measure a reply bar on a comments or
 * news web view screen and store its height. Every case returns true, so the pending frame is
 * never cancelled.
 */
package app.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.draw.DrawUpdater;

import dbl.play.ui.comment.CommentsActivity;
import dbl.play.ui.news.detail.NewsWebViewActivity;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        // The reply bar cases measure the bar once and then stop listening
        switch (this.kind) {
            // Kind 0 stays registered and runs the layout's pre-draw pass, onChildViewsChanged(0),
            // on every pre-draw. That method is package-private in androidx, so it is reached by
            // reflection.
            case 0:
                try {
                    // The method is looked up again on every pre-draw, and any reflection failure
                    // is rethrown as IllegalStateException.
                    java.lang.reflect.Method onChildViewsChanged = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
                    onChildViewsChanged.setAccessible(true);
                    onChildViewsChanged.invoke(this.target, 0);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            case 1:
                CommentsActivity commentsActivity = (CommentsActivity) this.target;
                commentsActivity.replyBar.getViewTreeObserver().removeOnPreDrawListener(this);
                // measure(0, 0) passes UNSPECIFIED specs, so the height is the bar's own desired
                // height, whatever its parent's size.
                commentsActivity.replyBar.measure(0, 0);
                commentsActivity.replyPaddingDelta = commentsActivity.replyBar.getMeasuredHeight();
                return true;
            // Stays registered, so update runs before every frame.
            case 2:
                ((DrawUpdater) this.target).update();
                return true;
            default:
                NewsWebViewActivity newsWebViewActivity = (NewsWebViewActivity) this.target;
                newsWebViewActivity.replyBar.getViewTreeObserver().removeOnPreDrawListener(this);
                newsWebViewActivity.replyBar.measure(0, 0);
                // Same steps as kind 1, but the height is stored in replyBarHeight on the news
                // screen.
                newsWebViewActivity.replyBarHeight = newsWebViewActivity.replyBar.getMeasuredHeight();
                return true;
        }
    }
}
