package dynamite

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** The versions of a dynamite module as Play services reports them. */
object ModuleVersions {

    @JvmStatic
    fun getLocalVersion(context: Context, moduleId: String): Int = DynamiteModule.getLocalVersion(context, moduleId)

    /** With [forceStaging], the staged version of the module is asked for. */
    @JvmStatic
    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
        DynamiteModule.zza(context, moduleId, forceStaging)
}
