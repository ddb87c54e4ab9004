/*
 * Pools byte arrays of `size` bytes and hands them to the camera controller's camera as callback
 * buffers, so frames are written into reused arrays. prepare fills the pool after the base class
 * has prepared it, and returnBuffer gives a finished array back. Both paths pass an array to the
 * camera only while the controller config's current and target states are both at least
 * InvoiceState.ENGINE; otherwise the array is simply dropped.
 */
package app.camera.buffer;

import engine.CameraApiController;

import state.AddressUpdatedEvent;
import state.InvoiceState;

import com.otaliastudios.cameraview.size.Size;

import store.StoreCustomerAddress;

public final class CallbackBufferTarget extends BufferHolder {

    public final CameraApiController cameraController;
    // only mode 0 is supported; any other mode fails
    public final int mode;

    /**
     * The base class is told that pooled elements are byte[] of byteCount bytes each; mode is
     * fixed at 0 here.
     */
    public CallbackBufferTarget(final int byteCount, final CameraApiController cameraController) {
        super(byte[].class, byteCount);
        this.cameraController = cameraController;
        mode = 0;
    }

    @Override
    public final void returnBuffer(final Object buffer, boolean cacheable) {
        final byte[] bytes = (byte[]) buffer;
        // An array marked not cacheable, or whose length no longer equals size (for example one
        // sized for an earlier frame size), is not re-queued.
        if (cacheable && bytes.length == size) {
            if (mode != 0) {
                throw null;
            }
            final CameraApiController cameraController = this.cameraController;
            final AddressUpdatedEvent config = cameraController.config;
            final InvoiceState currentState = config.currentState;
            final InvoiceState engine = InvoiceState.ENGINE;

            // Both the current and the target state must have reached ENGINE; if either is below
            // it, the array is not handed over.
            if (currentState.isAtLeast(engine) && config.targetState.isAtLeast(engine)) {
                cameraController.camera.addCallbackBuffer(bytes);
            }
        }
    }

    @Override
    public final void release() {
        super.release();
        if (mode == 1) {
            throw null;
        }
    }

    @Override
    public final void prepare(int count, Size observer, StoreCustomerAddress who) {
        // The base preparation runs first, so the loop reads size and poolSize as they are after
        // that call.
        super.prepare(count, observer, who);
        final int backing = this.size;
        for (int i = 0; i < poolSize; i++) {
            if (mode != 0) {
                final byte[] buffer = new byte[backing];
                throw null;
            }
            final byte[] buffer = new byte[backing];
            final CameraApiController cameraController = this.cameraController;
            final AddressUpdatedEvent config = cameraController.config;
            final InvoiceState currentState = config.currentState;
            final InvoiceState engine = InvoiceState.ENGINE;

            if (currentState.isAtLeast(engine) && config.targetState.isAtLeast(engine)) {
                cameraController.camera.addCallbackBuffer(buffer);
            }
        }
    }
}
