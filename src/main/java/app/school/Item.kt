/*
 * Parcelable labelled integer statistic with an icon, collected in Statistics' items list.
 */
package app.school

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(val label: String, val value: Int, val icon: String) : Parcelable
