/*
 * Resolves deep-link URIs to fragments for one path prefix. resolveFragment checks the URI with
 * isUriAuthorized and then asks the first matching route for a fragment. When no fragment results,
 * it relaunches the app's own launcher activity and returns null.
 */
package app.deeplink

import dbl.play.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment

abstract class DeepLinkHandler(
    val context: Context,
) {

    abstract val pathPrefix: String

    abstract val authorizedPaths: Set<DeepLinkRoute>

    abstract fun createIntent(uri: Uri): Intent

    fun isUriAuthorized(uri: Uri): Boolean {
        val hosts = listOf(
            context.getString(R.string.deep_link_host),
            context.getString(R.string.deep_link_host_alt),
        )
        // A null or unknown host fails, and so does a null path, so any URI that passes has a
        // path.
        return if (uri.host !in hosts) {
            return false
        } else {
            uri.path?.startsWith(pathPrefix) ?: false
        }
    }

    fun resolveFragment(uri: Uri): Fragment? {
        if (!isUriAuthorized(uri)) {
            Log.e(this::class.java.name, "Uri $uri not authorized for $pathPrefix")
            return null
        }

        val targetRoute = authorizedPaths
            .find {
                // The non-null assertion relies on isUriAuthorized having required a path; the
                // first route in the set's iteration order whose matcher matches is chosen.
                it.matcher().matches(uri.path!!)
            }

        val targetFragment = targetRoute?.createFragment(context, uri)

        if (targetFragment != null) return targetFragment

        // Reached when no route matches or the matching route returns null. The launch intent
        // clears the task, and an Activity context is finished afterwards.
        val launchIntent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)

        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launchIntent)
            if (context is Activity) {
                context.finish()
            }
        }
        return null
    }
}
