package observers;

import io.reactivex.disposables.Disposable;

/**
 * Receives a stream: {@link #onSubscribe} first, then any number of values, then either
 * {@link #onComplete} or {@link #onError}.
 */
public interface StreamObserver {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
