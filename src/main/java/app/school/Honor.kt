/*
 * Parcelable honor badge that pairs a label and icon with a list of color strings.
 */
package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Honor(val label: String, val icon: String, val colors: List<String>) : Parcelable
