/*
 * Click listener that runs a stored Function0 on each click. Mode 0 and every other mode value
 * invoke the action exactly once.
 */
package app.ui.click;

import android.view.View;

import dbl.play.core.presentation.widget.EmptyView;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    /**
     * The action comes first and the mode second, which is the reverse of the field order.
     */
    public ClickListener(Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        switch (this.mode) {
            case 0:
                action.invoke();
                return;
            default:
                int i = EmptyView.DEFAULT_IMAGE_RES;
                action.invoke();
                return;
        }
    }
}
