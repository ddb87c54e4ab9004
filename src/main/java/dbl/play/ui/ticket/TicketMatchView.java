/*
 * Custom FrameLayout showing one match on a ticket. The constructor inflates the match layout into
 * itself, and bindMatch fills it from a Match plus a ready date text and a separately passed
 * Venue.
 */
package dbl.play.ui.ticket;

import dbl.play.R;

import coroutines.CoroutineLauncher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dbl.play.R;
import dbl.play.model.match.CompetitionType;
import dbl.play.model.match.Match;
import dbl.play.model.match.Venue;

public class TicketMatchView extends FrameLayout {
    public TicketMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.ticket_item_layout, this);
    }

    public final void bindMatch(Match match, String displayText, Venue venue) {
        TextView homeTeamName = findViewById(R.id.home_title_view);
        ImageView homeTeamLogo = findViewById(R.id.home_avatar_view);
        TextView awayTeamName = findViewById(R.id.away_title_view);
        ImageView awayTeamLogo = findViewById(R.id.away_avatar_view);
        TextView matchDate = findViewById(R.id.date_label_view);
        TextView prdsName = findViewById(R.id.type_label_view);
        TextView matchVenue = findViewById(R.id.venue_view);
        CompetitionType matchType = match.getCompetitionType();
        // The colour code must be a form Color.parseColor accepts, such as "#RRGGBB". Anything
        // else throws IllegalArgumentException before any view is filled.
        int matchColor = Color.parseColor(matchType.getColorCode());

        // Team A fills the home side and team B the away side. Both logos show the toolbar logo as
        // placeholder while loading.
        Glide.with(homeTeamLogo).load(match.getTeamA().getLogo()).placeholder(R.drawable.ic_toolbar_logo).into(homeTeamLogo);
        Glide.with(awayTeamLogo).load(match.getTeamB().getLogo()).placeholder(R.drawable.ic_toolbar_logo).into(awayTeamLogo);

        prdsName.setText(matchType.getShortName());
        // The competition short name is tinted with the parsed colour through
        // CoroutineLauncher.applyColor.
        CoroutineLauncher.applyColor(prdsName, matchColor);

        homeTeamName.setText(match.getTeamA().getName());
        awayTeamName.setText(match.getTeamB().getName());
        // displayText is shown as given; no date formatting happens here.
        matchDate.setText(displayText);
        matchVenue.setText(venue.getName());
    }
}
