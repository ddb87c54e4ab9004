/*
 * A singleton dispatcher that ignores the coroutine context and sends every block to the shared
 * scheduler pool of MainDispatcher.INSTANCE, marked with the blocking task context. Its
 * limitedParallelism hands back the dispatcher itself for an unbounded request.
 */
package dispatch.core;

import threading.SystemProps;

import kotlin.coroutines.CoroutineContext;

import coroutines.Dispatcher;

public final class DefaultDispatcher extends Dispatcher {

    public static final DefaultDispatcher INSTANCE;

    static {
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        INSTANCE = defaultDispatcher;
    }

    // at or above the blocking pool's most threads (a cached pool's, Integer.MAX_VALUE) no
    // separate limit is needed
    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        SystemProps.checkParallelism(parallelism);

        return parallelism >= Integer.MAX_VALUE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // This is the same pool call DispatcherBase makes, but here the block carries
        // TaskDefaults.blockingContext rather than the non-blocking one.
        DispatcherBase dispatcherBase = MainDispatcher.INSTANCE;
        dispatcherBase.pool.dispatch(block, TaskDefaults.blockingContext, false);
    }
}
