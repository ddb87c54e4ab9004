/*
 * Base list whose final size() returns getSize() and whose final remove(int) returns
 * removeAt(index), so subclasses implement those two abstract methods instead.
 */
package app.readonly;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractSizedList extends AbstractList implements List, KMutableList {
    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);
}
