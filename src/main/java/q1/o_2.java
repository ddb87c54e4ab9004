package q1;

import androidx.work.Data;

import java.util.List;

/**
 * One row of a work-info query: the work's id, its state code, its output, its run attempt count
 * and generation, with the tags and progress gathered for that id.
 */
public final class o_2 {
    public final String id;
    public final int state;
    public final Data output;
    public final int runAttemptCount;
    public final int generation;
    public final List tags;
    public final List progress;

    public o_2(String id, int state, Data output, int runAttemptCount, int generation, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.tags = tags;
        this.progress = progress;
    }
}
