package dispatch;

import app.concurrent.DispatchRunnable;
import coroutines.Dispatcher;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;

/**
 * A view of a dispatcher that runs at most parallelism of its blocks at once. Each worker is a
 * DispatchRunnable of kind 2 that drains this queue on the underlying dispatcher.
 */
public final class RunnableQueue extends kotlinx.coroutines.CoroutineDispatcher {

    public final Dispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger runningWorkers = new AtomicInteger();

    public RunnableQueue(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (!tryAllocateWorker()) {
            return;
        }
        Runnable task = pollTask();
        if (task != null) {
            dispatcher.dispatch(this, new DispatchRunnable(2, task, this));
        }
    }

    /** The next block, or null once the queue is empty; a null also gives up the caller's worker. */
    public Runnable pollTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            runningWorkers.decrementAndGet();
            if (queue.isEmpty() || !tryAllocateWorker()) {
                return null;
            }
        }
    }

    private boolean tryAllocateWorker() {
        while (true) {
            int running = runningWorkers.get();
            if (running >= parallelism) {
                return false;
            }
            if (runningWorkers.compareAndSet(running, running + 1)) {
                return true;
            }
        }
    }
}
