/*
 * Handles pinch gestures by type. Type 0 zooms the QR scanner camera by one step per callback, and
 * any other type reports a scale amount to a ScaleTracker. Both branches return true from onScale,
 * so the detector counts the event as handled and each scaleFactor is measured from the previous
 * callback, not from the start of the pinch.
 */
package auth.dialog

import android.view.ScaleGestureDetector
import com.journeyapps.barcodescanner.camera.CameraParametersCallback as ParametersCallback
import dbl.play.core.presentation.scanner.QrScannerActivity
import gesture.ScaleTracker
import util.MainThread

internal class ScannerScaleListener(
    private val type: Int, private val target: Any
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean = when (type) {
        0 -> {
            val scaleFactor = detector.scaleFactor
            val activity = target as QrScannerActivity
            // Factors between 0.98 and 1.02 fall in a dead zone and change nothing, so small
            // jitter does not zoom. For example, 1.05 zooms in one step and 0.95 zooms out one
            // step.
            when {
                scaleFactor > 1.02f -> {
                    val scannerView = activity.binding.scannerView
                    val zoomIn = ParametersCallback { parameters -> parameters.apply { zoom += 1 } }
                    val camera = scannerView.cameraInstance
                    if (camera != null) {
                        MainThread.validate()
                        // Camera parameters are only changed on the camera thread while it is open
                        if (camera.isOpen) {
                            camera.changeCameraParameters(zoomIn)
                        }
                    }
                }

                scaleFactor < 0.98f -> {
                    val scannerView = activity.binding.scannerView
                    val zoomOut = ParametersCallback { parameters -> parameters.apply { zoom -= 1 } }
                    val camera = scannerView.cameraInstance
                    if (camera != null) {
                        MainThread.validate()
                        if (camera.isOpen) {
                            camera.changeCameraParameters(zoomOut)
                        }
                    }
                }
            }
            true
        }

        else -> {
            val controlView = target as ScaleTracker
            controlView.isScaling = true
            // Maps the factor to a signed amount around zero: 1.1 gives 0.2, 0.9 gives -0.2, and
            // 1.0 gives 0.
            controlView.scaleAmount = 2 * ((detector.scaleFactor) - 1.0f)
            true
        }
    }
}
