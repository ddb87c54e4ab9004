package result

import androidx.activity.result.ActivityResultCallback

/** Gets the result of an activity that was started for one; [onResult] is handed each result. */
fun interface ResultCallback : ActivityResultCallback<Any?> {

    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
