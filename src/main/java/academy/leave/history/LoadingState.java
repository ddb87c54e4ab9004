/*
 * InvoiceBinding state that carries the page being loaded. Two instances are equal when their
 * pages match, so two loads of the same page compare equal.
 */
package academy.leave.history;

import academy.invoice.InvoiceBinding;

/**
 * Pager state: loading the given page.
 *
 * Equality: equals, hashCode, toString
 */
public final class LoadingState extends InvoiceBinding {
    public final int page;
    public LoadingState(int page) {
        super();
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState other = (LoadingState) o;
        return this.page == other.page;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal pages give equal hashes, e.g. page 3 hashes to 3.
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return "Loading(page=" + this.page + ")";
    }
}
