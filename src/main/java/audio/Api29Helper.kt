/*
 * Keeps the API 29 capture-policy setter of an audio attributes builder in a static Java-callable
 * method.
 */
package audio

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

@RequiresApi(29)
object Api29Helper {
    @JvmStatic
    fun applyAllowedCapturePolicy(builder: AudioAttributes.Builder, capturePolicy: Int) {
        builder.setAllowedCapturePolicy(capturePolicy)
    }
}
