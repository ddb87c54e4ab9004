package audience;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;
import dbl.play.R;

/**
 * One audience row of an order: name, ticket class, seat and status. The whole row is the view
 * that item actions report.
 */
public final class AudienceViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final View audienceView;
    public final TextView nameText;
    public final TextView classText;
    public final TextView seatText;
    public final TextView statusText;

    public AudienceViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        this.audienceView = itemView;
        nameText = itemView.findViewById(R.id.textview_name);
        classText = itemView.findViewById(R.id.textview_class);
        seatText = itemView.findViewById(R.id.textview_seat);
        statusText = itemView.findViewById(R.id.textview_status);
    }
}
