/*
 * Holder for the full live-stream card that looks up seven views once and keeps its adapter, so
 * binding can read layoutVariant for the top margin.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

public final class LiveStreamViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read during bind for layoutVariant; the adapter passes itself when it creates the holder.
     */
    public final LiveStreamAdapter adapter;
    public final TextView competition;
    public final TextView date;
    public final ItemActionListener listener;
    public final TextView name;
    public final TextView price;
    public final TextView purchaseBadge;
    public final TextView status;
    public final ImageView thumbnail;

    public LiveStreamViewHolder(LiveStreamAdapter liveStreamAdapter, View view, ItemActionListener listener) {
        super(view);
        this.adapter = liveStreamAdapter;
        this.listener = listener;
        // The thumbnail, name and date ids match the detail dialog's, and the price id matches the
        // compact card's; a view missing from the layout gives null and fails when bound.
        this.thumbnail = (ImageView) view.findViewById(2131362483);
        this.name = (TextView) view.findViewById(2131362484);
        this.status = (TextView) view.findViewById(2131362480);
        this.price = (TextView) view.findViewById(2131362478);
        this.competition = (TextView) view.findViewById(2131362117);
        this.purchaseBadge = (TextView) view.findViewById(2131362476);
        this.date = (TextView) view.findViewById(2131362477);
    }
}
