/*
 * Holder for the compact live-stream card that looks up the thumbnail image and price text once
 * when created; LiveStreamAdapter fills both and sets the click handler on bind.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

public final class LiveStreamCompactViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionListener listener;
    public final TextView price;
    public final ImageView thumbnail;

    public LiveStreamCompactViewHolder(View view, ItemActionListener listener) {
        super(view);
        this.listener = listener;
        this.thumbnail = (ImageView) view.findViewById(2131362483);
        this.price = (TextView) view.findViewById(2131362478);
    }
}
