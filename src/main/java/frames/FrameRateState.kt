package frames

import android.util.Log

/**
 * Decides which decoded frames reach an output of a lower frame rate: the durations of the input
 * frames ([inReciprocal] seconds each) add up in [frameRateReciprocalSum], and a frame is drawn
 * each time they pass one output frame's duration ([outReciprocal]).
 */
class FrameRateState {

    var inReciprocal: Double = 0.0

    var outReciprocal: Double = 0.0

    var frameRateReciprocalSum: Double = 0.0

    var frameCount: Int = 0

    /** Writes the decisions to the Android log under [tag]. */
    class Logger(private val tag: String) {

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }
    }

    companion object {
        @JvmField
        val LOG = Logger("FrameRateState")
    }
}
