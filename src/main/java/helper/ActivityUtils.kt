package helper

import android.app.Activity
import android.content.Context
import app.callback2.MediaDownloadUtils
import app.callback2.TextListener
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

/** What a screen asks of the system: sharing text and runtime permissions. */
object ActivityUtils {

    /** Opens the share sheet for [text]; [callback] hears which app it went to. */
    @JvmStatic
    fun shareText(context: Context, text: String?, callback: TextListener?) =
        MediaDownloadUtils.shareText(context, text, callback)

    /**
     * Asks for [permissions], first explaining why with [rationale]; when they are refused,
     * [deniedMessage] tells the user how to grant them. [listener] hears the answer.
     */
    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        permissions: List<String>,
        rationale: String,
        deniedMessage: String,
        listener: PermissionListener,
    ) {
        TedPermission.create()
            .setPermissionListener(listener)
            .setRationaleMessage(rationale)
            .setDeniedMessage(deniedMessage)
            .setPermissions(*permissions.toTypedArray())
            .check()
    }
}
