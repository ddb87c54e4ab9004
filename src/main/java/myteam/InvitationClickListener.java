/*
 * Click handler for a team row that forwards the holder's current adapter position, the clicked
 * view and the captured Team to the holder's adapterListener.
 */
package myteam;

import android.view.View;

import dbl.play.model.team.Team;

public final class InvitationClickListener implements View.OnClickListener {
    public final int kind;
    public final TeamViewHolder holder;
    public final Team team;

    public InvitationClickListener(TeamViewHolder teamViewHolder, Team team, int i) {
        this.kind = i;
        this.holder = teamViewHolder;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TeamViewHolder teamViewHolder = this.holder;
                // The position is read at click time, so it follows moves, and it can be
                // RecyclerView.NO_POSITION (-1); adapterListener must already be set or this line
                // throws.
                teamViewHolder.adapterListener.onItemAction(teamViewHolder.getAbsoluteAdapterPosition(), view, this.team);
                return;
            default:
                TeamViewHolder teamViewHolder2 = this.holder;
                teamViewHolder2.adapterListener.onItemAction(teamViewHolder2.getAbsoluteAdapterPosition(), view, this.team);
                return;
        }
    }
}
