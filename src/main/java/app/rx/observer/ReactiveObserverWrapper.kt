package app.rx.observer

import android.net.Uri
import com.google.android.gms.internal.measurement.u1_2
import com.google.android.gms.internal.play_billing.z_2

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared observer. Kind 0 runs the image picker's completion action, kind 1 forwards
 * success and error to two consumers, kind 2 wraps a downstream observer that keeps
 * its own upstream reference.
 */
class ReactiveObserverWrapper : AtomicReference<io.reactivex.disposables.Disposable>, sf.a_2, uf.b_2, wf.a_2, sf.g_2, sf.c_2 {

    /**
     * Set once by the chosen constructor and never changed.
     */
    val kind: Int
    val source: Any
    val target: Any

    constructor(action: ef.c_2) : super() {
        kind = 0
        // Pointing source at this routes kind 0 errors to e, which reports them globally.
        source = this
        target = action
    }

    constructor(onSuccess: wf.a_2, onFailure: wf.a_2) : super() {
        kind = 1
        source = onSuccess
        target = onFailure
    }

    constructor(downstream: sf.c_2) : super() {
        kind = 2
        source = downstream
        // Kind 2 keeps the upstream disposable here, apart from this wrapper's own reference.
        target = AtomicReference<io.reactivex.disposables.Disposable>()
    }

    override fun a(disposable: uf.b_2) {
        when (kind) {
            0 -> xf.a_2.e(this, disposable)

            1 -> xf.a_2.e(this, disposable)

            else -> xf.a_2.e(target as AtomicReference<io.reactivex.disposables.Disposable>, disposable)
        }
    }

    override fun b() {
        when (kind) {
            0 -> {
                try {
                    val action = target as ef.c_2
                    val activity = action.q
                    val uri = action.A
                    // Errors from the action are reported, not thrown, and the wrapper is still
                    // marked disposed. The served picker keeps both steps (reload its media, then
                    // pick the captured one) private, with no public member: they are reached by
                    // reflection.
                    val picker = activity.javaClass
                    picker.getDeclaredMethod("loadMedia", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(activity, true)
                    picker.getDeclaredMethod("onMediaClick", Uri::class.java).apply { isAccessible = true }.invoke(activity, uri)
                } catch (thrown: Throwable) {
                    val e = (thrown as? InvocationTargetException)?.targetException ?: thrown
                    z_2.v(e)
                    u1_2.h(e)
                }
                lazySet(xf.a_2.DISPOSED)
            }

            else -> (source as sf.c_2).b()
        }
    }

    /**
     * Kind 2 disposes both the upstream reference and itself.
     */
    override fun c() {
        when (kind) {
            0 -> xf.a_2.a(this)

            1 -> xf.a_2.a(this)

            else -> {
                xf.a_2.a(target as AtomicReference<io.reactivex.disposables.Disposable>)
                xf.a_2.a(this)
            }
        }
    }

    override fun d(value: Any?) {
        // Marked disposed before the consumer runs, so a throwing consumer still leaves it
        // disposed.
        lazySet(xf.a_2.DISPOSED)
        try {
            (source as wf.a_2).e(value)
        } catch (e: Throwable) {
            z_2.v(e)
            u1_2.h(e)
        }
    }

    override fun e(value: Any?) {
        val error = value as Throwable?
        u1_2.h(io.reactivex.exceptions.OnErrorNotImplementedException(error ?: NullPointerException()))
    }

    override fun g(value: Any?) {
        (source as sf.c_2).g(value)
    }

    // ── onError ───────────────────────────────────────────────────────────────

    override fun onError(t: Throwable) {
        val disposed = xf.a_2.DISPOSED
        val first = source
        when (kind) {
            0 -> {
                try {
                    (first as ReactiveObserverWrapper).e(t)
                } catch (caught: Throwable) {
                    z_2.v(caught)
                    u1_2.h(caught)
                }
                lazySet(disposed)
            }

            1 -> {
                // If the failure consumer throws, the original and the new error are reported
                // together as a CompositeException.
                lazySet(disposed)
                try {
                    (target as wf.a_2).e(t)
                } catch (caught: Throwable) {
                    z_2.v(caught)
                    u1_2.h(
                        io.reactivex.exceptions.CompositeException(t, caught)
                    )
                }
            }

            else -> (first as sf.c_2).onError(t)
        }
    }
}
