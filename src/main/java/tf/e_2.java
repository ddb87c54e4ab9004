package tf;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/** Runs work for a stream's observer on the scheduler's thread. */
public abstract class e_2 {

    /** Runs [run] on this scheduler; the delay is given in [unit]'s time. */
    public abstract Disposable c(Runnable run, TimeUnit unit);
}
