/*
 * Leaderboard row holder that adds a rank label to the standard bind.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import app.ui.list.ItemActionListener;

import dbl.play.model.quest.QuestLeaderboard;

public final class TopThreeViewHolder extends LeaderboardViewHolder {
    public TextView rankText;

    public TopThreeViewHolder(View view, ItemActionListener itemActionListener) {
        super(view, itemActionListener);
        this.rankText = (TextView) view.findViewById(R.id.rankText);
    }

    @Override
    public final void bind(QuestLeaderboard questLeaderboard) {
        super.bind(questLeaderboard);
        // The rank is the adapter position plus 3, so position 0 shows 3 and position 1 shows 4.
        this.rankText.setText(String.valueOf(getAbsoluteAdapterPosition() + 3));
    }
}
