package schedulers

import io.reactivex.disposables.Disposable
import reactive.ObservableSource
import java.util.concurrent.TimeUnit

/** Runs work on a thread of RxJava's [scheduler], at once. */
class Scheduler(private val scheduler: io.reactivex.Scheduler) : ObservableSource {

    /** Runs [run] as soon as the scheduler can; the handle cancels it. */
    fun schedule(run: Runnable, unit: TimeUnit): Disposable = scheduler.scheduleDirect(run, 0L, unit)

    override fun schedule(run: Runnable): Disposable = scheduler.scheduleDirect(run)
}
