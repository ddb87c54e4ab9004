/*
 * Route to the gifts screen of one event passport entry. Its URI takes the base from uriLazy and
 * appends the event id and then "gifts", so id 42 adds /42/gifts. giftsPattern matches paths of
 * that shape.
 */
package event.passport

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import ug.f_2 as PathPattern

data class EventGiftsRoute(private val context: Context, private val eventId: Long) :
    AcademyRoute(context, 3) {
  override val appContext: Context get() = context

  override val playbackUri: Uri get() =
      uriLazy
          .value
          .buildUpon()
          .appendEncodedPath(eventId.toString())
          .appendEncodedPath("gifts")
          .build()

  override fun toString(): String = "Gifts(context=$context, id=$eventId)"

  companion object {
    val giftsPattern = PathPattern("/app/event-passport/[0-9]+/gifts")
  }
}
