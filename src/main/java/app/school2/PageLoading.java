/*
 * Status object that carries the page number being loaded. Two instances are equal exactly when
 * their pages match, so states built for the same page compare equal.
 */
package app.school2;

import text.BracketFormatter;

import events.Event2;

public final class PageLoading extends Event2 {

    public final int page;

    public PageLoading(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PageLoading) && this.page == ((PageLoading) obj).page;
    }

    @Override
    public final int hashCode() {
        // Hashes only the page, which keeps it consistent with equals.
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return BracketFormatter.finish(new StringBuilder("Loading(page="), this.page, ')');
    }
}
