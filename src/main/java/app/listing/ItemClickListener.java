/*
 * Forwards a click on a video row, or on its likes or action view, to the holder's callback. It
 * passes the holder's current adapter position, the clicked view and the bound video. All three
 * action codes make the same call, so only the view passed differs.
 */
package app.listing;

import android.view.View;

import dbl.play.model.video.LocalVideo;

public final class ItemClickListener implements View.OnClickListener {

    /* Clicked view: 0 likes, 1 action view, otherwise the whole item. */
    public final int action;

    public final VideoViewHolder holder;

    public final LocalVideo video;

    public ItemClickListener(VideoViewHolder videoViewHolder, LocalVideo localVideo, int action) {
        this.action = action;
        this.holder = videoViewHolder;
        this.video = localVideo;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoViewHolder videoViewHolder = this.holder;
        switch (action) {
            case 0:
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the adapter has pending updates.
                videoViewHolder.callback.onItemAction(videoViewHolder.getAdapterPosition(), view, this.video);
                break;
            case 1:
                videoViewHolder.callback.onItemAction(videoViewHolder.getAdapterPosition(), view, this.video);
                break;
            default:
                videoViewHolder.callback.onItemAction(videoViewHolder.getAdapterPosition(), view, this.video);
                break;
        }
    }
}
