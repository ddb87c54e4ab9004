package sdkinternal

import com.facebook.FacebookSdk

/** Checks of the Facebook SDK's state that decide whether the app may send what it has stored. */
object SdkChecks {

    /** True when the SDK is set up and the user limited the use of event data. */
    @JvmStatic
    fun isRestricted(): Boolean =
        FacebookSdk.isInitialized() && FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext())
}
