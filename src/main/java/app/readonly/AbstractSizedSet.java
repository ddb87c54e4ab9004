package app.readonly;

import java.util.AbstractSet;
import java.util.Set;

import markers.ReadOnlyMarker;

/**
 * size() is final and reads getSize(); subclasses supply getSize.
 */
public abstract class AbstractSizedSet extends AbstractSet implements Set, ReadOnlyMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
