/*
 * Caches the views of one chapter row, plus the detail activity that the row reports to.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.ui.comic.detail.ComicDetailActivity;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final ComicDetailActivity activity;
    public final TextView date;
    /**
     * Field initializers run right after super(view), so itemView is already the row view here and
     * these lookups search the same row as the date lookup in the constructor.
     */
    public final ImageView cover = (ImageView) this.itemView.findViewById(2131362043);
    public final TextView title = (TextView) this.itemView.findViewById(2131362044);
    public final TextView likes = (TextView) this.itemView.findViewById(2131362041);
    public final TextView label = (TextView) this.itemView.findViewById(2131362042);

    public ChapterViewHolder(View view, ComicDetailActivity comicDetailActivity) {
        super(view);
        this.activity = comicDetailActivity;
        this.date = (TextView) view.findViewById(2131362040);
    }
}
