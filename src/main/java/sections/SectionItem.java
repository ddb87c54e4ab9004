package sections;

/**
 * A row of the store's home: the search bar, the banners, the categories or the trending tabs.
 * Sealed, so a when over it covers these four and no more.
 */
public abstract sealed class SectionItem implements Section
        permits DefaultSection, BannerSection, CategorySection, TrendingSection {
}
