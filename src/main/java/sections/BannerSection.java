/*
 * Wraps a list of banners as a section with value equality. Two BannerSections are equal when
 * their lists hold equal elements in the same order, and hashCode is derived from that same list.
 */
package sections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class BannerSection extends SectionItem {

    public final ArrayList items;

    /** The banners, in the order they are shown. */
    public ArrayList getBanners() {
        // Returns the stored list itself, so changing it also changes this section's equality and
        // hash.
        return items;
    }

    public BannerSection(@NonNull ArrayList items) {
        super();
        this.items = items;
    }

    @NonNull
    @Override
    public String toString() {
        return "Banner(items=" + items + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerSection)) {
            return false;
        }
        final BannerSection rhs = ((BannerSection) other);
        if (!items.equals(rhs.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
