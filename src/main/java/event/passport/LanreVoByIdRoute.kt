/*
 * Route to one event passport entry. Its URI appends the event id to the base held in uriLazy, so
 * id 7 adds /7. passportPattern accepts only digits after /app/event-passport/.
 */
package event.passport

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import ug.f_2 as PathPattern

data class LanreVoByIdRoute(private val context: Context, private val eventId: Long) :
    AcademyRoute(context, 3) {
  override val appContext: Context get() = context

  override val playbackUri: Uri get() =
      uriLazy.value.buildUpon().appendEncodedPath(eventId.toString()).build()

  override fun toString(): String = "Event(context=$context, id=$eventId)"

  companion object {
    val passportPattern = PathPattern("/app/event-passport/[0-9]+")
  }
}
