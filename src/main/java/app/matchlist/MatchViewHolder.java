/*
 * View holder for one match row. The constructor looks up, once, the logo, name and score views
 * for both teams, the status, venue, time and date texts, and the ticket area, so binding code can
 * set them directly. MatchClickListener reports clicks through the stored ItemActionListener,
 * using this holder's ticketButton and itemView to tell a ticket tap from a row tap.
 */
package app.matchlist;

import dbl.play.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

import viewholder.BaseViewHolder;

public final class MatchViewHolder extends BaseViewHolder {
    public final TextView awayName;
    public final View awayScoreContainer;
    public final ImageView awayLogo;
    public final TextView awayScore;
    public final TextView dateText;

    public final TextView homeName;
    public final View homeScoreContainer;
    public final ImageView homeLogo;
    public final TextView homeScore;

    /**
     * Called by MatchClickListener with this holder's binding-adapter position, the clicked view
     * and the match.
     */
    public final ItemActionListener listener;
    public final View statusContainer;
    public final TextView statusText;
    public final TextView venueText;
    public final TextView timeText;
    public final View ticketContainer;
    public final Button ticketButton;
    public final TextView ticketLabel;

    public MatchViewHolder(View itemView, ItemActionListener itemActionListener) {
        super(itemView);
        this.listener = itemActionListener;
        this.homeLogo = (ImageView) itemView.findViewById(R.id.homeTeamLogo);
        this.awayLogo = (ImageView) itemView.findViewById(R.id.awayTeamLogo);
        this.homeName = (TextView) itemView.findViewById(R.id.homeTeamName);
        this.awayName = (TextView) itemView.findViewById(R.id.awayTeamName);

        this.homeScoreContainer = itemView.findViewById(R.id.homeScoreContainer);
        this.awayScoreContainer = itemView.findViewById(R.id.awayScoreContainer);

        this.homeScore = (TextView) itemView.findViewById(R.id.homeTeamScore);
        this.awayScore = (TextView) itemView.findViewById(R.id.awayTeamScore);

        this.statusContainer = itemView.findViewById(R.id.matchStatusVsBall);
        this.statusText = (TextView) itemView.findViewById(R.id.matchStatus);
        this.venueText = (TextView) itemView.findViewById(R.id.matchVenue);
        this.timeText = (TextView) itemView.findViewById(R.id.matchTime);
        this.dateText = (TextView) itemView.findViewById(R.id.matchDate);
        this.ticketContainer = itemView.findViewById(R.id.ticketContainer);
        // Its id, buyTicketButton, is the one MatchListFragment.onItemAction checks to recognize a
        // purchase tap.
        this.ticketButton = (Button) itemView.findViewById(R.id.buyTicketButton);
        this.ticketLabel = (TextView) itemView.findViewById(R.id.ticketSaleText);
    }
}
