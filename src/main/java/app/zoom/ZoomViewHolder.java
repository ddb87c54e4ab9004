/*
 * Wraps one ZoomImageView reference, set once at construction.
 */
package app.zoom;

import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomViewHolder {
    public final ZoomImageView zoomView;

    public ZoomViewHolder(final ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }
}
