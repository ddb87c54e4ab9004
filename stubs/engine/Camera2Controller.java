/*
 * Stand-in for the camera library's engine over android.hardware.camera2 (its members are not
 * public in the served library): a camera device is not rebuilt. It keeps the request builder that
 * the preview repeats, writes settings into it, and repeats it on the open session.
 */
package engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import capture.CameraException;
import capture.VideoRecording;
import com.otaliastudios.cameraview.video.VideoRecorder;
import media.HdrMode;
import media.WhiteBalance;

public class Camera2Controller extends CameraBase {
    /** Indexed by WhiteBalance.value. */
    private static final int[] AWB_MODES = {CaptureRequest.CONTROL_AWB_MODE_AUTO,
            CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT, CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT,
            CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT, CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT};

    public CameraDevice device;
    public CameraCaptureSession session;
    public CaptureRequest.Builder previewBuilder;
    public VideoRecorder videoRecorder;

    public Camera2Controller(Callback callback) {
        super(callback);
    }

    /** A failure of the camera service as a CameraException: 1 cannot open, 2 lost, 3 cannot start. */
    public static CameraException createCameraException(CameraAccessException error) {
        switch (error.getReason()) {
            case CameraAccessException.CAMERA_DISABLED:
            case CameraAccessException.CAMERA_IN_USE:
            case CameraAccessException.MAX_CAMERAS_IN_USE:
                return new CameraException(error, 1);
            case CameraAccessException.CAMERA_DISCONNECTED:
                return new CameraException(error, 2);
            case CameraAccessException.CAMERA_ERROR:
                return new CameraException(error, 3);
            default:
                return new CameraException(error, 0);
        }
    }

    public boolean applyWhiteBalance(CaptureRequest.Builder builder, WhiteBalance whiteBalance) {
        return apply(builder, CaptureRequest.CONTROL_AWB_MODE, AWB_MODES[whiteBalance.value]);
    }

    public boolean applyHdr(CaptureRequest.Builder builder, HdrMode hdr) {
        return apply(builder, CaptureRequest.CONTROL_SCENE_MODE, hdr == HdrMode.ON
                ? CaptureRequest.CONTROL_SCENE_MODE_HDR : CaptureRequest.CONTROL_SCENE_MODE_DISABLED);
    }

    private static boolean apply(CaptureRequest.Builder builder, CaptureRequest.Key<Integer> key, int value) {
        if (Integer.valueOf(value).equals(builder.get(key))) {
            return false;
        }
        builder.set(key, value);
        return true;
    }

    public void applyPreviewBuilder() {
        applyRequestBuilder(CameraDevice.TEMPLATE_PREVIEW, true);
    }

    public void createRequestBuilder(int template) throws CameraAccessException {
        previewBuilder = device.createCaptureRequest(template);
    }

    public void addRequestSurfaces(Surface... surfaces) {
        for (Surface surface : surfaces) {
            previewBuilder.addTarget(surface);
        }
    }

    /** Repeats the builder's request on the session; with no session yet, nothing runs when checkStarted. */
    public void applyRequestBuilder(int template, boolean checkStarted) {
        if (session == null) {
            if (checkStarted) {
                return;
            }
            throw new IllegalStateException("No capture session for template " + template);
        }
        try {
            session.setRepeatingRequest(previewBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            throw createCameraException(e);
        }
    }

    /** A recording ended, with its result or the error that stopped it: the recorder is let go. */
    public void onVideoResult(VideoRecording result, Exception error) {
        if (error != null) {
            LOG.log(2, "onVideoResult", "error:", error);
        }
        videoRecorder = null;
    }

    @Override
    protected void release() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
    }
}
