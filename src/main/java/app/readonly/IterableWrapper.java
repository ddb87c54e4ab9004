/*
 * Sequence whose iterator depends on type: 0 iterates a List source, 1 builds a LineIterator over
 * this wrapper, and any other value returns the source as the Iterator.
 */
package app.readonly;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

import image.cache.LineIterator;

public final class IterableWrapper implements Sequence {
    public final int type;
    public final Object source;

    public IterableWrapper(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (type) {
            case 0:
                return ((List) source).iterator();
            case 1:
                return new LineIterator(this);
            default:
                // The same Iterator object comes back on every call, so all walks share its
                // position.
                return (Iterator) source;
        }
    }
}
