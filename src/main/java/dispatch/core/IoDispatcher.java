/*
 * A singleton Executor and coroutine dispatcher that forwards every block to one dispatcher built
 * once at class load. That dispatcher is DefaultDispatcher limited to a parallelism read from the
 * kotlinx.coroutines.io.parallelism system property. execute wraps a Runnable with the empty
 * context and goes through dispatch, and close always throws.
 */
package dispatch.core;

import threading.DispatcherConfig;
import threading.SystemProps;

import kotlin.coroutines.CoroutineContext;
import app.coroutine.context.EmptyCoroutineContext;

import java.util.concurrent.Executor;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatcher;

public final class IoDispatcher extends CoroutineDispatcher implements Executor {

    public static final IoDispatcher INSTANCE;


    public static final Dispatcher dispatcher;

    static {
        IoDispatcher ioDispatcher = new IoDispatcher();
        INSTANCE = ioDispatcher;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // The fallback is the larger of 64 and DispatcherConfig.defaultParallelism: a configured 8
        // gives 64, and a configured 100 gives 100.
        int configured = DispatcherConfig.defaultParallelism;
        int parallelism = 64;
        if (64 < configured) {
            parallelism = configured;
        }
        // If the property reads Integer.MAX_VALUE, limitedParallelism returns DefaultDispatcher
        // itself rather than a limited view.
        dispatcher = defaultDispatcher.limitedParallelism(SystemProps.readInt("kotlinx.coroutines.io.parallelism", parallelism, 0, 0, 12));
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable event) {
        dispatch(EmptyCoroutineContext.INSTANCE, event);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable event) {
        dispatcher.dispatch(context, event);
    }

    @Override
    public final String toString() {


        return "Dispatchers.IO";
    }
}
