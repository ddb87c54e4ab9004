/*
 * Routes to one SOTM entry by appending the segments "sotm" and the id to the base uri of
 * AcademyRoute's default kind.
 */
package academy.route

import android.content.Context
import android.net.Uri

data class SotmDetailRoute(
  private val context: Context,
  private val id: Long,
) : AcademyRoute(context) {
  override val appContext: Context get() = context

  /**
   * For example, id 42 yields base/sotm/42.
   */
  override val playbackUri: Uri
    get() = baseUri
      .buildUpon()
      .appendEncodedPath("sotm")
      .appendEncodedPath(id.toString())
      .build()

  override fun toString() = "SOTMDetail(context=$context, id=$id)"

  companion object {
    val PATTERN = Regex("/app/academy/sotm/[0-9]+")
  }
}
