/*
 * Holds the views of one video row. ContentAdapter.onCreateViewHolder fills these fields by id,
 * and a field stays null when the inflated layout lacks that view.
 */
package app.listing;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public ItemActionListener callback;
    public TextView categoryText;
    public TextView dateText;
    public TextView likesText;
    public TextView actionView;
    public TextView titleText;
    public TextView viewsText;
    public ImageView thumbnail;

    public VideoViewHolder(View view) {
        super(view);
    }

}
