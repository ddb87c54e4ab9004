/*
 * Forwards a click on one part of a comic header row to the detail activity, passing the clicked
 * view and the comic. Every index makes the same call, so the activity can only tell the parts
 * apart by the view it receives.
 */
package app.dispatch;

import android.view.View;

import dbl.play.model.comic.Comic;

public final class ComicItemClickListener implements View.OnClickListener {
    public final int index;
    public final ComicHeaderViewHolder holder;
    public final Comic comic;

    public ComicItemClickListener(ComicHeaderViewHolder comicHeaderViewHolder, Comic comic, int i) {
        this.index = i;
        this.holder = comicHeaderViewHolder;
        this.comic = comic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Comic comic = this.comic;
        ComicHeaderViewHolder comicHeaderViewHolder = this.holder;
        switch (i) {
            case 0:
                // The position is read when the click happens rather than when the listener was
                // made, so it reflects later list changes. It is RecyclerView.NO_POSITION if the
                // holder is no longer bound.
                comicHeaderViewHolder.activity.onItemAction(comicHeaderViewHolder.getBindingAdapterPosition(), view, comic);
                return;
            case 1:
                comicHeaderViewHolder.activity.onItemAction(comicHeaderViewHolder.getBindingAdapterPosition(), view, comic);
                return;
            case 2:
                comicHeaderViewHolder.activity.onItemAction(comicHeaderViewHolder.getBindingAdapterPosition(), view, comic);
                return;
            default:
                comicHeaderViewHolder.activity.onItemAction(comicHeaderViewHolder.getBindingAdapterPosition(), view, comic);
                return;
        }
    }
}
