package xf

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Holds one disposable at a time; disposing the holder disposes the one it holds and any set later. */
class c_2 : AtomicReference<Disposable>(), Disposable {

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
