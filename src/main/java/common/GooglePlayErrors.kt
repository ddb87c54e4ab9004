package common

import android.content.Context
import com.google.android.gms.base.R

/**
 * The message shown when Google Play services cannot serve the app, by connection result code: 1
 * missing, 2 out of date, 3 disabled, 9 unsupported, 18 updating. Other codes have none.
 */
object GooglePlayErrors {

    @JvmStatic
    fun getErrorMessage(context: Context, errorCode: Int): String? {
        val message = when (errorCode) {
            1 -> R.string.common_google_play_services_install_text
            2 -> R.string.common_google_play_services_update_text
            3 -> R.string.common_google_play_services_enable_text
            9 -> R.string.common_google_play_services_unsupported_text
            18 -> R.string.common_google_play_services_updating_text
            else -> return null
        }
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        return context.getString(message, appName)
    }
}
