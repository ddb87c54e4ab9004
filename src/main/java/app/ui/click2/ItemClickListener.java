/*
 * A click listener that passes its fixed value string to a Kotlin Function1. Both kind 0 and any
 * other kind end in the same call, callback.invoke(value).
 */
package app.ui.click2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public ItemClickListener(Function1 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return;
            default:
                this.callback.invoke(this.value);
                return;
        }
    }
}
