package tasks;

import app.widget.AutoScroller;

/**
 * Kind 15 moves an auto-scrolling list one step each animation frame while the touch stays in an
 * edge zone and the list can move further.
 */
public final class ScrollRunnable implements Runnable {

    public final int kind;
    public final AutoScroller scroller;

    public ScrollRunnable(int kind, AutoScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        AutoScroller scroller = this.scroller;
        if (!scroller.animating) {
            return;
        }
        if (!scroller.scrolling || !scroller.canScrollMore()) {
            scroller.animating = false;
            return;
        }
        scroller.state.computeScrollDelta();
        scroller.listView.scrollListBy(scroller.state.scrollDeltaY);
        scroller.target.postOnAnimation(this);
    }
}
