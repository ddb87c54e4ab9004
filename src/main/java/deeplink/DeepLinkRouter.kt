package deeplink

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.ModuleRegistry
import dbl.play.R

/**
 * Opens a link: a module that authorizes it starts its own screen, an app link whose path matches
 * one of the app's handlers opens that screen, and any other link goes to an app that views it.
 */
object DeepLinkRouter {

    @JvmStatic
    fun route(context: Context, uri: Uri) {
        ModuleRegistry.handlers.firstOrNull { it.isUriAuthorized(uri) }?.let {
            context.startActivity(it.createIntent(uri))
            return
        }
        val hosts = listOf(context.getString(R.string.deep_link_host), context.getString(R.string.deep_link_host_alt))
        val path = uri.path
        if (uri.host in hosts && path != null) {
            @Suppress("UNCHECKED_CAST")
            val handlers = NavigationTargetProvider(0).invoke() as List<DeepLinkHandler>
            handlers.firstOrNull { it.pattern.regex.matches(path) }?.let {
                it.handleLink(context, uri)
                return
            }
        }
        // A link that no screen routes goes to another app, never back to the app's own link filter (a web page of
        // the app's host would open the app again, and again).
        val view = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val own = context.packageManager.queryIntentActivities(view, 0).map { it.activityInfo }
            .filter { it.packageName == context.packageName }.map { ComponentName(it.packageName, it.name) }
        try {
            context.startActivity(if (own.isEmpty()) view else Intent.createChooser(view, null)
                .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, own.toTypedArray()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app on the device views this link; nothing opens.
        }
    }

    @JvmStatic
    fun open(context: Context, uri: Uri) = route(context, uri)
}
