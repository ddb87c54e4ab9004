/*
 * Route to the event passport root, tied to MainActivity. Its URI is the value of uriLazy
 * unchanged, and passportPattern matches only the bare /app/event-passport path.
 */
package event.passport

import academy.route.AcademyRoute
import android.content.Context
import android.net.Uri
import dbl.play.ui.main.MainActivity
import ug.f_2 as PathPattern

data class LanreVoRoute(private val activity: MainActivity) :
    AcademyRoute(activity, 3) {
  override val appContext: Context get() = activity

  override val playbackUri: Uri get() = uriLazy.value

  override fun toString(): String = "Events(context=$activity)"

  companion object {
    val passportPattern = PathPattern("/app/event-passport")
  }
}
