/*
 * Value object carrying a page number, with equality and hash based on that number alone. Two
 * requests for page 3 are equal, both hash to 3, and print as "LoadingRequests(page=3)".
 */
package app.distributor;

import app.ticket.TicketBinder;

public final class LoadPageRequest extends TicketBinder {
    public final int page;

    public LoadPageRequest(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadPageRequest)) {
            return false;
        }
        return this.page == ((LoadPageRequest) other).page;
    }

    @Override
    public final int hashCode() {
        return this.page;
    }

    @Override
    public final String toString() {
        return "LoadingRequests(page=" + this.page + ")";
    }
}
