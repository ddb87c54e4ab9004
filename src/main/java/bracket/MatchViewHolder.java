/*
 * Holds a match row view; its five TextView fields stay null here, since the constructor only
 * passes the view to RecyclerView.ViewHolder.
 */
package bracket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchViewHolder extends RecyclerView.ViewHolder {

  public TextView homeNameView;

  public TextView titleView;

  public TextView awayNameView;

  public TextView awayScoreView;

  public TextView homeScoreView;

  public MatchViewHolder(final View view) {
    super(view);
  }
}
