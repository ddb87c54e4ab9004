package listeners;

import android.view.View;

import app.team.detail.TeamMemberViewHolder;

/** Sends a click on a team cell to the cell's listener, as [action] with the cell's item. */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final TeamMemberViewHolder holder;
    public final Object item;

    public ClickListener(int action, TeamMemberViewHolder holder, Object item) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.callback != null) {
            holder.callback.onItemAction(action, view, item);
        }
    }
}
