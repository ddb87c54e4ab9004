package cameraui;

import com.otaliastudios.cameraview.CameraView;

/**
 * Runs on the camera view's thread when a recording starts (kind 0: the screen stays on) or stops
 * (kind 1: the screen may turn off again).
 */
public final class CameraViewAction implements Runnable {
    public final CameraView cameraView;
    public final int kind;

    public CameraViewAction(CameraView cameraView, int kind) {
        this.cameraView = cameraView;
        this.kind = kind;
    }

    @Override
    public void run() {
        cameraView.setKeepScreenOn(kind == 0);
    }
}
