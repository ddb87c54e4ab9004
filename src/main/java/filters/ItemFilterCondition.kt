package filters

/** One condition of a filter group. */
interface ItemFilterCondition
