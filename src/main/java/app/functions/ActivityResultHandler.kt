package app.functions

import app.activity.result.ActivityResult

/** Receives the result of an activity started for one. */
fun interface ActivityResultHandler {
    fun invoke(result: ActivityResult?)
}
