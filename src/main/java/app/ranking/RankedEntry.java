package app.ranking;

/** An entry ranked by its key; ViewComparator kind 4 sorts entries in the natural order of their keys. */
public final class RankedEntry {
    public final Comparable key;

    public RankedEntry(Comparable key) {
        this.key = key;
    }
}
