package anim.keys;

/**
 * Stand-in for the animation library's internal set of key times (the positions of a morphed
 * value), with only the members its callers use.
 */
public class KeySet {

    /** The key times, ascending. */
    public final float[] values;

    public KeySet(float[] values) {
        this.values = values;
    }

    /** The same set re-timed onto the given key times. */
    public KeySet withTimes(float[] times) {
        return new KeySet(times);
    }
}
