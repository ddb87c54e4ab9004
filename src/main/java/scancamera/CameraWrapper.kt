package scancamera

import android.hardware.Camera

/** The camera that a scan uses, or null while it is not open. */
@Suppress("DEPRECATION")
class CameraWrapper {
    @JvmField
    var hardware: Camera? = null
}
