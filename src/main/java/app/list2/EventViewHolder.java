/*
 * Row view holder for event items that looks up each child view once at construction and keeps
 * those references together with an item action listener.
 */
package app.list2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView dateText;
    public final TextView detailText;
    public final ItemActionListener listener;
    public final TextView nameText;
    public final TextView opponentText;
    public final TextView scoreText;
    public final View separator;
    public final View spinnerRow;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView teamNameText;
    public final TextView venueText;

    /**
     * The numeric arguments are generated resource ids from the row layout; findViewById returns
     * null for an id the layout lacks, and a cast throws ClassCastException if the view found has
     * another type, so the layout must match these fields.
     */
    public EventViewHolder(View view, ItemActionListener itemActionListener) {
        super(view);
        // The listener is only stored; this holder sets no click handlers itself.
        this.listener = itemActionListener;
        this.avatar = (ImageView) view.findViewById(2131361930);
        this.separator = view.findViewById(2131362509);
        this.nameText = (TextView) view.findViewById(2131363235);
        this.detailText = (TextView) view.findViewById(2131363030);
        this.dateText = (TextView) view.findViewById(2131363043);
        this.scoreText = (TextView) view.findViewById(2131362117);
        this.statusText = (TextView) view.findViewById(2131363433);
        this.spinnerRow = view.findViewById(2131362236);
        this.statusIcon = (ImageView) view.findViewById(2131362490);
        this.venueText = (TextView) view.findViewById(2131363240);
        this.teamNameText = (TextView) view.findViewById(2131363229);
        this.opponentText = (TextView) view.findViewById(2131363241);
    }
}
