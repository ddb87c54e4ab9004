/*
 * Holds the page being loaded as an immutable state value. Two states are equal exactly when their
 * pages match, and the page itself is the hash, so LoadingState(3) equals another LoadingState(3)
 * and hashes to 3.
 */
package academy;

import academy.invoice.InvoiceBinding;

public final class LoadingState extends InvoiceBinding {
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
