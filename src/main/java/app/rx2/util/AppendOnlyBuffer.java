package app.rx2.util;

/**
 * A queue that only grows, kept as linked segments of five slots: four items, then the link to
 * the next segment. Readers walk the segments from head until a null slot.
 */
public final class AppendOnlyBuffer {
    public final Object[] head;
    public Object[] tail;
    public int offset;

    /**
     * Starts filling the first segment at the given offset; the second argument only tells this
     * constructor apart.
     */
    public AppendOnlyBuffer(int offset, byte unused) {
        this.head = new Object[5];
        this.tail = head;
        this.offset = offset;
    }

    public void add(Object value) {
        if (offset == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }
}
