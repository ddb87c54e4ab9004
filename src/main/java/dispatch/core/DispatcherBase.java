/*
 * Base for dispatchers that hand each block to their TaskScheduler pool, marked with the
 * non-blocking task context; the coroutine context argument is not used.
 */
package dispatch.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import app.render.GlRoundRectShape;

import coroutines.CoroutineDispatcher;

public abstract class DispatcherBase extends CoroutineDispatcher {
    /**
     * Read on every dispatch, so it must be set before the first one; DefaultDispatcher also
     * dispatches through this field on MainDispatcher's instance.
     */
    public TaskScheduler pool;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        TaskScheduler scheduler = this.pool;
        AtomicLongFieldUpdater updater = TaskScheduler.stateUpdater;

        GlRoundRectShape taskContext = TaskDefaults.nonBlockingContext;

        scheduler.dispatch(block, taskContext, false);
    }
}
