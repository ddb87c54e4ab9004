package sections

/** What a tap on the store's home hands on: the search bar, a banner, a category or a product. */
interface Section

/** The search bar row, which opens the product search. */
typealias SearchSection = DefaultSection
