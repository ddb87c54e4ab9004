package async

import tasks.Result

/**
 * Continues once the app settings are loaded, with the task of what it starts from them.
 */
interface ShowMessageEvent {
    fun onSettingsLoaded(settings: Any?): Result<*>?
}
