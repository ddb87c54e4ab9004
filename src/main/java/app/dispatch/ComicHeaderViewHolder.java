/*
 * Looks up the header row's text views and inner root once, so binding only has to set text and
 * listeners. The activity is kept so the click listeners can call back into it.
 */
package app.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.ui.comic.detail.ComicDetailActivity;

public final class ComicHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ComicDetailActivity activity;
    public final TextView button;
    public final TextView excerpt;
    public final TextView rating;
    public final View root;
    public final TextView title;
    public final TextView views;

    public ComicHeaderViewHolder(View view, ComicDetailActivity comicDetailActivity) {
        super(view);
        this.activity = comicDetailActivity;
        this.title = (TextView) view.findViewById(2131362086);
        this.excerpt = (TextView) view.findViewById(2131362079);
        this.root = view.findViewById(2131362084);
        this.rating = (TextView) view.findViewById(2131362779);
        this.views = (TextView) view.findViewById(2131362088);
        this.button = (TextView) view.findViewById(2131362081);
    }
}
