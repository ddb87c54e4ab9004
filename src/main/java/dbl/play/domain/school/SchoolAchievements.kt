/*
 * Gson model of one year's achievements, renaming JSON keys to Kotlin property names.
 */
package dbl.play.domain.school

import com.google.gson.annotations.SerializedName

data class SchoolAchievements(
    val year: Int,
    @SerializedName("achievements")
    val items: List<Achievement>
) {
    /**
     * Unannotated properties such as id, title and colors map to JSON keys of the same name.
     */
    data class Achievement(
        val id: Long,
        val title: String,
        @SerializedName("secondary_title")
        val subtitle: String,
        @SerializedName("text_1")
        val label1: String,
        @SerializedName("text_2")
        val label2: String,
        val colors: List<String>
    )
}
