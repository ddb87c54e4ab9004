package dispatch.core;

import app.render.GlRoundRectShape;

/**
 * The scheduler's settings: how many threads run non-blocking blocks at once, and the two task
 * contexts a block is dispatched with. A context's id is its task mode: 0 non-blocking, 1 blocking.
 */
public final class TaskDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final GlRoundRectShape nonBlockingContext = new GlRoundRectShape(0, 0);
    public static final GlRoundRectShape blockingContext = new GlRoundRectShape(1, 0);

    private TaskDefaults() {
    }
}
