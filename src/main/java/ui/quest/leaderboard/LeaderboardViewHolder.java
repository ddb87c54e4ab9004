/*
 * Base holder for a leaderboard row. It finds the name, team and points text views, and bind fills
 * them from a QuestLeaderboard entry. Subclasses add their own views and can extend bind.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickHandler;
import app.ui.list.ItemActionListener;

import dbl.play.R;
import dbl.play.model.UserLegacy;
import dbl.play.model.quest.QuestLeaderboard;
import dbl.play.model.team.Team;

public abstract class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView teamText;

    public LeaderboardViewHolder(View view, ItemActionListener itemActionListener) {
        super(view);
        this.listener = itemActionListener;
        this.nameText = (TextView) view.findViewById(R.id.nameText);
        this.teamText = (TextView) view.findViewById(R.id.teamText);
        this.pointsText = (TextView) view.findViewById(R.id.pointsText);
    }

    public void bind(QuestLeaderboard questLeaderboard) {
        // Participant and team must be non-null, because their names are read directly. The points
        // value is shown through String.valueOf.
        UserLegacy participant = questLeaderboard.getParticipant();
        Team team = questLeaderboard.getTeam();
        this.nameText.setText(participant.getName());
        this.teamText.setText(team.getName());
        this.pointsText.setText(String.valueOf(questLeaderboard.getPoints()));
        // A new click handler is built with this holder and the current entry on every bind, so a
        // recycled row is tied to the entry it shows now.
        this.itemView.setOnClickListener(new ClickHandler(18, this, questLeaderboard));
    }
}
