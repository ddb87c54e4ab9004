/*
 * Gives the adapter one public field per view of a full mission row, to look up once and bind on
 * each reuse.
 */
package app.quest.missions;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

/** One mission of the home list, in full; the adapter finds the views and sets the listener. */
public final class MissionDetailViewHolder extends RecyclerView.ViewHolder {
    public ItemActionListener listener;
    public ImageView iconView;
    public ImageView badgeView;
    public ImageView statusIcon;
    public TextView typeText;
    public TextView titleText;
    public TextView excerptText;
    public TextView levelText;
    public TextView dateText;
    public TextView endText;
    public TextView statusText;
    public TextView actionButton;
    public RatingBar ratingBar;
    public View primaryBadge;
    public View secondaryBadge;

    /**
     * The constructor only hands the row to RecyclerView.ViewHolder, so every field stays null
     * until the adapter assigns it.
     */
    public MissionDetailViewHolder(View view) {
        super(view);
    }
}
