package status

/** What the add-on purchase screen is doing: loading, idle, or creating an address. */
abstract class CrashEvent
