/*
 * Parcelable school statistics that pair a view count with a list of Item entries.
 */
package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Statistics(
    val viewCount: Int,
    val items: ArrayList<Item>,
) : Parcelable
