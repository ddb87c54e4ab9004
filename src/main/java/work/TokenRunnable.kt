package work

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import tasks.ResultSource

/**
 * Fetches the messaging token of [messaging] and completes [source] with it, or fails it with the
 * error. It blocks, so it runs on the messaging executor. [kind] names the request; 26 is the token.
 */
class TokenRunnable(
    @JvmField val kind: Int,
    @JvmField val messaging: FirebaseMessaging,
    @JvmField val source: ResultSource
) : Runnable {

    override fun run() {
        try {
            source.complete(Tasks.await(messaging.token))
        } catch (e: Exception) {
            source.result.setException(e)
        }
    }
}
