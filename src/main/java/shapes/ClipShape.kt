package shapes

import android.content.Context

/** Tells which version of a dynamically loaded module is on the device and which one can be had. */
interface ClipShape {

    fun getLocalVersion(context: Context, moduleName: String): Int

    fun getRemoteVersion(context: Context, moduleName: String, force: Boolean): Int
}
