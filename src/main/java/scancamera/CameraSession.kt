package scancamera

import android.os.Handler

/** A scan's use of the camera: [wrapper] holds the camera, and camera work is posted to [handler] while [open]. */
class CameraSession(@JvmField val wrapper: CameraWrapper, @JvmField val handler: Handler) {
    @JvmField
    var open = false
}
