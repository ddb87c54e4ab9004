package dynamite

import android.content.Context
import moduleselection.SelectionResult

/** Chooses between the local and the remote version of a dynamite module. */
interface VersionPolicy {

    fun selectModule(context: Context, moduleId: String, versions: VersionSource): SelectionResult
}
