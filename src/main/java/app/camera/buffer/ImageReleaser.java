/*
 * Buffer holder for android.media.Image items: returning an image closes it, and any exception
 * thrown by close is swallowed.
 */
package app.camera.buffer;

import android.media.Image;

public final class ImageReleaser extends BufferHolder {

    public ImageReleaser(final Class forClass, final int size) {
        super(forClass, size);
    }

    @Override
    public final void returnBuffer(final Object image, final boolean cacheable) {
        final Image released = (Image) image;
        try {
            released.close();
        } catch (final Exception ignore) {
        }
    }
}
