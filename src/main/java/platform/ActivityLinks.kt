package platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

/**
 * Opens [url] in the app that handles it, usually the browser. Without such an app a toast says
 * so.
 */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Asks for [permissions] on behalf of [components]; while any is missing the user first sees
 * [title] and [rationale]. [onGranted] runs once all are granted; a denial does nothing more.
 */
fun requestPermissionsForHost(
    components: ComponentActivity,
    permissions: List<String>,
    title: String,
    rationale: String,
    onGranted: () -> Unit
) {
    TedPermission.create()
        .setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() = onGranted()

            override fun onPermissionDenied(deniedPermissions: List<String>) {}
        })
        .setRationaleTitle(title)
        .setRationaleMessage(rationale)
        .setPermissions(*permissions.toTypedArray())
        .check()
}
