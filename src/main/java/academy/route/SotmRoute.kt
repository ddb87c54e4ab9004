/*
 * Routes to the SOTM list on AcademyRoute's default-kind base uri, with an optional branch filter.
 */
package academy.route

import android.content.Context
import android.net.Uri

data class SotmRoute(
  private val context: Context,
  val branchId: Long?,
) : AcademyRoute(context) {
  override val appContext: Context get() = context

  override val playbackUri: Uri
    get() = baseUri
      .buildUpon()
      .appendEncodedPath("sotm")
      .apply {
        // A null branchId adds no query, so branch 7 gives base/sotm?branch=7 and null gives
        // base/sotm.
        if (branchId != null) {
          appendQueryParameter("branch", branchId.toString())
        }
      }
      .build()

  override fun toString() = "SOTM(context=$context, branchId=$branchId)"

  companion object {
    val PATTERN = Regex("/app/academy/sotm")
  }
}
