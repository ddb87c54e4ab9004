package sections

/** A row of the store's home, or an entry inside one; each can be tapped. */
interface SectionItem : Section

/** The search bar row, which opens the product search. */
typealias SearchSection = DefaultSection
