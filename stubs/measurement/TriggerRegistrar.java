package measurement;

import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Stand-in for the analytics part that registers trigger URIs with the platform, one at a time:
 * each success moves on to the next one queued.
 */
public final class TriggerRegistrar {
    public final MeasurementHost host;
    public final ArrayDeque<TriggerUri> queue = new ArrayDeque<>();
    public boolean registering;
    public int registrationStage;

    public TriggerRegistrar(MeasurementHost host) {
        this.host = host;
    }

    /** Throws when called on the main thread, which must not do this work. */
    public void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    /** Takes the next trigger off the queue; none is registered while one is in flight. */
    public TriggerUri registerNextTrigger() {
        if (registering) {
            return null;
        }
        TriggerUri next = queue.poll();
        registering = next != null;
        return next;
    }
}
