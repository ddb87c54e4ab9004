/*
 * Routes to one match's statistics by appending "statistics", "match" and the match id as path
 * segments to AcademyRoute's base uri.
 */
package academy.route

import android.content.Context
import android.net.Uri

data class StatisticsMatchRoute(
  private val context: Context,
  private val matchId: Long,
) : AcademyRoute(context) {
  override val appContext: Context get() = context

  /**
   * For example, match 15 gives base/statistics/match/15, the shape PATTERN expects.
   */
  override val playbackUri: Uri
    get() = baseUri
      .buildUpon()
      .appendEncodedPath("statistics")
      .appendEncodedPath("match")
      .appendEncodedPath(matchId.toString())
      .build()

  override fun toString() = "Statistics(context=$context, matchId=$matchId)"

  companion object {
    val PATTERN = Regex("/app/academy/statistics/match/[0-9]+")
  }
}
