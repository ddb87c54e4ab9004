package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment

/** One screen that a deep link can open: the paths it answers and the fragment it shows. */
abstract class DeepLinkRoute {

    /** A path this route answers must match the whole pattern. */
    abstract val pattern: Regex

    abstract fun createFragment(context: Context, uri: Uri): Fragment

    fun matcher(): Regex = pattern
}
