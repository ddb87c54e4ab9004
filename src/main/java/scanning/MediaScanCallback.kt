package scanning

import android.media.MediaScannerConnection
import android.net.Uri
import app.rx.DisposableHolder
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import reactive.Observer

/**
 * Hands the address that the media scanner gave a scanned file to the observer that [holder]
 * serves, once, unless the observer was disposed of before the scan ended.
 */
class MediaScanCallback(private val holder: DisposableHolder) : MediaScannerConnection.OnScanCompletedListener {

    @Suppress("UNCHECKED_CAST")
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (holder.get() === DisposableHelper.DISPOSED) return
        val previous = holder.getAndSet(DisposableHelper.DISPOSED) as Disposable?
        if (previous === DisposableHelper.DISPOSED) return
        try {
            (holder.reference as Observer<Any?>).onSuccess(uri)
        } finally {
            previous?.dispose()
        }
    }
}
