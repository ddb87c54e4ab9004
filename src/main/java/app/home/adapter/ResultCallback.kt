package app.home.adapter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Answers the screen a product page opens from its confirm dialog. The page reloads its own state
 * on return, so the result itself is not read.
 */
class ResultCallback : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {}
}
