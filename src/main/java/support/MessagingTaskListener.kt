/*
 * Reports a finished token task to the debug log: success at debug level, failure at warning level
 * with the task's exception attached.
 */
package support

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Logs the outcome of fetching the messaging token. */
class MessagingTaskListener : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Log.d("cek", "Messaging token fetched")
        } else {
            Log.w("cek", "Fetching the messaging token failed", task.exception)
        }
    }
}
