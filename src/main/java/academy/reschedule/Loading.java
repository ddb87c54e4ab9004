/*
 * InvoiceBinding value carrying a page number; two instances are equal exactly when their pages
 * match, and the hash code is the page itself.
 */
package academy.reschedule;

import academy.invoice.InvoiceBinding;

public final class Loading extends InvoiceBinding {
    public final int page;
    public Loading(int page) { this.page = page; }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Loading)) return false;
        Loading loading = (Loading) o;
        return page == loading.page;
    }

    @Override public final int hashCode() { return page; }

    @Override public final String toString() {
        return "Loading(page=" + page + ")";
    }
}
