package app.order;

/** An item with its place in a sequence; ViewComparator kind 11 sorts such items by order, lowest first. */
public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
