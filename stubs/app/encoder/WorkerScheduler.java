package app.encoder;

import android.os.Looper;

/** Stand-in for the analytics SDK's worker: the SDK's stored state is only touched off the main thread. */
public final class WorkerScheduler {
    /** Throws when called on the main thread, which must not do this work. */
    public void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }
}
