package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher whose limited views are dispatchers of the same kind. A view runs at most the given
 * number of blocks at once on this dispatcher (kotlinx.coroutines' limitedParallelism).
 */
public abstract class Dispatcher extends CoroutineDispatcher {

    public Dispatcher limitedParallelism(int parallelism) {
        return new LimitedView(limitedParallelism(parallelism, null));
    }

    private static final class LimitedView extends Dispatcher {
        private final kotlinx.coroutines.CoroutineDispatcher view;

        LimitedView(kotlinx.coroutines.CoroutineDispatcher view) {
            this.view = view;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            view.dispatch(context, block);
        }

        @Override
        public String toString() {
            return view.toString();
        }
    }
}
