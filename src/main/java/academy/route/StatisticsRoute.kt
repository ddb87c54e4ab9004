/*
 * Routes to the statistics page: playbackUri appends the single segment "statistics" to
 * AcademyRoute's default-kind base uri, and PATTERN matches that path.
 */
package academy.route

import android.content.Context
import android.net.Uri

data class StatisticsRoute(
  private val context: Context,
) : AcademyRoute(context) {
  override val appContext: Context get() = context

  override val playbackUri: Uri
    get() = baseUri
      .buildUpon()
      .appendEncodedPath("statistics")
      .build()

  override fun toString() = "StatisticMatches(context=$context)"

  companion object {
    val PATTERN = Regex("/app/academy/statistics")
  }
}
