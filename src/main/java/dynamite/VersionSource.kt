package dynamite

import android.content.Context

/** The versions of a dynamite module: the one bundled with the app and the one Play services offers. */
interface VersionSource {

    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}
