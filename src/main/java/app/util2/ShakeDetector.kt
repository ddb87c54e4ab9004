/*
 * Reports a shake to the assigned RefreshListener when a three-axis sensor reading exceeds a fixed
 * g-force threshold. Both sensor callbacks return early while CrashShield.isIgnored(this) is true
 * and pass any Throwable to CrashShield.reportCrash instead of letting it escape.
 */
package app.util2

import app.crash2.CrashShield
import app.util.RefreshListener
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeDetector : SensorEventListener {

    /**
     * While null, events are read but ignored.
     */
    var listener: RefreshListener? = null

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        if (CrashShield.isIgnored(this)) {
            return
        }
        try {
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isIgnored(this)) {
            return
        }
        try {
            // Copying to a local means one event uses a single listener reference throughout.
            val l = listener
            if (l != null) {
                // Each axis is expressed in multiples of standard gravity (9.80665 m/s²).
                val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                // gForce will be close to 1 when there is no movement.
                val gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ)
                // 2.3 g means a total reading above about 22.6 m/s². For example, (15, 15, 9.81)
                // gives about 2.38 g and fires, while a device at rest, (0, 0, 9.81), gives 1.
                // Every event over the threshold calls onShake.
                if (gForce > 2.3) {
                    l.onShake()
                }
            }
        } catch (t: Throwable) {
            CrashShield.reportCrash(t, this)
        }
    }
}
