package callbacks

import com.otaliastudios.transcoder.TranscoderListener
import dbl.play.service.upload.UploadService

/**
 * Shows how far the video's compression has come in the upload notification. Its end, cancel or
 * failure reaches the service through the transcoding future it waits on.
 */
class TranscodeProgressListener(@JvmField val kind: Int, @JvmField val service: UploadService) : TranscoderListener {
    override fun onTranscodeProgress(progress: Double) {
        service.updateProgress((progress * 100).toFloat())
    }

    override fun onTranscodeCompleted(successCode: Int) {}

    override fun onTranscodeCanceled() {}

    override fun onTranscodeFailed(exception: Throwable) {}
}
