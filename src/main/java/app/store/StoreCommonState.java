/*
 * Immutable UI state holding an order counter and a cart counter. Both values take part in
 * equality, hashing and the printed form.
 */
package app.store;

import app.once.UiState;

public final class StoreCommonState implements UiState {
    public final int orderCounter;
    public final int cartCounter;

    public StoreCommonState(int orderCounter, int cartCounter) {
        this.orderCounter = orderCounter;
        this.cartCounter = cartCounter;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the two counters with a factor of 31. For example, orderCounter 2 and
        // cartCounter 5 give 2*31+5 = 67.
        return (this.orderCounter * 31) + this.cartCounter;
    }

    @Override
    public final String toString() {
        return "StoreCommonState(orderCounter=" + this.orderCounter + ", cartCounter=" + this.cartCounter + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreCommonState)) {
            return false;
        }
        StoreCommonState storeCommonState = (StoreCommonState) obj;
        // Each counter must match on its own. States (1, 2) and (2, 1) are not equal, even though
        // their totals are the same.
        return this.orderCounter == storeCommonState.orderCounter && this.cartCounter == storeCommonState.cartCounter;
    }
}
