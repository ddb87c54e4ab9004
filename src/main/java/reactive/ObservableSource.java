package reactive;

import io.reactivex.disposables.Disposable;

/**
 * Runs work for a source on its own thread; the returned handle cancels work not yet run.
 */
public interface ObservableSource {
    Disposable schedule(Runnable run);
}
