package reactive

import io.reactivex.disposables.Disposable

/**
 * Receives the single outcome of a source: [onSubscribe] first, with the handle that cancels it,
 * then either [onSuccess] with the value or [onError].
 */
interface Observer<T> {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(value: T)

    fun onError(error: Throwable)
}
