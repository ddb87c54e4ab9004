package app.stats;

/**
 * Mutable holder for a count, start and end times, and a rate.
 */
public final class ProgressSnapshot {
    public int count;
    public long startTime;
    public long endTime;
    public double rate;
}
