/*
 * Stand-in for the camera library's engine over the old android.hardware.Camera API (its members
 * are not public in the served library): a camera device is not rebuilt. Each apply method writes
 * one setting into the parameters when the camera supports it, and reports whether it changed.
 */
package engine;

import android.hardware.Camera;

import java.util.List;
import java.util.function.Consumer;

import media.FlashMode;
import media.HdrMode;
import media.WhiteBalance;
import state.AddressUpdatedEvent;

public class CameraApiController extends CameraBase {
    /** Indexed by FlashMode.value and WhiteBalance.value. */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH};
    private static final String[] WHITE_BALANCES = {Camera.Parameters.WHITE_BALANCE_AUTO,
            Camera.Parameters.WHITE_BALANCE_INCANDESCENT, Camera.Parameters.WHITE_BALANCE_FLUORESCENT,
            Camera.Parameters.WHITE_BALANCE_DAYLIGHT, Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT};

    public Camera camera;

    /** Where the camera stands and is heading; no camera is opened here, so both stay OFF. */
    public final AddressUpdatedEvent config = new AddressUpdatedEvent();

    public CameraApiController(Callback callback) {
        super(callback);
    }

    public boolean applyFlash(Camera.Parameters parameters, FlashMode flash) {
        return apply(parameters.getSupportedFlashModes(), parameters.getFlashMode(), FLASH_MODES[flash.value],
                parameters::setFlashMode);
    }

    public boolean applyWhiteBalance(Camera.Parameters parameters, WhiteBalance whiteBalance) {
        return apply(parameters.getSupportedWhiteBalance(), parameters.getWhiteBalance(),
                WHITE_BALANCES[whiteBalance.value], parameters::setWhiteBalance);
    }

    public boolean applyHdr(Camera.Parameters parameters, HdrMode hdr) {
        String mode = hdr == HdrMode.ON ? Camera.Parameters.SCENE_MODE_HDR : Camera.Parameters.SCENE_MODE_AUTO;
        return apply(parameters.getSupportedSceneModes(), parameters.getSceneMode(), mode, parameters::setSceneMode);
    }

    private static boolean apply(List<String> supported, String current, String mode, Consumer<String> setter) {
        if (supported == null || !supported.contains(mode) || mode.equals(current)) {
            return false;
        }
        setter.accept(mode);
        return true;
    }

    @Override
    protected void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
