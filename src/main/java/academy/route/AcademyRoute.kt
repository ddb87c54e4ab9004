package academy.route

import android.content.Context
import android.net.Uri
import app.deeplink.BasePlayerController
import callbacks.ActionSupplier

abstract class AcademyRoute(override val appContext: Context, kind: Int = 0) : BasePlayerController(appContext) {
  /**
   * Resolved once on first use; all three URIs below share this value. The kind picks the section
   * of the app's root uri: 0 academy, 1 conversation, 2 app, 3 event passport, 4 store, 5 ticket
   * distributor, 6 vote.
   */
  protected val uriLazy = lazy { ActionSupplier(intArrayOf(3, 5, 6, 9, 10, 11, 12)[kind], this).invoke() as Uri }

  open val baseUri: Uri get() = uriLazy.value

  open val fallbackUri: Uri get() = uriLazy.value

  open val defaultUri: Uri get() = uriLazy.value
}
