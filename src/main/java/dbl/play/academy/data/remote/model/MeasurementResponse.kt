/*
 * Wraps a Gson-parsed list of dated measurements, with height, weight and jump held as whole
 * numbers.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class MeasurementResponse(
    val measurements: List<Measurement>
) {
    data class Measurement(
        @JsonField("measurement_date")
        val date: String,
        val height: Int,
        val weight: Int,
        val jump: Int
    ) {
        /**
         * No backing field, so Gson skips it.
         */
        val dateFormat get() = "yyyy-MM-dd"
    }
}
