package xf

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Sets and disposes the disposable a holder keeps, as RxJava's own operators do. */
object a_2 {

    /** The mark a holder keeps once it is disposed. */
    @JvmField
    val DISPOSED: Disposable = DisposableHelper.DISPOSED

    /** Disposes what [holder] keeps and all that is set in it later; true when this call did it. */
    @JvmStatic
    fun a(holder: AtomicReference<Disposable>): Boolean = DisposableHelper.dispose(holder)

    /** Puts [disposable] in [holder] without disposing the one it replaces; false when the holder is disposed. */
    @JvmStatic
    fun b(holder: AtomicReference<Disposable>, disposable: Disposable?): Boolean = DisposableHelper.replace(holder, disposable)

    /** Puts [disposable] in an empty [holder]; false, and an error reported, when one was set already. */
    @JvmStatic
    fun e(holder: AtomicReference<Disposable>, disposable: Disposable): Boolean = DisposableHelper.setOnce(holder, disposable)
}
