package app.interests

/** An interest as the list shows it, as the adapters name it. */
typealias InterestItemView = InterestSelectionDataView
