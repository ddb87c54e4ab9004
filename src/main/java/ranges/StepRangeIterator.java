package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link StepRange}; {@link #hasNext} is false once the last value has been given.
 */
public final class StepRangeIterator implements Iterator<Integer> {

    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public StepRangeIterator(int first, int last, int step) {
        this.step = step;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // The last value actually reached: 1..10 by 4 stops at 9.
        this.finalElement = hasNext ? last - (last - first) % step : last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
