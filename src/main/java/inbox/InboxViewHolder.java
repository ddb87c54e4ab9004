/*
 * Caches the title, summary and date views, found by id once per row, and keeps the owning
 * InboxAdapter so the row click handler can reach its listener.
 */
package inbox;

import dbl.play.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.R;

public final class InboxViewHolder extends RecyclerView.ViewHolder {

  public final TextView titleView;

  public final TextView dateView;

  public final TextView summaryView;
  public final InboxAdapter adapter;

  public InboxViewHolder(final InboxAdapter inboxAdapter, final View view) {
    super(view);
    this.adapter = inboxAdapter;
    titleView = view.findViewById(R.id.title);
    summaryView = view.findViewById(R.id.summary);
    dateView = view.findViewById(R.id.date);
  }
}
