package pending

import android.content.Context
import android.content.Intent
import com.gun0912.tedonactivityresult.model.ActivityResult
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import io.reactivex.Single

/**
 * Starts an activity for its result from any context; the result arrives once through the
 * returned Single.
 */
class ResultRequest(private val context: Context) {
    fun request(intent: Intent): Single<ActivityResult> =
        TedRxOnActivityResult.with(context).startActivityForResult(intent)
}
