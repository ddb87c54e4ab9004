/*
 * Stores the friend finder's do-not-show-again purchase flag through a DeviceIdStore injected by
 * Koin and resolved on first use, so Koin must provide it before either member runs.
 */
package dbl.play.friendfinder.domain.model

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.deviceid.DeviceIdStore
import app.deviceid.ObfuscatedPreferences
import app.deviceid.PreferenceKey

object FriendFinderCache : KoinComponent {

    private val preferenceHelper: DeviceIdStore by inject()
    private val DO_NOT_SHOW_AGAIN_CHECKED = PreferenceKey.FRIEND_FINDER_PURCHASE_DO_NOT_SHOW_CHECKED

    /**
     * Defaults to false when nothing is stored under the key.
     */
    val doNotShowAgainChecked: Boolean
        get() = preferenceHelper.applyPending.getBoolean(DO_NOT_SHOW_AGAIN_CHECKED.name, false)

    fun setDoNotShowAgain(doNotShowAgain: Boolean) {
        // beginEdit must come first, because editor is taken with !! and throws if it is null;
        // flushEdit then persists the write.
        preferenceHelper.beginEdit()
        val editor = preferenceHelper.editor!!
        val key = DO_NOT_SHOW_AGAIN_CHECKED.name
        // Both key and value are written in encoded form
        editor.editor.putString(ObfuscatedPreferences.encode(key), ObfuscatedPreferences.encode(doNotShowAgain.toString()))
        preferenceHelper.flushEdit()
    }
}
