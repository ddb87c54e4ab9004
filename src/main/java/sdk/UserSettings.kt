package sdk

import com.facebook.FacebookSdk

/** The user's choices for the Facebook SDK. */
object UserSettings {

    /** Whether the SDK may log app events and send reports on its own. */
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
