/*
 * Holds a subject id and name, parcelable, and prints as the name alone.
 */
package dbl.play.domain.team

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolSubject(val id: Int, val name: String) : Parcelable {
    override fun toString(): String = name
}
