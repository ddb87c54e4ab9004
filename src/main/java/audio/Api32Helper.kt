/*
 * Keeps the API 32 spatialization-behavior setter of an audio attributes builder in a static
 * Java-callable method.
 */
package audio

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

@RequiresApi(32)
object Api32Helper {
    @JvmStatic
    fun applySpatialization(builder: AudioAttributes.Builder, spatializationBehavior: Int) {
        builder.setSpatializationBehavior(spatializationBehavior)
    }
}
