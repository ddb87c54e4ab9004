/*
 * Base set whose final size() returns getSize(), which each concrete subclass must supply.
 */
package app.readonly;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMappedMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
