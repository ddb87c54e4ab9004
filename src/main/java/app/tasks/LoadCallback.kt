package app.tasks

import tasks.Result

/** Makes the task that follows once the app's settings are loaded. */
interface LoadCallback {
    fun onSettingsLoaded(data: Any?): Result<*>
}
