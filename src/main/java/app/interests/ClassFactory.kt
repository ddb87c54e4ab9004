package app.interests

/** The view model factory, as the achievements screen names it. */
typealias ClassFactory<T> = LazyFactory<T>
