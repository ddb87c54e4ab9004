package app.callbacks

/** Receives the taps on the search results' list. */
interface SearchItemListener
