/*
 * Holds a serializable pair of list index and order item, compared by both values.
 */
package app.spotlight;

import java.io.Serializable;

public final class SpotlightTrackerData implements Serializable {

    public final int index;

    public final int orderItem;

    public SpotlightTrackerData(final int index, final int orderItem) {
        this.index = index;
        this.orderItem = orderItem;
    }

    @Override
    public boolean equals(final Object target) {
        if (this == target) return true;
        if (!(target instanceof SpotlightTrackerData)) return false;
        return (index == ((SpotlightTrackerData) target).index)
                && (orderItem == ((SpotlightTrackerData) target).orderItem);
    }

    @Override
    public int hashCode() {
        // Example: index=2, orderItem=3 gives 2*31+3 = 65, while index=3, orderItem=2 gives 95, so
        // the order of the values matters.
        return (index * 31) + orderItem;
    }

    @Override
    public String toString() {
        return "SpotlightTrackerData(index=" + index + ", orderItem=" + orderItem + ")";
    }
}
