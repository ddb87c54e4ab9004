package app.core

import com.facebook.appevents.ml.MTensor

/** The weights of one on-device model, each tensor under the name the model reads it by. */
class WeightModel(@JvmField val weights: Map<String, MTensor>) {

    companion object {
        /**
         * Renames from a weights file's tensor names to the model's own; a name that is not here
         * keeps its name.
         */
        @JvmStatic
        val keyMapping: Map<String, String> = emptyMap()
    }
}
