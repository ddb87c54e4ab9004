package core

import android.content.Context
import app.permissions.PermissionRequester
import java.lang.ref.WeakReference

/** Starts a media-permission request for a screen; the screen is held weakly. */
object PermissionRequests {

    @JvmStatic
    fun create(context: Context): PermissionRequester = PermissionRequester(WeakReference(context))
}
