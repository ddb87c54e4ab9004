package app.home

/** The home screen's view model, as the purchase and module code names it. */
typealias SchoolEffect = HomeViewModel
