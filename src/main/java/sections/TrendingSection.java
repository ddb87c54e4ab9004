/*
 * Wraps a list of trending sub-sections as a section with value equality. Two TrendingSections are
 * equal when their sub-section lists hold equal elements in the same order, and hashCode is
 * derived from that same list.
 */
package sections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class TrendingSection extends SectionItem {

    public final ArrayList subSections;

    /** The trending groups, one tab each. */
    public ArrayList getTabs() {
        // Returns the stored list itself, so changing it also changes this section's equality and
        // hash.
        return subSections;
    }

    public TrendingSection(@NonNull ArrayList subSections) {
        super();
        this.subSections = subSections;
    }

    @NonNull
    @Override
    public String toString() {
        return "Trending(subSections=" + subSections + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendingSection)) {
            return false;
        }
        final TrendingSection rhs = ((TrendingSection) other);
        if (!subSections.equals(rhs.subSections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return subSections.hashCode();
    }
}
