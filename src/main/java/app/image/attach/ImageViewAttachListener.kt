/*
 * Keeps the image request state for one ImageView and reacts when the view is attached to or
 * detached from its window. An attach while a target is set marks the request pending. The next
 * getRequest on the main thread then returns the stored LoadingState once. Any other call cancels
 * the stored job and replaces the request with a fresh LoadingState.
 */
package app.image.attach

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Job

class ImageViewAttachListener(@JvmField val imageView: ImageView) : View.OnAttachStateChangeListener {

    @JvmField var target: StoreHomeStatusFlags? = null
    @JvmField var job: Job? = null
    @JvmField var request: LoadingState? = null
    @JvmField var isRequestPending: Boolean = false

    // Hands back the current request once after a re-attach on the main thread, otherwise starts a new one.
    @Synchronized
    fun getRequest(): LoadingState {
        request?.let {
            if (Looper.myLooper() == Looper.getMainLooper() && isRequestPending) {
                isRequestPending = false
                return it
            }
        }

        // The old job is cancelled and cleared before a new request is created, so work started
        // for the previous request is cancelled rather than left running alongside the new one.
        job?.cancel(null)
        job = null

        return LoadingState(imageView).also {
            request = it
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        target?.run {
            isRequestPending = true
            registry.b(observer)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        target?.run {
            job.c(null)
            with(animatedTarget) {
                if (this is LifecycleObserver) {
                    lifecycle.c(this)
                }
            }
            lifecycle.c(this)
        }
    }
}
