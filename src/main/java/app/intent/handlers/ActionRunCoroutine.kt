package app.intent.handlers

/**
 * Runs the handler's runAction with the handler as receiver.
 */
internal suspend fun IntentViewModel.actionRunCoroutine() = with(handler) {
    runAction()
}
