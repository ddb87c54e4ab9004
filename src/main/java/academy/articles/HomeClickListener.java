/*
 * Click handler that passes its stored Article to a Function1 callback whenever the view is
 * clicked.
 */
package academy.articles;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function1 callback;
    public final Article item;

    public HomeClickListener(Function1 callback, Article article, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
        this.item = article;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch both invoke the callback with item, so every actionType
        // gives the same result.
        switch (this.actionType) {
            case 0:
                this.callback.invoke(this.item);
                return;
            default:
                this.callback.invoke(this.item);
                return;
        }
    }
}
