package work

import androidx.work.Data as WorkData

/** Builds the input and output data of background work, as WorkManager's own Data. */
object Data {

    /** The data holding [values]. */
    operator fun invoke(values: Map<String, Any?>): WorkData = WorkData(values)

    /** Throws IllegalStateException when [data] is larger than WorkManager takes. */
    @JvmStatic
    fun validate(data: WorkData) {
        WorkData.toByteArrayInternal(data)
    }
}
