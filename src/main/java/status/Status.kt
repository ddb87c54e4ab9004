package status

/** What a school's match list is doing: loading, showing matches, or empty. */
abstract class Status
