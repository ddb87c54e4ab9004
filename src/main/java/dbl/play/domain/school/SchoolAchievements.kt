package dbl.play.domain.school

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class: equality compares year and every achievement, each colors list element by element.
 */
data class SchoolAchievements(
    val year: Int,
    @b_2("achievements")
    val items: List<Achievement>
) {
    data class Achievement(
        val id: Long,
        val title: String,
        @b_2("secondary_title")
        val subtitle: String,
        @b_2("text_1")
        val label1: String,
        @b_2("text_2")
        val label2: String,
        val colors: List<String>
    )
}
