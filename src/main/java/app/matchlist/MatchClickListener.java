/*
 * Click listener for a match row that reports clicks to the row holder's ItemActionListener,
 * passing the holder's current binding-adapter position, a view and the match.
 */
package app.matchlist;

import android.view.View;

import dbl.play.model.match.Match;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchViewHolder holder;
    public final Match match;
    public final int type;

    public MatchClickListener(MatchViewHolder holder, Match match, int i) {
        this.type = i;
        this.holder = holder;
        this.match = match;

    }

    @Override
    public final void onClick(View view) {
        // Type 0 reports the ticket button and any other type reports the whole row, so the
        // listener can tell the two apart by the view's id.
        switch (this.type) {
            case 0: {
                MatchViewHolder viewHolder = this.holder;
                viewHolder.listener.onItemAction(viewHolder.getBindingAdapterPosition(), viewHolder.ticketButton, this.match);
                return;
            }
            default: {
                MatchViewHolder viewHolder = this.holder;
                viewHolder.listener.onItemAction(viewHolder.getBindingAdapterPosition(), viewHolder.itemView, this.match);
                return;
            }
        }
    }
}
