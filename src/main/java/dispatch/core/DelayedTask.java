/*
 * Base for runnable tasks that carry a nanosecond timestamp and a task context, both of which can
 * be changed after construction.
 */
package dispatch.core;

import app.render.GlRoundRectShape;

public abstract class DelayedTask implements Runnable {
    public long nanoTime;
    public GlRoundRectShape taskContext;

    public DelayedTask(long nanoTime, GlRoundRectShape taskContext) {
        this.nanoTime = nanoTime;
        this.taskContext = taskContext;
    }
}
