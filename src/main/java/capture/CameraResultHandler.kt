package capture

import android.app.Activity
import android.media.MediaScannerConnection
import android.net.Uri
import com.gun0912.tedonactivityresult.model.ActivityResult
import io.reactivex.functions.Consumer

/**
 * Receives the camera's result for the image picker. When a picture or video was taken, the file at
 * uri is added to the media store, so the picker's media list shows it.
 */
class CameraResultHandler(private val activity: Activity, private val uri: Uri) : Consumer<ActivityResult> {

    override fun accept(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            MediaScannerConnection.scanFile(activity, arrayOf(uri.path), null, null)
        }
    }
}
