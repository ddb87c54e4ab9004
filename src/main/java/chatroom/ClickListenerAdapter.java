package chatroom;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final int kind;
    public final Function1 action;
    public final UserMessage holder;

    public ClickListenerAdapter(Function1 action, UserMessage holder, int kind) {
        this.kind = kind;
        this.action = action;
        this.holder = holder;
    }


    @Override
    public final void onClick(View it) {
        // Both branches make the same call, so kind does not change behaviour, and the clicked
        // view is not used.
        switch (kind) {
            case 0:
                this.action.invoke(this.holder);
                return;
            default:
                this.action.invoke(this.holder);
        }
    }
}
