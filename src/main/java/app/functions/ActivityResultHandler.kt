package app.functions

import androidx.activity.result.ActivityResult

/** Receives the result of an activity started for one. */
fun interface ActivityResultHandler {
    fun invoke(result: ActivityResult?)
}
