package filters

/** A filter over the items of a list. */
interface ItemFilter
