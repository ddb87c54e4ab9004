package app.matchcard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One match row: its title, and each team's name and score; the adapter finds the views. */
public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView homeNameView;
    public TextView awayNameView;
    public TextView homeScoreView;
    public TextView awayScoreView;

    public MatchViewHolder(View view) {
        super(view);
    }
}
