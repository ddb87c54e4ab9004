package app.camera.buffer;

import android.graphics.ImageFormat;

import com.otaliastudios.cameraview.size.Size;
import store.StoreCustomerAddress;

/**
 * Base of the camera's frame buffer pools: it holds how many buffers a pool keeps and, once
 * prepared for a preview format and size, how many bytes each buffer needs. Subclasses take
 * buffers back through returnBuffer.
 */
public abstract class BufferHolder {

    /** The type of the buffers: byte[] for preview callbacks, Image for image readers. */
    public final Class bufferClass;

    /** How many buffers the pool keeps. */
    public final int poolSize;

    /** The bytes of one buffer; -1 until prepare has run, and again after release. */
    public int size = -1;

    /** The ImageFormat of the frames; -1 until prepare has run. */
    public int format = -1;

    public StoreCustomerAddress angles;

    public BufferHolder(final Class bufferClass, final int poolSize) {
        this.bufferClass = bufferClass;
        this.poolSize = poolSize;
    }

    public final boolean isPrepared() {
        return size > 0;
    }

    /** Sets the pool up for frames of the given ImageFormat and preview size. */
    public void prepare(int format, Size previewSize, StoreCustomerAddress angles) {
        this.format = format;
        this.angles = angles;
        final int bitsPerPixel = ImageFormat.getBitsPerPixel(format);
        this.size = (int) Math.ceil(previewSize.getHeight() * (long) previewSize.getWidth() * bitsPerPixel / 8.0d);
    }

    /** Takes a buffer back; a cacheable one may be queued again. */
    public abstract void returnBuffer(Object buffer, boolean cacheable);

    /** Forgets the set-up, so that the pool must be prepared again before use. */
    public void release() {
        size = -1;
        format = -1;
        angles = null;
    }
}
