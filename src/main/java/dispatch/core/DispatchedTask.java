/*
 * Wraps a plain Runnable as a DelayedTask so it carries a timestamp and a task context. It runs
 * the wrapped block and prints itself with the block's class, its hex address, the time and the
 * context.
 */
package dispatch.core;

import app.render.GlRoundRectShape;

import coroutines.CoroutineLauncher;

public final class DispatchedTask extends DelayedTask {
    public final Runnable block;

    public DispatchedTask(Runnable event, long nanoTime, GlRoundRectShape taskContext) {
        super(nanoTime, taskContext);
        this.block = event;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // This runs after the block whether or not the block throws; getClass does nothing
            // here except throw NullPointerException when taskContext is null.
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;

        // Builds the form Task[SimpleName@hex, nanoTime, context], with the context shown through
        // its own toString.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(CoroutineLauncher.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.nanoTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');


        return sb.toString();
    }
}
