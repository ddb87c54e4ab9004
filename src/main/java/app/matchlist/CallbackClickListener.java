/*
 * Click listener that hands a fixed Match to a Kotlin one-argument function when its view is
 * clicked.
 */
package app.matchlist;

import android.view.View;

import dbl.play.model.match.Match;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Match match;
    public final int type;

    public CallbackClickListener(Function1 callback, Match match, int i) {
        this.type = i;
        this.callback = callback;
        this.match = match;

    }

    @Override
    public final void onClick(View view) {
        Function1 function;
        // Type 0 and every other type behave the same: a null callback makes the click do nothing,
        // otherwise the stored match is passed to it.
        switch (this.type) {
            case 0:
                function = this.callback;
                if (function != null) {
                    function.invoke(this.match);
                }
                return;
            default:
                function = this.callback;
                if (function != null) {
                    function.invoke(this.match);
                }
                return;
        }
    }
}
