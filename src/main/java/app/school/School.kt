package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires every field type to be Parcelable or otherwise parcelable, including
 * SchoolTab in tabs.
 */
@Parcelize
data class School(
    val id: Long,
    val name: String,
    val logo: String,
    val description: String?,
    val trivia: String,
    val location: Location,
    val honors: ArrayList<Honor>,
    val statistics: Statistics,
    val npsn: Npsn,
    val tabs: ArrayList<SchoolTab>
) : Parcelable
