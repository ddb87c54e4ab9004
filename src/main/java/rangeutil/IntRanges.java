package rangeutil;

import ranges.StepRange;

/**
 * Ranges of ints.
 */
public final class IntRanges {

    private IntRanges() {
    }

    /** The ints from start up to, but not including, end; empty when end is not after start. */
    public static StepRange range(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return new StepRange(1, 0, 1);
        }
        return new StepRange(start, end - 1, 1);
    }
}
