package sections

/** What a tap on the store's home hands on: the search bar, a banner, a category or a product. */
interface Section
