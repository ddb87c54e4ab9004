package app.comic.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.r0_2;

public final class ImageViewHolder extends r0_2 {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        // If the view has no child with this id, imageView is null.
        View findViewById = view.findViewById(2131362379);
        this.imageView = (ImageView) findViewById;
    }
}
