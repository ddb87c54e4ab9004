package tasks;

import java.util.concurrent.Callable;

/** Runs an action as a step that gives a task, already finished when the action has run. */
public final class WrappedTask implements Callable<Result<Object>> {

    public final int kind;
    public final Runnable action;

    public WrappedTask(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Result<Object> call() {
        action.run();
        Result<Object> done = new Result<>();
        done.setResult(null);
        return done;
    }
}
