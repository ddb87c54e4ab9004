/*
 * Holds the views for one badge row. The constructor looks up no views, so the image, description
 * and listener fields stay null until the binding code assigns them.
 */
package app.achievements.ui;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView descriptionView;
    public ItemActionListener listener;

    public BadgeViewHolder(View view) {
        super(view);
    }
}
