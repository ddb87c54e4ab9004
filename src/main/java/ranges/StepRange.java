package ranges;

import java.util.Iterator;

/**
 * The ints from first to last, both included, a step apart. An empty range when last is before
 * first (for a positive step).
 */
public final class StepRange implements Iterable<Integer> {

    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new StepRangeIterator(first, last, step);
    }
}
