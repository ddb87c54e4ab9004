/*
 * Carries a page number as an InvoiceBinding subtype. It has value equality, so two loading states
 * for the same page compare equal.
 */
package academy.reschedule2;

import academy.invoice.InvoiceBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingState extends InvoiceBinding {

    public final int page;

    public LoadingState(int page) {
        super();
        this.page = page;
    }

    @NonNull
    @Override
    public String toString() {
        return "Loading(page=" + page + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        final LoadingState rhs = ((LoadingState) other);
        // Only the page is compared, so LoadingState(2) equals any other LoadingState(2).
        return (page == rhs.page);
    }

    @Override
    public int hashCode() {
        // Returning page keeps hashCode consistent with equals, because equal pages give equal
        // hashes.
        return page;
    }

}
