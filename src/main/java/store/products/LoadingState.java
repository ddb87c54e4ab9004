/*
 * Cart status that carries a page number and compares by value on that page.
 */
package store.products;

import app.store2.CartStatus;

public final class LoadingState extends CartStatus {
    public final int page;

    public LoadingState(int i) {
        this.page = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        // equals and hashCode both use only page, so two LoadingState(2) values are equal and both
        // hash to 2; toString gives Loading(page=2).
        return this.page == ((LoadingState) obj).page;
    }

    @Override
    public final int hashCode() {
        return this.page;
    }

    @Override
    public final String toString() {
        return "Loading(page=" + this.page + ")";
    }
}
