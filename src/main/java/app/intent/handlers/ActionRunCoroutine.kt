package app.intent.handlers

/**
 * Asks the handler whether the measurement API is enabled.
 */
internal suspend fun IntentViewModel.actionRunCoroutine() = with(handler) {
    getMeasurementApiStatus()
}
