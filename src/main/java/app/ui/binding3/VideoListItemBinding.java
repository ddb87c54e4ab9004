/*
 * Holds the views of one video row, each stored as passed with no lookups, and returns the row's
 * RelativeLayout from getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** A video row: thumbnail, title, category, date, views and likes, the watch and share buttons. */
public final class VideoListItemBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * The share target is a RelativeLayout, so click handling is set on the whole container, not
     * on a Button.
     */
    public final RelativeLayout shareButton;
    public final TextView category;
    public final TextView date;
    /**
     * likes and watch are AppCompatTextView while the other texts are plain TextView; the
     * constructor's argument types enforce that split.
     */
    public final AppCompatTextView likes;
    public final AppCompatTextView watch;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView views;

    /**
     * Four arguments are TextView in a row, so their order decides which text lands in category,
     * date, title and views.
     */
    public VideoListItemBinding(RelativeLayout root, RelativeLayout shareButton, TextView category, TextView date,
            AppCompatTextView likes, AppCompatTextView watch, ImageView thumbnail, TextView title, TextView views) {
        this.root = root;
        this.shareButton = shareButton;
        this.category = category;
        this.date = date;
        this.likes = likes;
        this.watch = watch;
        this.thumbnail = thumbnail;
        this.title = title;
        this.views = views;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
