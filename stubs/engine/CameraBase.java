/*
 * Stand-in for the camera library's engine base (its members are not public in the served
 * library): a camera device is not rebuilt. It holds what the app's dispatcher reads: the log, the
 * callback that errors go to, and destroy.
 */
package engine;

import capture.CameraException;
import capture.CameraLogger;

public abstract class CameraBase {
    public static final CameraLogger LOG = new CameraLogger("CameraEngine");

    public final Callback callback;

    protected CameraBase(Callback callback) {
        this.callback = callback;
    }

    /** Releases the camera; depth counts the tries so far, unrecoverably says no new open follows. */
    public void destroy(int depth, boolean unrecoverably) {
        LOG.log(1, "DESTROY:", "depth:", depth, "unrecoverably:", unrecoverably);
        release();
    }

    protected abstract void release();

    /** Hears the camera's errors. */
    public interface Callback {
        void dispatchError(CameraException error);
    }
}
