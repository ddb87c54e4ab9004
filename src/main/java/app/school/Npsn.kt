/*
 * Parcelable school registration number, and a link to it that may be null.
 */
package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Npsn(val number: String, val url: String?) : Parcelable
