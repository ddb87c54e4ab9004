package collect;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** A list that cannot change after it is made: a media item's fixed lists, such as subtitles. */
public final class FrozenList<E> extends AbstractList<E> implements RandomAccess {

    public static final FrozenList<Object> EMPTY = new FrozenList<>(new Object[0]);

    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> FrozenList<E> of(E... items) {
        return new FrozenList<>(Arrays.copyOf(items, items.length, Object[].class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
