/*
 * A subtype of InvoiceBinding that carries one page number. Equality and hash depend only on that
 * number, so two separate Loading(2) objects are equal and can replace each other as state.
 */
package academy.physicaldev;

import academy.invoice.InvoiceBinding;

public final class Loading extends InvoiceBinding {
    public final int page;

    public Loading(int page) {
        this.page = page;
    }

    @Override
    public final int hashCode() {
        // The hash is the page itself, so Loading(3) hashes to 3.
        return this.page;
    }

    @Override
    public final String toString() {
        return "Loading(page=" + this.page + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return this.page == ((Loading) obj).page;
    }
}
