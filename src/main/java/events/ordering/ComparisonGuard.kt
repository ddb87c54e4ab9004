package events.ordering

/** Names the sorting of dated items to the crash shield, which can turn it off when it fails. */
class ComparisonGuard private constructor()
