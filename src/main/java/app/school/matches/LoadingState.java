/*
 * Status for a page load in progress that is compared by page number alone, so two LoadingState
 * objects for page 3 are equal and hash alike.
 */
package app.school.matches;

import status.Status;

import textutil.BracketFormatter;

public final class LoadingState extends Status {
    public final int page;

    public LoadingState(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) o;
        return page == other.page;
    }

    @Override
    public final int hashCode() {
        // The page number itself is the hash, which keeps hashCode consistent with equals.
        return page;
    }

    @Override
    public final String toString() {
        return BracketFormatter.appendAndClose(new StringBuilder("Loading(page="), page, ')');
    }
}
