package academy.route

import android.content.Context
import android.net.Uri
import app.deeplink.BasePlayerController
import dbl.play.BuildConfig

abstract class AcademyRoute(appContext: Context) : BasePlayerController(appContext) {
  /**
   * Resolved once on first use; all three URIs below share this value.
   */
  private val uriLazy = lazy { resolveAssets(BuildConfig.ACADEMY_URI) }

  open val baseUri: Uri get() = uriLazy.value

  open val fallbackUri: Uri get() = uriLazy.value

  open val defaultUri: Uri get() = uriLazy.value
}
