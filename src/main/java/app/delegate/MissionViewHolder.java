package app.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

/**
 * The views and `listener` are public and start null. The constructor does not set them, so whoever
 * binds this holder must fill them first.
 */
public final class MissionViewHolder extends RecyclerView.ViewHolder {
    public ItemActionListener listener;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView iconView;

    public MissionViewHolder(final View itemView) {
        super(itemView);
    }
}
