package preview;

import android.hardware.Camera;

import app.concurrent.DispatchRunnable;
import scancamera.CameraSession;

/**
 * Camera work posted to a scan's camera thread. Kind 14 asks the open camera of the job's session
 * for one preview frame, which goes to the job's primary, a Camera.PreviewCallback.
 */
@SuppressWarnings("deprecation")
public final class PreviewCallback implements Runnable {
    public final int kind;
    public final Object target;

    public PreviewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            DispatchRunnable job = (DispatchRunnable) target;
            Camera camera = ((CameraSession) job.secondary).wrapper.hardware;
            // A camera closed before this runs gives no frame.
            if (camera != null) {
                camera.setOneShotPreviewCallback((Camera.PreviewCallback) job.primary);
            }
        }
    }
}
