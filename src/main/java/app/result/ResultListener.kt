package app.result

import androidx.activity.result.ActivityResultCallback

/**
 * Receives the result of an activity started for a result, whatever its type.
 */
interface ResultListener : ActivityResultCallback<Any?>
