package dispatch.core;

import app.render.GlRoundRectShape;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Runs dispatched blocks on daemon worker threads: blocks with a non-blocking context on a pool of
 * corePoolSize threads, blocks with the blocking context on threads made as they are needed. state
 * counts the blocks dispatched and not yet finished.
 */
public final class TaskScheduler {
    public static final AtomicLongFieldUpdater<TaskScheduler> stateUpdater =
            AtomicLongFieldUpdater.newUpdater(TaskScheduler.class, "state");

    public volatile long state;
    private final ExecutorService cpuPool;
    private final ExecutorService blockingPool;

    public TaskScheduler(int corePoolSize, String schedulerName) {
        this.cpuPool = Executors.newFixedThreadPool(corePoolSize, workers(schedulerName + "-worker-"));
        this.blockingPool = Executors.newCachedThreadPool(workers(schedulerName + "-blocking-"));
    }

    /** Queues block; tailDispatch is taken in the callers' form, and every block goes to the queue. */
    public void dispatch(Runnable block, GlRoundRectShape taskContext, boolean tailDispatch) {
        DispatchedTask task = new DispatchedTask(block, System.nanoTime(), taskContext);
        stateUpdater.incrementAndGet(this);
        Runnable counted = () -> {
            try {
                task.run();
            } finally {
                stateUpdater.decrementAndGet(this);
            }
        };
        (taskContext.id == 1 ? blockingPool : cpuPool).execute(counted);
    }

    private static ThreadFactory workers(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
