/*
 * InvoiceBinding subtype carrying a page number; equals, hashCode and toString depend only on
 * page.
 */
package app.invoices;

import academy.invoice.InvoiceBinding;

public final class LoadingState extends InvoiceBinding {

    public final int page;

    public LoadingState(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        // new LoadingState(2) equals any other LoadingState(2), whatever instance it is.
        return this.page == ((LoadingState) obj).page;
    }

    @Override
    public final int hashCode() {
        // Using page as the hash keeps equal objects on equal hashes.
        return this.page;
    }

    @Override
    public final String toString() {
        return "Loading(page=" + this.page + ")";
    }
}
