/*
 * Routes to schedules: playbackUri appends the segment "schedules" to the lazily resolved base uri
 * of AcademyRoute's default kind, and PATTERN matches that path.
 */
package academy.route

import android.content.Context
import android.net.Uri

data class SchedulesRoute(
  private val context: Context,
) : AcademyRoute(context) {
  override val appContext: Context get() = context

  override val playbackUri: Uri
    get() = baseUri
      .buildUpon()
      .appendEncodedPath("schedules")
      .build()

  override fun toString() = "Schedules(context=$context)"

  companion object {
    val PATTERN = Regex("/app/academy/schedules")
  }
}
