/*
 * RecyclerView holder that finds its ImageView once, by a fixed resource id, when the holder is
 * created, so binding code can reuse the reference.
 */
package app.comic.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362379);
        this.imageView = (ImageView) findViewById;
    }
}
