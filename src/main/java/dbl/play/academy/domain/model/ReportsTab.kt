/*
 * Lists the report tabs with slug and display title; findBySlug returns null unless a slug matches
 * exactly, such as "physical-dev".
 */
package dbl.play.academy.domain.model

enum class ReportsTab(
  val slug: String,
  val title: String,
) {
  REPORT("student-report", "Student Report"),
  PHYSICAL_DEV("physical-dev", "Physical Dev"),
  ;

  companion object {
    fun findBySlug(slug: String): ReportsTab? {
      return ReportsTab.entries.find { it.slug == slug }
    }
  }
}
