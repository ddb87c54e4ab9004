/*
 * Parcelable school address; lat and lng are nullable, so coordinates may be absent while the
 * address text is still present.
 */
package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
	val address: String,
	val subAddress: String,
	val city: String,
	val province: String,
	val lat: Double?,
	val lng: Double?,
) : Parcelable
