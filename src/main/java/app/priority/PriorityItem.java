package app.priority;

/** An item with a priority; ViewComparator's kinds above 13 sort such items by priority, lowest first. */
public final class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
