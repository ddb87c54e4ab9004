/*
 * Binds inbox messages to i_inbox rows, showing title, summary, a formatted date and time, and a
 * background that marks read state, and passes row clicks to the adapter's listener.
 */
package inbox;

import dbl.play.R;

import app.ui.list.ItemActionListener;
import app.ui.list.ItemAdapter;

import colors.ColorResolver;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.DateFormatUtil;

import dbl.play.R;
import dbl.play.model.inbox.InboxLegacy;

import java.util.List;

import inflation.ViewInflater;

public final class InboxAdapter extends ItemAdapter {

  public InboxAdapter(final List items, final ItemActionListener onItemAction) {
    super(items, onItemAction);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    // Every viewType gets the same row layout and holder.
    final View view = ViewInflater.inflate(viewGroup, R.layout.i_inbox, viewGroup, false);
    return new InboxViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
    final InboxLegacy item = (InboxLegacy) items.get(position);
    final InboxViewHolder holder = (InboxViewHolder) viewHolder;
    String title = item.getTitle();
    holder.titleView.setText(title);
    holder.summaryView.setText(item.getSummary());
    // createdAt is parsed with the pattern yyyy-MM-dd HH:mm:ss twice, once into day, month and
    // year and once into hours and minutes, and both parts are placed into the inbox_date_time
    // string.
    String date = DateFormatUtil
        .format(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
    String time = DateFormatUtil.format(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
    final String formatDateTime = String
        .format(holder.itemView.getContext().getString(R.string.inbox_date_time), date, time);
    holder.dateView.setText(formatDateTime);
    // Read items get a white background, unread ones colorBackground.
    int readColor = ColorResolver
        .getColor(holder.itemView.getContext(),
            item.isRead() ? android.R.color.white : R.color.colorBackground);
    holder.itemView.setBackgroundColor(readColor);
    // The click reads getAdapterPosition at click time, so the reported position follows later
    // list changes, while item is the one captured at bind; nothing is sent if no listener is set.
    holder.itemView.setOnClickListener(v -> {
      if (holder.adapter.listener != null) {
        holder.adapter.listener.onItemAction(holder.getAdapterPosition(), v, item);
      }
    });
  }
}
