package app.stat

import android.graphics.Color
import app.ui.binding3.AlbumItemBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.roundToInt

/**
 * Fills a player's bar in the given colour ("#RRGGBB") to the share of the reference value that
 * the player's value makes up: 8 of a reference 10 fills 80 %. A reference of 0 leaves it empty.
 */
class PlayerProgressRunnable(
    private val binding: AlbumItemBinding,
    private val color: String,
    private val referenceValue: Number,
    private val value: Number
) : Runnable {

    override fun run() {
        val indicator = binding.progressIndicator as LinearProgressIndicator
        indicator.setIndicatorColor(Color.parseColor(color))
        val reference = referenceValue.toDouble()
        val progress = if (reference > 0) (value.toDouble() / reference * indicator.max).roundToInt() else 0
        indicator.setProgressCompat(progress, true)
    }
}
