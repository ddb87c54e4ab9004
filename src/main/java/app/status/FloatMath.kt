package app.status

/**
 * The status a search screen shows: results, idle, loading or empty.
 */
abstract class FloatMath
