/*
 * A loading state for one page with value equality: two instances are equal exactly when their
 * page numbers match, and hashCode returns the page itself, so page 3 hashes to 3.
 */
package school;

import com.bumptech.glide.e_2;

import text.BracketFormatter;

public final class LoadingState extends e_2 {
    public final int page;

    public LoadingState(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.page == ((LoadingState) obj).page;
    }

    @Override
    public final int hashCode() {
        return this.page;
    }

    @Override
    public final String toString() {
        return BracketFormatter.finish(new StringBuilder("Loading(page="), this.page, ')');
    }
}
